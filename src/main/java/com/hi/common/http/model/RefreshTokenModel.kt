/*
 * Token reply: the new token and refresh token, either of which may be null.
 */
package com.hi.common.http.model

data class RefreshTokenModel(val captcha:Any?, val refresh_token:String?, val token:String?, val user_info:Any?)
