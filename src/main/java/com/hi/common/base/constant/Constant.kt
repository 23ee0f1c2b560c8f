/*
 * Holds the string keys and integer codes shared across the app: MMKV storage keys read and
 * written by GlobalInstance, Activity request codes from 10001 to 10004, keys for values passed
 * between pages, and file names used in non-release builds. Storage key values must stay stable,
 * because changing one leaves data saved under the old key unreadable.
 */
package com.hi.common.base.constant

/**
 * describe(常量类)
 */
object Constant {
    //初始化启动网页是否是第一次启动
    const val KEY_IS_FIRST_LAUNCH = "key_is_first_launch"

    //申请权限跳转的requestCode
    const val REQUEST_INSTALL_PACKAGE = 10001

    //登录页面打开的requestCode
    const val LOGIN_REQUEST_CODE = 10002

    //登录成功后结束页面的requestCode
    const val LOGIN_SUCCESS_REQUEST_CODE = 10003

    //查看私密资产,返回结果
    const val LOGIN_REQUEST_CODE_FOR_ASSET = 10004

    //硬币验证结束与目标参数
    const val ALIAS = 888

    //是否是活跃用户标识
    const val KEY_IS_ACTIVE = "key_is_active"

    //浏览界面的缩放比例
    const val ZOOM_IMAGE = 100

    //刷新token存储sp中的key值
    const val REFRESH_TOKEN = "refresh_token"

    //登录成功后
    const val TOKEN = "token"
    /**
     * GlobalInstance.isLogin decides login state from this key, while the accessToken property
     * reads and writes TOKEN.
     */
    const val TOKEN_NEW = "token_new"

    //个人信息
    const val USER_INFO = "user_info"

    //账户信息
    const val USERINFONEW = "user_info_new"
    const val USERINFONEW2 = "user_info_new2"

    //登录页面回退时界面类型传值标识
    const val VERIFY_GOOGLE = "otp_token"
    const val VERIFY_MOBILE = "sms_code"
    const val VERIFY_EMAIL = "email_code"

    //混币兑换传值页
    const val NORMAL_USER = "normal"
    const val ID = "assetId"
    const val EXCHANGE = "exchange"

    //币种信息
    const val CURRENCY_INFO = "currency_info"

    //自动登录参数
    const val EMAIL = "email"
    const val CODE = "code"
    const val FROM = "from"
    const val USERNAME = "username"
    const val MOBILE = "mobile"
    const val ACCOUNT = "account"

    const val TYPE = "type"
    /**
     * Storage key for the valuation currency, read by GlobalInstance.getCurrentValuation.
     */
    const val VALUE_TYPE = "const value_type"

    //币种类型
    const val USD = "USD"
    const val CNY = "CNY"

    //后台退出时间
    const val KEY_APP_BACKGROUND_TIME = "key_app_background_time"

    //通知消息参数
    const val FLAG = "flag"
    const val GOOGLE = "google"
    const val URL = "url"
    const val DATA = "data"

    //非正式构建时存储在外部文件中的文件名
    const val CURRENCY_FILE_NAME = "currency_info.txt"
    /**
     * GlobalInstance reads these files instead of MMKV whenever isReleaseBuild is false; the two
     * token files are written only when isDebug and isSaveData are both set.
     */
    const val USER_FILE_NAME = "user_info.txt"
    const val REFRESH_TOKEN_FILE_NAME = "refresh_token.txt"
    const val ACCESS_TOKEN_FILE_NAME = "access_token.txt"

    //历史登录用户
    const val KEY_LOGIN_USER_NAME_LOCAL: String = "key_login_user_name_local"

    const val KEY_LOGIN_USER_NAME: String = "key_login_user_name"

    //语言类型
    const val LANGUAGE = "language"

    //其他账户类型
    const val BEIKENUM = "beike_num"
    const val BEANNUM = "bean_num"
    const val ZHENZHUNUM = "zhenzhu_num"

    //设置首次登录价格引导
    const val KEY_HAS_SETTINGS_VALUATION = "key_has_settings_valuation"
    const val KEY_HAS_SETTINGS_LANGUAGE = "key_has_settings_language"

    /**
     * Read by hasBiometric; an absent key reads as false.
     */
    const val KEY_BIOMETRIC = "key_biometric"

    /**
     * Written by setGesture and read by hasGesture, which defaults to false.
     */
    const val KEY_GESTURE = "key_gesture"

    /**
     * Read by isHideAsset; an unset key reads as false.
     */
    const val KEY_IS_HIDE_ASSET = "key_is_hide_asset"
    const val KEY_IS_HIDE_TIP_UNLOCK = "key_is_hide_tip_unlock"
    const val KEY_SAFE_GOOGLE_AUTH = "key_safe_google_auth"
    const val KEY_SAFE_PASSWORD = "key_safe_password"

    //设备id
    const val DEVICE_ID = "device_id"


    const val CHINESE = "zh-Hans"

    //广告弹窗key
    const val DOWNLOAD_URL = "download_url"
    const val PRIVATE_CHANNEL_ID = "private_channel_id"

    const val REFRESH_TOKEN_DATE = "refresh_token_date"
}
