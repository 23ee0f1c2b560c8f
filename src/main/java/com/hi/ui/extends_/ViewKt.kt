package com.hi.ui.extends_

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** The same for a view that may be missing: a null view is left alone. */
fun visible(view: View?) = view?.visible()

fun invisible(view: View?) = view?.invisible()

fun gone(view: View?) = view?.gone()

/** Fades the view in from transparent, making it visible first. */
fun View.visibleAlphaAnimation(duration: Long = 300) {
    animate().cancel()
    alpha = 0f
    visible()
    animate().alpha(1f).setDuration(duration).start()
}

/** Fades the view out, then makes it invisible. */
fun View.invisibleAlphaAnimation(duration: Long = 300) {
    animate().cancel()
    animate().alpha(0f).setDuration(duration).withEndAction {
        invisible()
        alpha = 1f
    }.start()
}
