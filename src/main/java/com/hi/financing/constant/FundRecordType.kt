package com.hi.financing.constant

/**
 *  基金状态枚举
 */
enum class FundRecordType {
    /**
     * Fund record states, purchase states first, then redemption states.
     */
    PURCHASE_CONFIRMING, //认购确认中
    PURCHASE_CONFIRMED, //认购已确认
    PURCHASE_CANCELLATION, // 认购已取消
    PURCHASE_FAILURE, //认购失败
    REDEMPTION_CONFIRMING, //赎回确认中
    REDEMPTION_CONFIRMED,//赎回已确认
    REDEMPTION_TO_BE_ACCOUNTED, //赎回待入账
    REDEMPTION_CANCELLATION,//赎回已取消
    REDEMPTION_FAILURE //赎回失败

}
