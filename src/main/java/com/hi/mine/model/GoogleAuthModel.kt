/*
 * Immutable pair of a secret and its QR code URL, either possibly null.
 */
package com.hi.mine.model

data class GoogleAuthModel(
    val secret: String?,
    val secretQrCodeUrl: String?
)
