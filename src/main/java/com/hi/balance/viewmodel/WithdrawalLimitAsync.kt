/*
 * Exposes the repository's withdrawal-limit request as a suspend call on ShouYiViewModel.
 */
package com.hi.balance.viewmodel

import com.hi.balance.model.WithdrawalLimitModel
import com.hi.common.http.model.BasicModel

suspend fun ShouYiViewModel.withdrawalLimitAsync(params: Map<String, String>): BasicModel<WithdrawalLimitModel> = repository.withdrawalLimit(params)
