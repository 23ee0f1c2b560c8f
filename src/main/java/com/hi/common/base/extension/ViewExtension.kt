/*
 * Kotlin extension functions that give Android views shorthand for compound drawables and their
 * tint, visibility, enablement, the soft keyboard, throttled clicks, RxJava countdown timers, a
 * number roll-up animation and item taps on a RecyclerView. The click helpers share two values
 * kept as view tags: the time of the last click and the minimum gap between clicks. withTrigger or
 * clickWithTrigger set that gap, and clickEnable compares against it. The timers count on the io
 * scheduler and write text on the main thread, and each returns a Disposable that the caller keeps
 * to stop it.
 */
package com.hi.common.base.extension

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.text.InputFilter
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Fade
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hi.common.R
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.ui.filter.EditInputFilter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * Id 0 clears all four compound drawables. Any other id puts the drawable at the end with bounds
 * of its minimum size, because setCompoundDrawables draws nothing without bounds. Any start
 * drawable is removed either way.
 */
fun TextView.drawableEnd(resId:Int = 0) {
    if(resId == 0) setCompoundDrawables(null, null, null, null)
    else {
        val end = UIUtils.getDrawable(resId)
        end.setBounds(0, 0, end.minimumWidth, end.minimumHeight)
        setCompoundDrawables(null, null, end, null)
    }
}

/**
 * resId 为 drawableStart 的资源, rightResId 为 drawableEnd 的资源
 */
fun TextView.drawableStart(resId:Int = 0, rightResId:Int? = 0) {
    // Both null and 0 mean no end drawable, and a start id of 0 leaves only the end one. Top and
    // bottom are always cleared.
    val end = if(rightResId != 0 && rightResId != null) UIUtils.getDrawable(rightResId) else null
    end?.setBounds(0, 0, end.minimumWidth, end.minimumHeight)
    if(resId == 0) setCompoundDrawables(null, null, end, null)
    else {
        val start = UIUtils.getDrawable(resId)
        start.setBounds(0, 0, start.minimumWidth, start.minimumHeight)
        setCompoundDrawables(start, null, end, null)
    }
}

fun TextView.setDrawableStartTint(colorId:Int) {
    // compoundDrawables comes back as left, top, right, bottom, so index 0 is the left slot. When
    // that slot is empty nothing happens, and SRC_ATOP keeps the drawable's own transparency.
    val dra = compoundDrawables
    if(dra[0] != null) dra[0]!!.setColorFilter(UIUtils.getColor(colorId), PorterDuff.Mode.SRC_ATOP)
}

/**
 * 给 TextView drawableEnd 设置颜色
 */
fun TextView.setDrawableEndTint(colorId:Int) {
    // Index 2 is the right slot of the left, top, right, bottom array.
    val dra = compoundDrawables
    if(dra[2] != null) dra[2]!!.setColorFilter(UIUtils.getColor(colorId), PorterDuff.Mode.SRC_ATOP)
}

/**
 * 给 TextView 设置居中删除线
 */
