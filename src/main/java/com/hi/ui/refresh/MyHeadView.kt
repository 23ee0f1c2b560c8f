/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that steps through 21 frame images as
 * the user drags, then switches to a looping animation while refreshing. During the drag, onMoving
 * picks a frame from the pull offset. On each state change, onStateChanged toggles between the
 * static image ivHeader and the animated ivHeaderAni. Both views come from layout_header_refresh,
 * which init inflates, so they exist before any callback runs.
 */
package com.hi.ui.refresh

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.hi.ui.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import kotlin.math.floor

class MyHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), RefreshHeader {
    init {
        // 布局初始化
        LayoutInflater.from(context).inflate(R.layout.layout_header_refresh, this)
    }

    /**
     * Frames in pull order: onMoving maps offset 0 to the first frame and an offset at or beyond
     * the header height to the last.
     */
    private val heads =
            arrayListOf(R.mipmap.iv16, R.mipmap.iv17, R.mipmap.iv18, R.mipmap.iv19, R.mipmap.iv20, R.mipmap.iv21,
                    R.mipmap.iv22, R.mipmap.iv23, R.mipmap.iv24, R.mipmap.iv25, R.mipmap.iv26, R.mipmap.iv27,
                    R.mipmap.iv28, R.mipmap.iv29, R.mipmap.iv30, R.mipmap.iv31, R.mipmap.iv32, R.mipmap.iv33,
                    R.mipmap.iv34, R.mipmap.iv35, R.mipmap.iv36)

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate style makes the header slide down together with the content as it is pulled.
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this@MyHeadView //真实的视图就是自己，不能返回null
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                findViewById<ImageView>(R.id.ivHeader).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivHeaderAni).visibility = View.INVISIBLE
            }
            RefreshState.Refreshing -> {
                findViewById<ImageView>(R.id.ivHeader).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.ivHeaderAni).visibility = View.VISIBLE
                // The background of ivHeaderAni must be an AnimationDrawable or this cast throws;
                // the isRunning check keeps a repeated Refreshing state from restarting it.
                val anim = findViewById<ImageView>(R.id.ivHeaderAni).background as AnimationDrawable
                if (!anim.isRunning) {
                    anim.start()
                }
            }
            else -> {
            }
        }
    }

    override fun isSupportHorizontalDrag(): Boolean = true

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // The offset is clamped to height and split into 20 equal steps, so height 200 and offset
        // 50 give a step of 10 and index 5, while an offset of 200 or more gives 20, the last
        // frame.
        val index = floor((if (offset > height) height else offset) / (height * 1.0 / (heads.size - 1))).toInt()
        findViewById<ImageView>(R.id.ivHeader).setImageResource(heads[index])
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Delay in milliseconds before the layout closes the finished header, the same whether or
        // not success is true.
        return 400
    }
}
