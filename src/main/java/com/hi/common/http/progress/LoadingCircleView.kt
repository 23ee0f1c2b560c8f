/*
 * Draws an animated arc spinner. A circle path with a 21dp radius is centred in the view and
 * measured, and a ValueAnimator moves a fraction from 0 to 1 that picks a segment of that circle,
 * growing and then shrinking, while the canvas rotates. onSizeChanged builds the path and starts
 * the animator, so nothing animates before the first layout. Attach restarts the animator and
 * detach cancels it. onMeasure forces a square size, and init must run in every constructor
 * because it creates the lateinit path, paint and measure objects that the other methods use.
 */
package com.hi.common.http.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.View
import com.hi.common.R
import com.hi.common.base.utils.UIUtils
import kotlin.math.abs
import kotlin.math.min

/**
 * @packageName com.hi.common.http.progress
 * @description 圆圈加载进度ui
 **/
class LoadingCircleView : View {

    constructor(context: Context):super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet):super(context,attrs){
        init()
    }

    constructor(context: Context, attrs: AttributeSet,defStyleAttr:Int):super(context,attrs,defStyleAttr){
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int):super(context,attrs,defStyleAttr,defStyleRes){
        init()
    }



    private var radius =0f
    private lateinit var path:Path
    private lateinit var paint:Paint
    private lateinit var pathMeasure: PathMeasure
    private lateinit var dst:Path
    private  var mAnimatorValue: Float = 0f
    private  var mLength = 0f
    private lateinit var valueAnimator: ValueAnimator

    private var start:Float = 0f
    private var stop:Float = 0f

    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * Converts the 21dp radius and the 3.5dp stroke to pixels for the current display density; the
     * round cap gives the arc rounded ends.
     */
    private fun init() {
        radius = TypedValue.applyDimension(COMPLEX_UNIT_DIP,21f,context.resources.displayMetrics)
        path = Path()
        dst = Path()
        paint = Paint()
        pathMeasure = PathMeasure()
        paint.isAntiAlias = true
        paint.color = UIUtils.getColor(R.color.colorYellow)
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = TypedValue.applyDimension(COMPLEX_UNIT_DIP,3.5f,context.resources.displayMetrics)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        path.reset()
        // Centres the circle with integer halves of the size, so a 121px side puts the centre at
        // 60.
        path.addCircle((width/2).toFloat(),(height/2).toFloat(),radius,Path.Direction.CW)
        //设置测量的path路径
        pathMeasure.setPath(path,true)
        //测量得到的path的总长度
        mLength = pathMeasure.length

        //属性动画处理
        if (::valueAnimator.isInitialized) valueAnimator.cancel()
        // Any earlier animator is cancelled just above, so each size change leaves only this one
        // running.
        valueAnimator = ValueAnimator.ofFloat(0f,1.0f)
        valueAnimator.addUpdateListener { animation ->
            mAnimatorValue = animation.animatedValue as Float
            // Each animation frame stores the fraction and schedules onDraw, which reads it.
            postInvalidate()
        }

        valueAnimator.duration =2100
        // With 1000 repeats the animation plays 1001 times at 2.1 s each, about 2102 s, and then
        // stops on its own.
        valueAnimator.repeatCount = 1000
        valueAnimator.repeatMode = ValueAnimator.RESTART
        valueAnimator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Does nothing before the first layout, since the animator does not exist yet; after a
        // detach cancel, isStarted is false, so a reattach starts it again.
        if (::valueAnimator.isInitialized && !valueAnimator.isStarted) valueAnimator.start()
    }

    override fun onDetachedFromWindow() {
        if (::valueAnimator.isInitialized) valueAnimator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // Overrides the size set by super with a square: a 200x120 spec gives 120x120.
        setMeasuredDimension(min(width,height), min(width,height))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 360/8 is the integer 45, so the angle runs from -45 at fraction 0 to 315 at fraction 1.
        canvas.rotate(mAnimatorValue*360-360/8,(width/2).toFloat(),(height/2).toFloat())
        dst.reset()
        stop = mLength*mAnimatorValue
        // The segment length is (0.5-|f-0.5|)*L, which peaks at L/2 when f is 0.5; start stays 0
        // for the first half (f=0.25 gives 0..0.25L) and then trails at (2f-1)L (f=0.75 gives
        // 0.5L..0.75L), so it never goes negative.
        start = (stop-((0.5-abs(mAnimatorValue-0.5))*mLength)).toFloat()
        //截取路径
        pathMeasure.getSegment(start,stop,dst,true)
        canvas.drawPath(dst,paint)
    }

}
