/*
 * Loads images into an ImageView with Glide: each function builds RequestOptions, then runs
 * load(url).apply(options).into(view). The plain and rounded-corner loaders tie requests to the
 * application context, so a view's lifecycle does not cancel them, and they show a color resource
 * while loading or on error. loadDontTransform instead ties the request to the view itself and
 * reports success or failure through a callback.
 */
package com.hi.common.base.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.hi.common.BaseApplication
import com.hi.common.R
import com.hi.common.base.utils.RoundCorner

fun ImageView.load(url: Any?, placeholder: Int = R.color.colorDivider) {
    // DiskCacheStrategy.ALL caches both the original data and the decoded result.
    val options = RequestOptions().error(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(placeholder)
    Glide.with(BaseApplication.getAppContext())
        .load(url)
        .apply(options)
        .into(this)
}

fun ImageView.loadAllCorner(url: Any?, corner: Int) {
    val options = RequestOptions.bitmapTransform(RoundCorner(corner))
        .error(R.color.colorDivider)
        .placeholder(R.color.colorDivider)

    Glide.with(BaseApplication.getAppContext())
        .load(url)
        .apply(options)
        .into(this)
}

fun ImageView.loadTopCorner(url: Any?, corner: Int) {
    val options = RequestOptions
        .bitmapTransform(RoundCorner(corner, corner))
        .error(R.color.colorDivider)
        .placeholder(R.color.colorDivider)

    Glide.with(BaseApplication.getAppContext())
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * 不进行二次处理图片,以及是否只从缓存加载, 而且回调加载监听的图片加载
 */
fun ImageView.loadDontTransform(
    url: String?, loadOnlyFromCache: Boolean = false,
    onLoadingFinished: (flag: Boolean) -> Unit = {}
) {
    // Both callbacks return false, so Glide still puts the image or placeholder on the view
    // itself; the listener only reports the outcome.
    val requestListener: RequestListener<Drawable> =
        object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                onLoadingFinished.invoke(false)
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                onLoadingFinished.invoke(true)
                return false
            }
        }
    // dontTransform skips scaling transformations, and with loadOnlyFromCache true an image that
    // is not already cached fails to load, so the callback receives false.
    val options = RequestOptions.placeholderOf(R.color.colorDivider)
        .dontTransform()
        .onlyRetrieveFromCache(loadOnlyFromCache)
    Glide.with(this)
        .load(url)
        .apply(options)
        .listener(requestListener)
        .into(this)
}
