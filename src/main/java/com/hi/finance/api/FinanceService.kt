/*
 * Declares an interface with no members, so implementers owe no methods.
 */
package com.hi.finance.api

interface FinanceService
