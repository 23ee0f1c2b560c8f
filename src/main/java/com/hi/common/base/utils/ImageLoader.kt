package com.hi.common.base.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an image URL into a view, showing [placeholder] while loading and on failure.
 */
object ImageLoader {
    @JvmStatic
    fun load(imageView: ImageView, url: String?, placeholder: Int) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }
}
