package com.hi.common.base.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

/**
 * A home banner and its detail page: style 1 or 2, texts in Chinese and English, and a link of
 * type "1" (web page), "2" (images) or "3" (none).
 */
@Parcelize
data class BannerModel(
    val bannerUrl: String? = null,
    val style: Int? = null,
    val title: String? = null,
    val titleEn: String? = null,
    val subTitle: String? = null,
    val subTitleEn: String? = null,
    val thirdTitle: String? = null,
    val thirdTitleEn: String? = null,
    val linkType: String? = null,
    val linkUrl: String? = null,
    val linkUrlEn: String? = null,
    val detailImg: List<String>? = null,
    val detailImgEn: List<String>? = null,
) : Parcelable {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<BannerModel>() {
            override fun areItemsTheSame(oldItem: BannerModel, newItem: BannerModel) = oldItem.bannerUrl == newItem.bannerUrl
            override fun areContentsTheSame(oldItem: BannerModel, newItem: BannerModel) = oldItem == newItem
        }
    }
}