fun TextView.strikeThru() {
    // The strike flag is added to the existing set, so other paint flags are kept.
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun View.isVisible() = visibility == View.VISIBLE

fun View.isInvisible() = visibility == View.INVISIBLE

fun View.isGone() = visibility == View.GONE

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * 设置View状态
 * 如果有布尔条件决定view的显示为VISIBLE 或 GONE,使用此方法代替自定义方法
 */
fun View.visibilityState(isVisible:Boolean) {
    // False gives GONE, which frees the layout space, while invisibilityState keeps the space.
    if(isVisible) visible()
    else gone()
}

/**
 * 设置View状态
 * 如果有布尔条件决定view的显示为VISIBLE 或 INVISIBLE,使用此方法代替自定义方法
 */
fun View.invisibilityState(isVisible:Boolean) {
    if(isVisible) visible()
    else inVisible()
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun View.hideKeyboard():Boolean {
    // Focus is cleared first so the field no longer holds the cursor; the manager's boolean result
    // is returned unchanged.
    clearFocus()
    return (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard():Boolean {
    // The view takes focus before showSoftInput. SHOW_IMPLICIT lets the system decline the
    // request.
    requestFocus()
    return (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun <T : View> T.withTrigger(delay: Long = 600): T {
    // Only the gap is stored, and the receiver is returned so it can chain, e.g.
    // view.withTrigger(1000).click { }.
    triggerDelay = delay
    return this
}

/**
 * 重寫click方法
 */
fun <T : View> T.click(block: (T) -> Unit) = setOnClickListener {
    // The gap is whatever triggerDelay holds. Unset, it reads -1, so every click passes.
    if (clickEnable()) {
        block(it as T)
    }
}

/**
 * 重寫click方法, 兩次點擊間隔至少 time 毫秒
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    // A later call replaces both the gap and the listener.
    triggerDelay = time
    setOnClickListener {
        if (clickEnable()) {
            block(it as T)
        }
    }
}

/**
 * Kept as a view tag under a fixed key; unset reads 0 and unset triggerDelay reads -1.
 */
private var <T : View> T.lastClickTime: Long
	get() = if (getTag(1123460103) != null) getTag(1123460103) as Long else 0
	set(value) = setTag(1123460103, value);
private var <T : View> T.triggerDelay: Long
	get() = if (getTag(1123461123) != null) getTag(1123461123) as Long else -1
	set(value) = setTag(1123461123, value);

fun <T : View> T.clickEnable(): Boolean {
	val currentTimeMillis = System.currentTimeMillis()
	// Example with gap 600: clicks at 1000 and 1400 give 1000 (passes) and 400 (blocked). The time
	// is stored even when blocked, so a click at 1900 gives 500 and is blocked too.
	val enable = (currentTimeMillis - lastClickTime) >= triggerDelay
	lastClickTime = currentTimeMillis
	return enable
}

/**
 * 重寫longClick方法
 */
fun <T : View> T.longClick(block: (T) -> Boolean) {
	setOnLongClickListener {
		// The block's Boolean is the listener's result; true consumes the long press, so no click
		// follows it.
		block(it as T)
	}
}

/**
 * 獲取驗證碼倒計時
 * time 倒計時總時間
 */
fun TextView.verifyCode(
        time: Int = 60,
        des: String = UIUtils.getString(R.string.re_send)
): Disposable {
    // range(1, time) mapped by time - it gives time-1 down to 0, and concatMap spaces them one
    // second apart. For time = 60, "59 秒" shows after 1s and des shows at 60s, when onComplete
    // disposes.
    return Observable.range(1, time).subscribeOn(Schedulers.io()).map { time - it }
            .concatMap { Observable.just(it).delay(1, TimeUnit.SECONDS) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Int>() {
                override fun onNext(it: Int) {
                    // The last value 0 never shows as a count, because onComplete swaps in des and
                    // disposes.
                    if (it == 0) {
                        onComplete()
                    } else {
                        text = "$it 秒"
                    }
                }

                override fun onError(e: Throwable) {
                    Log.d("","")
                }

                override fun onComplete() {
                    text = des
                    dispose()
                }
            })
}

/**
 * 倒計時间隔操作
 * time 倒計時總時間
 */
fun TextView.interval(time: Int = 20, operation: () -> Unit, des: String = UIUtils.getString(R.string.interval_s)): Disposable {
    // repeat resubscribes when the range ends. For time = 20, des is formatted with 19 down to 0
    // and then 19 again, and each 0 runs operation. onComplete is called by hand without
    // disposing, so the cycle runs until the caller disposes. des needs one format specifier for
    // the Int.
    return Observable.range(1, time).subscribeOn(Schedulers.io()).map { time - it }.repeat()
            .concatMap { Observable.just(it).delay(1, TimeUnit.SECONDS) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Int>() {
                override fun onNext(it: Int) {
                    text = String.format(des, it)
                    if (it == 0) {
                        onComplete()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    operation()
                }
            })
}

/*倒計時時间戳转换*/
private fun formatTimestampToTimeStr(timestamp:Long):String {
    // Splits seconds into days, hours, minutes and seconds, and pads the last three to two digits.
    // Example: 90061 is 1501 minutes and 1 second, 1501 minutes is 25 hours and 1 minute, and 25
    // hours is 1 day and 1 hour, giving 1, the day string, then 01:01:01.
    var timestamps = timestamp
    var minute:Long = 0
    var hour:Long = 0
    var day:Long = 0
    if (timestamps >= 60) {
        minute = timestamps / 60
        timestamps %= 60
    }
    if (minute >= 60) {
        hour = minute / 60
        minute %= 60
    }
    if (hour >= 24) {
        day = hour / 24
        hour %= 24
    }
    val hourStr = if(hour < 10) "0$hour" else hour.toString()
    val minuteStr = if(minute < 10) "0$minute" else minute.toString()
    val timeStr = if(timestamps < 10) "0$timestamps" else timestamps.toString()
    return "$day${UIUtils.getString(R.string.day)}$hourStr:$minuteStr:$timeStr"
}
/**
 * 倒計时
 * time 倒計時總時間(毫秒)
 * prefix 倒數秒數前方標示文字
 * 当prefix == "undefine"  不設置文字
 */
fun TextView.countDown(
        time: Long = 20 * 1000,
        prefix: String = "",
        operation: () -> Unit
): Disposable {
    // The first tick comes at once, and take keeps ticks 0..n with n = time / 1000, mapped to n
    // down to 0. A time of 20000 gives 21 values over 20 seconds, and 2500 gives 2, 1, 0. A time
    // of -2000 gives take(0), so the stream completes at once and operation runs with no text set.
    return Observable.interval(0, 1, TimeUnit.SECONDS).take((time / 1000 + 1).coerceAtLeast(0))
            .map { time / 1000 - it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Long>() {
                override fun onNext(it: Long) {
                    // With "undefine" the text is left alone while the ticks still run.
                    if (prefix != "undefine") text = prefix + formatTimestampToTimeStr(it)
                    if (it == 0L) {
                        onComplete()
                    }
                }

                override fun onComplete() {
                    operation()
                    // Disposing ends the subscription after the value 0 is handled, so the
                    // stream's own completion does not run operation again.
                    if (!isDisposed) dispose()
                }

                override fun onError(e: Throwable) {
                }
            })
}

fun ImageView.setTintColor(colorResId: Int) {
    // SRC_IN paints the color inside the image's own shape.
    setColorFilter(UIUtils.getColor(colorResId), PorterDuff.Mode.SRC_IN)
}

fun TextView.setTintColor(colorResId: Int) {
    // The background is tinted, not the text, so the TextView needs a background.
    background.setColorFilter(UIUtils.getColor(colorResId), PorterDuff.Mode.SRC_IN)
}

fun TextView.available(availableDes: String = "",isAvailable:Boolean = false,noneAvailableDes:String = UIUtils.getString(R.string.none_available)) {
    // The view is made visible first. False gives the line-colored background, gray text and
    // noneAvailableDes; true gives orange, white text and availableDes.
    visible()
    if(!isAvailable){
        setTintColor(R.color.line)
        setTextColor(UIUtils.getColor(R.color.colorFontGray))
        text = noneAvailableDes
    }else{
        setTintColor(R.color.font_orange)
        setTextColor(UIUtils.getColor(R.color.colorWhite))
        text = availableDes
    }
}

fun View.translationY(height:Int){
    // Duration 0 moves the view at once. The value is the absolute translation, not an amount
    // added to the current one.
    ObjectAnimator.ofFloat(this,"translationY",height.toFloat()).setDuration(0).start()
}

fun View.translationX(width:Int){
    ObjectAnimator.ofFloat(this,"translationX",width.toFloat()).setDuration(0).start()
}

/**
 * 解決 BottomNavigationView Selected Menu Icon 閃爍
 * 移除切換動畫中的 Fade
 */
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun BottomNavigationView.fixBlinking() {
    // Reflection reads the private field named set from the first child. These calls throw if that
    // child is not a BottomNavigationMenuView or if the field is missing.
    val menuView = getChildAt(0) as BottomNavigationMenuView
    val set = menuView.javaClass.getDeclaredField("set")
    set.isAccessible = true
    // Fade indices are collected first and removed from the highest down, so each removal leaves
    // the lower indices still to be visited unchanged.
    val transition = set[menuView] as AutoTransition

    (transition.transitionCount downTo 0)
            .filter { transition.getTransitionAt(it) as? Fade != null }
            .forEach { transition.removeTransition(transition.getTransitionAt(it) as Fade) }

    set[menuView] = transition
}

fun EditText.filter(decimals: Int) {
    // The whole filter array is replaced, so earlier filters such as a length limit are dropped.
    filters = arrayOf<InputFilter>(EditInputFilter(decimals))
}

/**
 * 给Num加上滚动效果
 * @param number 目标值
 * @param isLegalCurrency 是否为法币
 * @param complete 动画完成后的回调
 */
fun TextView.numAnim(
        number: String?,
        isLegalCurrency: Boolean = false,
        complete: ((TextView) -> Unit)? = null
) {
    // With assets hidden, the text is masked, no animation runs and complete is never called.
    if(GlobalInstance.instance.isHideAsset()) {
        text = "******"
        return
    }
    // Null or empty input leaves the text and skips complete.
    if(number.isNullOrEmpty()) return
    // Frames keep the decimal places of the formatted target; if that is 12.50, every frame shows
    // two places.
    val scale = BigDecimal(NumberUtils.formatNum(number)).scale()
    ValueAnimator.ofObject(BigDecimalEvaluator(), "0", number).apply {
        interpolator = DecelerateInterpolator()
        addUpdateListener {
            // The final frame uses number itself rather than the evaluated value, so the last text
            // matches the target exactly.
            text = if(isLegalCurrency) "≈ ${NumberUtils.formatValue(if(it.animatedFraction >= 1f) number else it.animatedValue.toString())} ${GlobalInstance.instance.getCurrentValuation()}"
            else NumberUtils.formatNum(if(it.animatedFraction >= 1f) number else it.animatedValue.toString(), true, scale)
            // complete runs on the frame whose fraction reaches 1, after that frame's text is set.
            if (it.animatedFraction >= 1f && complete != null) {
                complete(this@numAnim)
            }
        }
        duration = 200
    }.start()
}

/**
 * 针对于RecyclerView的单击监听
 *
 * @param listener 监听
 */
fun RecyclerView.setOnItemClickListener(
        listener: (view: View, position: Int) -> Unit
) {
    val gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
        override fun onShowPress(e: MotionEvent?) {}

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            e?.let {
                // A tap outside any child gives no callback. The position comes from the adapter
                // and can be RecyclerView.NO_POSITION.
                findChildViewUnder(it.x, it.y)?.let { child ->
                    listener(child, getChildAdapterPosition(child))
                }
            }
            return false
        }

        override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent?,
                distanceX: Float,
                distanceY: Float
        ): Boolean = false

        override fun onLongPress(e: MotionEvent?) {}

        override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
        ): Boolean = false

        override fun onDown(e: MotionEvent?): Boolean = false
    })

    addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Every event goes to the detector, but returning false lets the RecyclerView keep
            // scrolling and its children still get touches. Each call adds another touch listener,
            // so calling this twice runs both callbacks.
            gestureDetector.onTouchEvent(e)
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    })
}
