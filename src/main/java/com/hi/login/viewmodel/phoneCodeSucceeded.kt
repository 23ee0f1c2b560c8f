/*
 * Reports phone code success by invoking the callback with a null UserModel.
 */
package com.hi.login.viewmodel

import com.hi.common.base.model.UserModel

fun phoneCodeSucceeded(success: ((model: UserModel?) -> Unit)) {
    success.invoke(null)
}
