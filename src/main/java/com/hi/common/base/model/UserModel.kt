/*
 * Holds one account's profile, contact, verification and login details; every property has a
 * default, so an instance can be built with no arguments and filled in through its var fields.
 */
package com.hi.common.base.model

/**
 * Nullable strings start as empty rather than null, but may still be set to null later.
 */
data class UserModel(
    var avatar:String? = "",
    var country:String? = "",
    var email:String? = "",
    var grade:Int = 0,
    var mobile:String? = "",
    var maskEmail:String? = "",
    var maskMobile:String = "",
    val supportStaff: String = "",
    val symbol:String="",
    val inwardOutwardEnabled:Int? = 0,
    val kycStatus:Int? = 0,
    var username:String="",
    var hasAssetKey:Boolean = false,
    var hasLoginKey:Boolean = false,
    var hasAuthenticator:Boolean = false,
    var activationCode:String? = "",
    var managerInfo:EmployeeModel=EmployeeModel(),
    var phoneVerification:Boolean = false,
    var emailVerification:Boolean = false,
    var isVerifyPhone:Boolean = false,
    var isVerifyEmail:Boolean = false,
    var isVerifyOtp:Boolean = false,
    val hasConsoleAsset: Boolean = false,
    var ip:String? = "",
    var region:String? = "",
    var regionEn:String? = "",
    var loginTime:String? = ""
)
