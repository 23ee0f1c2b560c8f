package com.hi.template

//借貸詳細狀況
class CreditDetailModel(
    //贷款额度
    val creditAmount: String,
    //可用额度
    val availableAmount: String,
    //负债金额
    val liabilityAmount: String,
    //贷款利率
    val interestRate: String,
)
