/*
 * Passes the user-info response's data to the success callback.
 */
package com.hi.login.viewmodel

import com.hi.common.base.model.UserModel
import com.hi.common.http.model.BasicModel

/** 用户信息接口业务成功：上抛非空用户数据。 */
internal inline fun reportUserSuccess(
    onSuccess: (UserModel) -> Unit,
    userResult: BasicModel<UserModel>,
) {
    // Null data throws NullPointerException, so the callback never receives null.
    onSuccess(userResult.data!!)
}
