/*
 * Immutable holder of three non-null strings, with no defaults or parsing.
 */
package com.hi.common.base.model

data class ConfigModel(val lastChangePasswordAt: String,
                       val firstBindAuthAt: String,
                       val applyStatus: String)
