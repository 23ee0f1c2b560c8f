/*
 * Dispatches a BasicModel response by its code. The success code runs successBlock, and any other
 * code may show a failure toast and then runs errorBlock. Both blocks run inside coroutineScope,
 * so this call returns only after they and any coroutines they launch have finished.
 */
@file:JvmName("ExtKt")

package com.hi.common.http

import com.hi.common.BuildConfig
import com.hi.common.R
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.model.BasicModel
import com.hi.common.http.support.ResponseStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
 * 简介  : 异步请求的扩展库方法
 */

/**
 * 执行结果
 * @param response 请求响应体
 * @param successBlock 成功执行体
 * @param errorBlock 失败执行体
 */
public suspend fun executeResponse(
    response: BasicModel<Any>,
    successBlock: suspend CoroutineScope.() -> Unit,
    errorBlock: suspend CoroutineScope.() -> Unit = {}
) {
    coroutineScope {
        when (response.code) {
            ResponseStatus.SUCCESS.code -> successBlock()
            else -> {
                // A code unknown to ResponseStatus gives release false and errorMsgId -1, so no
                // toast is shown and only errorBlock runs.
                val release = ResponseStatus.valuesOf(response.code)?.isReleaseToast ?: false
                var errorMsgId = ResponseStatus.valuesOf(response.code)?.errorMessageResId ?: (-1)
                if (errorMsgId != -1) {
                    var msg = UIUtils.getString(errorMsgId)
                    // In non-debug builds, a status not marked isReleaseToast shows the generic
                    // data_exception text instead of its own message.
                    if (!release && !BuildConfig.isDebug) {
                        msg = UIUtils.getString(R.string.data_exception)
                    }
                    ToastUtils.showMiddleToast(msg, success = false)
                }
                errorBlock()
            }
        }
    }
}
