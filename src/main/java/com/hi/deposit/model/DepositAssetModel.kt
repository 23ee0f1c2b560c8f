package com.hi.deposit.model

// 资产卡片相关
data class DepositAssetModel(
    val currencyCode: String?,//币种 BTC
    val depositAsset: String?,//BTC持仓
    val currentDepositAsset: String?,//活期持仓（当前的，入账，可赎回）持仓
    val fixedDepositAsset: String?,//定期持仓
    val willExpireThreeDays: String?//体验专区将到期（3天内）
)
