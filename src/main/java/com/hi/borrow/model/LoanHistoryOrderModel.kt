package com.hi.borrow.model

/**
 * 借贷历史订单: one page of settled loans (count is the total of all pages) and, per order, what
 * the history list and the history order detail show.
 */
data class LoanHistoryOrderModel(
    val count: Int,
    val results: List<Results>
) {
    data class Results(
        val code: String?,
        val borrowCurrencyCode: String?,
        val borrowCurrencyLabel: String?,
        val pledgeCurrencyLabel: String?,
        val initBorrowAmount: String?,
        val initPledgeAmount: String?,
        val totalRepayInterest: String?,
        val normalInterestRate: String?,
        val borrowDays: String?,
        val startTime: String?,
        val closeAt: String?,
        val status: String?
    )
}
