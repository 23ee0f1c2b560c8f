/*
 * Empties the shared state held by GlobalInstance.instance by calling its clear method.
 */
package com.hi.login.viewmodel

import com.hi.common.base.constant.GlobalInstance

fun clearGlobalState() {
    GlobalInstance.instance.clear()
}
