/*
 * Stores the config response's data, null included, as the shared common config on GlobalInstance,
 * replacing whatever value was there before.
 */
package com.hi.mine.viewmodel

import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.model.ConfigModel
import com.hi.common.http.model.BasicModel

internal class CommonConfigCoroutine(
    private val result: BasicModel<ConfigModel>
) {
    fun execute() {
        GlobalInstance.instance.commonConfig = result.data
    }
}
