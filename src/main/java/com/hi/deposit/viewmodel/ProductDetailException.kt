/*
 * Handles a product detail exception by calling onError; the throwable goes unread.
 */
package com.hi.deposit.viewmodel

// 产品详情异常实现
internal suspend fun DepositViewModel.onProductDetailException(e: Throwable, onError: () -> Unit) {
    onError()
}
