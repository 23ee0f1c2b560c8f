package com.hi.common.base.model

/**
 * The /userbaseinfo record: name and the shell, pearl and bean balances, with the member counts
 * of the first and second level. Stored as JSON under "user_info_new2".
 */
data class UserInfoModel(
    val id: String? = null,
    val user_name: String? = null,
    val seashell_num: String = "",
    val pearl_num: String = "",
    val bean_num: String = "",
    val first_num: String? = null,
    val second_num: String? = null,
)
