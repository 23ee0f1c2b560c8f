/*
 * Groups day_num, date_joined and the SignUser they belong to; none accept null.
 */
package com.hi.home.model

data class SignInfoModel(
    val day_num: String,
    val date_joined: String,
    val user: SignUser,
)
