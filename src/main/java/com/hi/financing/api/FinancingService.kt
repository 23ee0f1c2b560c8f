/*
 * An interface that declares no members, so it requires nothing from implementers.
 */
package com.hi.financing.api

interface FinancingService {
}
