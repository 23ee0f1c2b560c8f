/*
 * Handles a currency-info result as a suspend call that does nothing, so the outcome is discarded.
 */
package com.hi.login.viewmodel

private suspend fun ignoreCurrencyInfoResult() {
}
