/*
 * Every field is nullable and defaulted, so ContactInfoModel() needs no arguments.
 */
package com.hi.common.base.model

data class ContactInfoModel(val type: Int? = 0,
                            val typeContent: String? = "",
                            val contactNo: String? = "")
