package com.hi.login.model

/**
 * Answer of the auth steps: the access token after a login or password setting, or the
 * identify that carries a verified step on to the next one.
 */
data class TokenModel(
    val token: String? = null,
    val identify: String? = null
)
