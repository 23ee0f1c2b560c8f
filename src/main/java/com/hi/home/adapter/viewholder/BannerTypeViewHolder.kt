/*
 * Binds a BannerModel into a banner list item by loading its image, filling three text views and
 * forwarding item clicks to an optional callback. A separate helper loads the same image as a
 * bitmap with Glide, finds its dominant color with Palette, and sets black text on light images or
 * white text otherwise. Load failures and exceptions fall back to white.
 */
package com.hi.home.adapter.viewholder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.palette.graphics.Palette

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hi.common.base.extension.load
import com.hi.common.base.model.BannerModel
import com.hi.common.base.page.DataBindingViewHolder
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.UIUtils
import com.hi.home.R
import com.hi.ui.bold.FakeBoldTextView

class BannerTypeViewHolder(itemView: View, callback: ((position: Int, view: View) -> Unit)?) :
        DataBindingViewHolder<BannerModel?>(itemView) {
    init {
        // The position is read at click time, so it follows items that moved after binding. With a
        // null callback, clicks do nothing.
        itemView.setOnClickListener {
            view ->
            callback?.invoke(bindingAdapterPosition, view)
        }
    }

    override fun bindData(data: BannerModel?, position: Int) {
        // With null data the views keep whatever an earlier bind put in them.
        if (data == null) return
        val itemView = itemView
        val ivBanner = itemView.findViewById<ImageView>(R.id.ivBanner)
        ivBanner.load(data.bannerUrl)
        val tvBannerTitle = itemView.findViewById<FakeBoldTextView>(R.id.tvBannerTitle)
        tvBannerTitle.setBoldText(MultilingualUtils.string(data.title, data.titleEn))
        val tvBannerSubTitle = itemView.findViewById<TextView>(R.id.tvBannerSubTitle)
        // The subtitle view shows thirdTitle and the description view shows subTitle.
        tvBannerSubTitle.text = MultilingualUtils.string(data.thirdTitle, data.thirdTitleEn)
        val tvBannerDes = itemView.findViewById<TextView>(R.id.tvBannerDes)
        tvBannerDes.text = MultilingualUtils.string(data.subTitle, data.subTitleEn)

        if (data.style != null && data.style == 1) {
        } else if (data.style != null) {
        }
    }

    /**
     * Applies one color to all three text views so they stay consistent.
     */
    private fun updateTextColor(itemView: View, color: Int) {
        itemView.findViewById<FakeBoldTextView>(R.id.tvBannerTitle).setTextColor(color)
        itemView.findViewById<TextView>(R.id.tvBannerSubTitle).setTextColor(color)
        itemView.findViewById<TextView>(R.id.tvBannerDes).setTextColor(color)
    }

    private fun initTextColor(context: Context, bannerModel: BannerModel?, itemView: View) {
        Glide.with(context).asBitmap()
                .load(bannerModel?.bannerUrl)
                .into(object : SimpleTarget<Bitmap>() {

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        updateTextColor(itemView, UIUtils.getColor(R.color.colorWhite))
                        super.onLoadFailed(errorDrawable)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        try {
                            val p = Palette.from(resource)
                            // Palette generation is asynchronous, so the colors change after this
                            // method returns. A null palette is treated as black, which yields
                            // white text.
                            p.generate {
                                palette ->
                                if (isLightColor(palette?.getDominantColor(Color.BLACK) ?: Color.BLACK)) {
                                    updateTextColor(itemView, UIUtils.getColor(R.color.colorBlack))
                                } else {
                                    updateTextColor(itemView, UIUtils.getColor(R.color.colorWhite))
                                }
                            }
                        } catch (e: Exception) {
                            updateTextColor(itemView, UIUtils.getColor(R.color.colorWhite))
                            e.printStackTrace()
                        }
                    }
                })
    }

    /**
     * Computes weighted brightness from 0 to 1 and calls the color light when one minus it is
     * below 0.5. White gives 255/255 = 1, so darkness is 0 and it counts as light. Pure blue gives
     * 0.114 × 255 / 255 = 0.114, so darkness is 0.886 and it counts as dark.
     */
    private fun isLightColor(color: Int): Boolean {
        return 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255 < 0.5
    }
}
