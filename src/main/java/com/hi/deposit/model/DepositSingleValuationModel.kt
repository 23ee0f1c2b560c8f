package com.hi.deposit.model

// 资产组合-单个币种估值
data class DepositSingleValuationModel (
    val currencyCode: String?,//BTC
    val totalCapital: String?,//本金-总(BTC)
    val totalCapitalCny: String?,//本金-总(折合CNY)
    val totalBenefit: String?,//累计收益
    val unMaturedIncome: String?,//未到账收益
    val lastDayIncome: String?//昨日收益
)
