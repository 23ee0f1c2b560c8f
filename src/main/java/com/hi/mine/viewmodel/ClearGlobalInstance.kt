/*
 * Empties the shared GlobalInstance.instance store through its clear call.
 */
package com.hi.mine.viewmodel

import com.hi.common.base.constant.GlobalInstance

internal fun clearGlobalInstance() {
    GlobalInstance.instance.clear()
}
