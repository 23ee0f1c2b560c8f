/*
 * Handles a product detail error by calling onError and nothing else.
 */
package com.hi.deposit.viewmodel

// 产品详情错误实现
internal suspend fun DepositViewModel.onProductDetailError(onError: () -> Unit) {
    onError()
}
