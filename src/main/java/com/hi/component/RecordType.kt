package com.hi.component

/**
 * Declaration order fixes each ordinal, so reordering changes ordinal values.
 */
enum class RecordType {
    // 转入
    TRANSFER_IN,

    // 转出
    TRANSFER_OUT,

    // 其他收益
    BALANCE_OTHER,

    // 定期收益记录详情
    FIXED_DETAIL,

    // 活期收益记录详情
    DEMAND_DETAIL,

    // 兑换
    ALMIGHTY_SELL_COIN,

    // 阶梯理财认购记录
    GRADIENT_SUBSCRIBE,

    // 阶梯理财赎回记录
    GRADIENT_REDEMPTION,
}
