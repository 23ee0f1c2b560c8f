/*
 * Employee contact profile where every field is nullable and has a default, so it can be built
 * with no arguments.
 */
package com.hi.common.base.model

data class EmployeeModel (
    val username: String? = "",
    val avatar: String? = "",
    val realAvatar: String? = "",
    val countryCode: String? = "86",
    val mobile: String? = "",
    val weChat: String? = "",
    val image: String? = "",
    val contactWayList: MutableList<ContactInfoModel>? = mutableListOf()
)
