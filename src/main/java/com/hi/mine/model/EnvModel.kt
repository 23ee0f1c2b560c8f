/*
 * Mutable record of a description, address, html text and edit and selection flags, all non-null.
 */
package com.hi.mine.model

data class EnvModel(
    var des: String,
    var address: String,
    var html: String,
    var isEnableEdit: Boolean,
    var isSelected: Boolean
)
