/*
 * Fills a banner detail header from a BannerModel and sets up the activity's shared-element enter
 * transition around the banner image. renderView binds the image and multilingual texts and, for
 * style 2, recolors the text from the image's brightness. It also postpones the enter transition
 * until the first image load reports back. When the transition ends, afterTransition may load the
 * image again and then calls the caller's callback. isLoadFromCacheSuccess and isOpen are state
 * shared between the image callback and the transition listeners.
 */
package com.hi.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.palette.graphics.Palette

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.hi.common.base.extension.load
import com.hi.common.base.extension.loadDontTransform
import com.hi.common.base.model.BannerModel
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.UIUtils
import com.hi.ui.bold.FakeBoldTextView

/**
 * afterTransitionCallback runs after the shared-element transition ends, or at once below API 21.
 * It never runs when data is null.
 */
class BannerDetailHeaderRendering(
    private val activity: AppCompatActivity,
    private val layoutView: View,
    private val data: BannerModel?,
    private val afterTransitionCallback: () -> Unit
) {
    /**
     * Set by the first image load's callback. afterTransition reads it to decide whether to load
     * the image a second time.
     */
    private var isLoadFromCacheSuccess: Boolean = false
    /**
     * Stays true until the first transition end, so the card-corner change below is applied only
     * on the first run of this transition set.
     */
    private var isOpen = true;

    fun renderView(): View {
        // With null data, the inflated layout is returned unchanged, no transition is configured
        // and the callback is never invoked.
        val bannerModel = data ?: return layoutView
        layoutView.apply {
            // The callback stores the reported boolean and restarts the enter transition that is
            // postponed further down, so the animation waits for this image.
            findViewById<ImageView>(R.id.ivBanner).loadDontTransform(bannerModel.bannerUrl, true) {
                isLoadFromCacheSuccess = it
                activity.supportStartPostponedEnterTransition()

            }
            findViewById<FakeBoldTextView>(R.id.tvBannerTitle).setBoldText(
                MultilingualUtils.string(
                    bannerModel.title,
                    bannerModel.titleEn
                )
            )
            findViewById<TextView>(R.id.tvBannerSubTitle).text = MultilingualUtils.string(
                bannerModel.thirdTitle,
                bannerModel.thirdTitleEn
            )
            findViewById<TextView>(R.id.tvBannerDes).text = MultilingualUtils.string(
                bannerModel.subTitle,
                bannerModel.subTitleEn
            )
            // Style 1 keeps the layout's own text colors, style 2 picks black or white text from
            // the banner image, and any other value is ignored.
            when (bannerModel.style) {
                1 -> {

                }
                2 -> {
                    initTextColor(context,data)
                }
            }

            // Below API 21 no window transitions exist, so the else branch calls afterTransition
            // directly.
            if (Build.VERSION.SDK_INT >= 21) {
                activity.window.apply {
                    sharedElementEnterTransition = TransitionSet().addTransition(ChangeImageTransform())
                        .addTransition(ChangeBounds()).apply {
                        addListener(object : Transition.TransitionListener {
                            override fun onTransitionStart(transition: Transition) {
                                if (isOpen) {
                                    // Flattens the card's rounded corners 200 ms into the entering
                                    // animation.
                                    Handler().postDelayed({
                                        layoutView.findViewById<CardView>(R.id.bannerCard).radius = 0f
                                    }, 200L)
                                }
                            }

                            override fun onTransitionEnd(transition: Transition) {
                            }

                            override fun onTransitionCancel(transition: Transition) {
                            }

                            override fun onTransitionPause(transition: Transition) {
                            }

                            override fun onTransitionResume(transition: Transition) {
                            }
                        })
                        addListener(object : Transition.TransitionListener {
                            override fun onTransitionEnd(transition: Transition) {
                                // Clearing isOpen before afterTransition keeps any later start of
                                // this transition from touching the card radius again.
                                isOpen = false
                                afterTransition()
                            }

                            override fun onTransitionCancel(transition: Transition) {
                            }

                            override fun onTransitionPause(transition: Transition) {
                            }

                            override fun onTransitionResume(transition: Transition) {
                            }

                            override fun onTransitionStart(transition: Transition) {
                            }
                        })
                    }
                    // Pairs with supportStartPostponedEnterTransition in the image-load callback
                    // above.
                    activity.supportPostponeEnterTransition()
                }
                // The system bars and the action bar container are excluded from the fade, so only
                // the content fades in.
                activity.window.enterTransition = Fade().apply {
                    excludeTarget(android.R.id.statusBarBackground, true)
                    excludeTarget(android.R.id.navigationBarBackground, true)
                    excludeTarget(R.id.action_bar_container, true)
                }
            } else
                afterTransition()
        }
        return layoutView
    }

    private fun afterTransition() {
        // The image is reloaded with the regular load extension only when the first load's
        // callback reported false.
        if (!isLoadFromCacheSuccess) {
            layoutView.findViewById<ImageView>(R.id.ivBanner).load(data?.bannerUrl)
        }
        afterTransitionCallback()
    }

    private fun updateTextColor(textColor: Int) {
        layoutView.apply {
            findViewById<FakeBoldTextView>(R.id.tvBannerTitle).setTextColor(textColor)
            findViewById<TextView>(R.id.tvBannerSubTitle).setTextColor(textColor)
            findViewById<TextView>(R.id.tvBannerDes).setTextColor(textColor)
        }
    }

    private fun initTextColor(context: Context,bannerModel: BannerModel?) {
        Glide.with(context).asBitmap().load(bannerModel?.bannerUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    try {
                        // Palette generation is asynchronous. Both exceptions and a Glide load
                        // failure fall back to white text.
                        Palette.from(resource).generate {
                            // If there is no dominant swatch or no palette, the color is taken as
                            // black, which yields white text.
                            if (isLightColor(it?.getDominantColor(Color.BLACK) ?: Color.BLACK)) {
                                updateTextColor(UIUtils.getColor(R.color.colorBlack))
                            } else {
                                updateTextColor(UIUtils.getColor(R.color.colorWhite))
                            }
                        }
                    } catch (e: Exception) {
                        updateTextColor(UIUtils.getColor(R.color.colorWhite))
                        e.printStackTrace()
                    }

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    updateTextColor(UIUtils.getColor(R.color.colorWhite))
                    super.onLoadFailed(errorDrawable)
                }
            })
    }

    //判断颜色深浅
    private fun isLightColor(color: Int): Boolean {
        val redValue = Color.red(color)
        val blueValue = Color.blue(color)
        val greenValue = Color.green(color)
        //计算亮度来检测颜色
        val l = 1 - (0.299 * redValue + 0.587 * greenValue + 0.114 * blueValue) / 255
        // l is one minus the weighted luminance over 255, so true means the luminance is above
        // 127.5. For white (255,255,255), l = 0, which counts as light and gives black text. For
        // pure red, l = 1 − 76.245/255 ≈ 0.701, which counts as dark and gives white text.
        return l < 0.5
    }
}
