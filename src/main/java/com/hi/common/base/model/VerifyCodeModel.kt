/*
 * Pairs a nullable result flag with a nullable token, both required at construction.
 */
package com.hi.common.base.model

data class VerifyCodeModel(
    val result: Boolean?,
    val token: String?
)
