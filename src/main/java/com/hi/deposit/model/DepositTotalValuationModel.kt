package com.hi.deposit.model

// 资产组合-总估值
data class DepositTotalValuationModel(
    val btcValuation: String,//BTC估值
    val cnyValuation: String//CNY估值
)
