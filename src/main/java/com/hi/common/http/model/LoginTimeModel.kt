/*
 * Reply with a status, a message and a Model holding login time and cause.
 */
package com.hi.common.http.model

data class LoginTimeModel (
    var status:         Int,
    var message:        String,
    var data:           Model
)
