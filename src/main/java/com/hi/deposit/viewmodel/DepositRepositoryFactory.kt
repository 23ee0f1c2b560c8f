/*
 * Supplies a fresh DepositRepository on every invocation, as a no-argument function.
 */
package com.hi.deposit.viewmodel

import com.hi.deposit.repository.DepositRepository

object DepositRepositoryFactory : () -> DepositRepository {
    override fun invoke(): DepositRepository {
        return DepositRepository()
    }
}
