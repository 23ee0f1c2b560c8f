/*
 * Turns a failed response status into user feedback: it ignores INVALID, sends status 6 to the
 * login route, and otherwise looks up the ResponseStatus entry to pick the message text and the
 * toast style.
 */
@file:JvmName("BaseRepositoryKt")

package com.hi.common.base.page

import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.BuildConfig
import com.hi.common.R
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.support.ResponseStatus

fun handlerSpecialError(status: Int, message: String?) {
    if (ResponseStatus.INVALID.code == status) {
        return
    }
    // 跳转登录页
    if (status == 6) {
        ARouter.getInstance().build("/login/Login").navigation()
        return
    }

    val isReleaseToast = if (ResponseStatus.valuesOf(status) != null && ResponseStatus.valuesOf(
            status
        )!!.isReleaseToast
    ) ResponseStatus.valuesOf(status)!!.isReleaseToast else false

    val errorMessageResId = ResponseStatus.valuesOf(status)?.errorMessageResId ?: -1;

    val isOperationToast = if (ResponseStatus.valuesOf(status) != null && ResponseStatus.valuesOf(
            status
        )!!.isOperationToast
    ) ResponseStatus.valuesOf(status)!!.isOperationToast else false;

    // Nothing is shown for a status with no known entry, for status 0 or for GEETEST_NEED; in
    // non-debug builds, an entry without isReleaseToast shows the generic data_exception text
    // instead of its own message.
    if (errorMessageResId != -1 && status != 0 && status != ResponseStatus.GEETEST_NEED.code) {
        var message = UIUtils.getString(errorMessageResId)
        if (!isReleaseToast && !BuildConfig.isDebug) {
            message = UIUtils.getString(R.string.data_exception)
        }
        if (message.isNotEmpty()) {
            // Entries flagged isOperationToast use the middle toast; all others use the normal
            // toast.
            if (isOperationToast) ToastUtils.showMiddleToast(message, false)
            else ToastUtils.showToast(message)
        }
    }
}
