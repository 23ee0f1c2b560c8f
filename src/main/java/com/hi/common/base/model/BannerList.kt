package com.hi.common.base.model

/**
 * One carousel entry: its image path (resolved through BaseApplication.picUrls) and type.
 */
data class BannerList(
    val id: Int? = null,
    val carousel_image: String? = null,
    val carousel_type: String? = null,
)
