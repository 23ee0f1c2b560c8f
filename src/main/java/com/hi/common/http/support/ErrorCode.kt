package com.hi.common.http.support

/**
 * Server error codes that mark expired tokens.
 */
object ErrorCode {
    //token 失效
    val ACCESS_TOKEN_INVALID = 4001
    //refresh_token 失效
    val REFRESH_TOKEN_INVALID = 8003
}
