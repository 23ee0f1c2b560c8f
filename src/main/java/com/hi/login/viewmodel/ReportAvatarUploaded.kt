/*
 * Forwards the upload response's data string to the success callback.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel

/** 上传头像成功：上抛非空地址。 */
internal inline fun reportAvatarUploaded(
    onSuccess: (String) -> Unit,
    result: BasicModel<String>,
) {
    // Null data throws NullPointerException before the callback runs.
    onSuccess(result.data!!)
}
