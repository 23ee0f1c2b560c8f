package com.hi.deposit.viewmodel

// 总估值请求的空回调，不做任何处理
internal suspend fun DepositViewModel.depositTotalValuationEmpty() {
}
