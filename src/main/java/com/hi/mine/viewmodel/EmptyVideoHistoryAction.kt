/*
 * Does nothing and returns Unit, for callers that need an empty action.
 */
package com.hi.mine.viewmodel

internal fun emptyVideoHistoryAction() = Unit
