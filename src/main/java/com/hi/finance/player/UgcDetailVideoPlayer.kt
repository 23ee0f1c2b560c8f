/*
 * A video player view built on the GSY standard player with its own layout. It adds a movie-detail
 * image, a "good" image and a good-count text over the video. The state-change hooks call show()
 * to reveal these three views; hideAll() sets a flag that blocks show() from then on. The
 * initFirstLoad flag separates the first playback after a reset from later ones, so the first play
 * or buffering can keep the bottom bar or start button gone.
 */
package com.hi.finance.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.hi.ui.R
import com.hi.ui.extends_.gone
import com.hi.ui.extends_.invisible
import com.hi.ui.extends_.visible
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class UgcDetailVideoPlayer : StandardGSYVideoPlayer{
    /**
     * The lookups in initLocal run after the superclass constructor, which inflates the layout
     * returned by getLayoutId, so the ids can be found.
     */
    constructor(context: Context) : super(context){
        initLocal(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ){
        initLocal(context)
    }
    constructor(context: Context, fullFlag: Boolean?):super(context,fullFlag){
        initLocal(context)
    }

    private lateinit var ivGood : ImageView
    private lateinit var movieDetail : ImageView
    private var neverShow = false
    /**
     * Public so callers can write the count text directly.
     */
    lateinit var tvGoodCount: TextView
    /**
     * True until the first playing or buffering state after a reset. changeUiToNormal sets it back
     * to true.
     */
    private var initFirstLoad = true

    protected fun initLocal(context: Context){
        movieDetail = findViewById(R.id.iv_movie_detail)
        ivGood = findViewById(R.id.iv_good)

        tvGoodCount = findViewById(R.id.tvGoodCount)
    }

    fun setIVGoodListener(onClickListener: View.OnClickListener){
        ivGood.setOnClickListener(onClickListener)
    }

    fun setIvMovieDetailListener(onClickListener: View.OnClickListener){
        movieDetail.setOnClickListener(onClickListener)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ugc_detail_video_player
    }

    /**
     * When the start button is an ImageView, it picks the icon from mCurrentState; state 7 and all
     * unlisted states show the play icon. Any other kind of button keeps the superclass behaviour.
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView: ImageView = mStartButton as ImageView
            // Player state codes: 2 = playing, 6 = auto complete, 7 = error
            when (mCurrentState) {
                2 -> {
                    imageView.setImageResource(R.drawable.ic_pause_white_24dp)
                }
                6 -> {
                    imageView.setImageResource(R.drawable.ic_refresh_white_24dp)
                }
                7 -> {
                    imageView.setImageResource(R.drawable.ic_play_white_24dp)
                }
                else -> {
                    imageView.setImageResource(R.drawable.ic_play_white_24dp)
                }
            }
        } else {
            super.updateStartImage()
        }
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        initFirstLoad = true
        show()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        gone(mBottomContainer)
        hide()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // Only the first playing state keeps the bottom bar gone. Later playing states leave it as
        // the superclass set it.
        if(initFirstLoad){
            gone(mBottomContainer)
        }
        initFirstLoad = false
        show()
    }

    /**
     * Buffering also uses up the first-load flag. For example, preparing, then buffering (flag set
     * to false), then playing leaves the bottom bar as the superclass set it.
     */
    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        if(initFirstLoad){
            gone(mStartButton)
            hide()
            initFirstLoad=false
        }else{
            visible(mStartButton)
            show()
        }
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        hide()
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        hide()
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        hide()
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        show()
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        gone(mBottomContainer)
        show()
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        hide()
    }

    override fun changeUiToError() {
        super.changeUiToError()
        show()
    }

    /**
     * Exposes the inherited bottom bar to code outside the player.
     */
    fun getBottomContainer():ViewGroup?{
        return mBottomContainer
    }

    fun show(){
        // Once hideAll() has run, the overlay can't come back, because no code here clears
        // neverShow.
        if(neverShow){
            return
        }
        visible(movieDetail)
        visible(ivGood)
        visible(tvGoodCount)
    }

    fun hideAll(){
        neverShow = true
        // Invisible rather than gone, so the views keep their layout space.
        invisible(movieDetail)
        invisible(ivGood)
        invisible(tvGoodCount)
    }

    fun hide(){

    }
}
