package com.hi.login.model

/**
 * Answer of api/token/ (login) and userinfo (register): the bearer token and the user's id.
 */
data class UserInfoModel(
    val access: String? = null,
    val id: String? = null
)
