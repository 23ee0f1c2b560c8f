/*
 * Shows a bottom dialog with a countdown message: prefix, remaining time as HH:MM:SS highlighted
 * in a colour, then suffix, refreshed once a second. The interval is given in milliseconds and
 * counted down in whole seconds. Prefix, suffix and interval are set through chained setters
 * before show and are saved to and restored from the instance Bundle. The countdown starts when
 * the view is created; at zero it dismisses the dialog and runs the finish callback once, while
 * the back button dismisses and runs the back callback. The dialog observes its own lifecycle so
 * the countdown subscription is cleared at ON_DESTROY.
 */
package com.hi.balance.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.hi.balance.R
import com.hi.common.base.utils.UIUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TransferLimitDialog : DialogFragment(), LifecycleObserver {
    private var prefix: String? = null
    private var suffix: String? = null
    private var interval: Long? = null

    private var backCallback: (() -> Unit)? = null
    private var finishCallback: (() -> Unit)? = null

    private var disposable: Disposable? = null
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment on its own lifecycle so onDialogDestroy runs at ON_DESTROY.
        lifecycle.addObserver(this)
        if (savedInstanceState != null) {
            prefix = savedInstanceState.getString(KEY_PREFIX)
            suffix = savedInstanceState.getString(KEY_SUFFIX)
            // getLong returns 0 for a missing key, so the key is checked first to keep interval
            // null when it was never saved.
            if (savedInstanceState.containsKey(KEY_INTERVAL)) interval = savedInstanceState.getLong(KEY_INTERVAL)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PREFIX, prefix)
        outState.putString(KEY_SUFFIX, suffix)
        // Written only when set, which matches the containsKey check on restore.
        interval?.let { outState.putLong(KEY_INTERVAL, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.balance_dialog_transfer_limit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        isCancelable = false

        val window = dialog?.window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.BottomDialog_Animation)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        val tvPeriod = requireView().findViewById<TextView>(R.id.tvContent)
        // Counts down at most once per view: when the count reaches zero, onNext calls onComplete
        // itself and take then completes the stream, so the operation can run twice; this flag
        // lets finishCallback run only the first time.
        var finished = false
        disposable = countDown(tvPeriod) { dismiss(); if (!finished) { finished = true; finishCallback?.invoke() } }
        // Kept in the composite so that onDialogDestroy disposes it.
        compositeDisposable.add(disposable!!)
    }

    private fun initListener() {
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }

        requireView().findViewById<Button>(R.id.btnBack).setOnClickListener {
            dismiss()
            backCallback?.invoke()
        }
    }

    private fun countDown(textView: TextView, operation: (() -> Unit)): Disposable {
        // interval and prefix must be non-null by the time the view is created (set by the setters
        // or restored from the Bundle), since both are read with !!. The take count is whole
        // seconds plus one so that zero is shown: 3000 ms gives 4 ticks mapped to 3, 2, 1, 0. A
        // negative count is clamped to 0: for example, -5000 gives -4, which becomes 0, so the
        // stream completes without showing any time and onComplete runs at once.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(if (interval!! / 1000 + 1 >= 0) interval!! / 1000 + 1 else 0)
            .map { interval!! / 1000 - it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                object : DisposableObserver<Long>() {
                    // Results are observed on the main thread, so it is safe to update the
                    // TextView here.
                    override fun onNext(it: Long) {
                        val timeStr = formatTimestampToTimeStr(it)
                        val builder = SpannableStringBuilder()
                        builder.append(prefix)
                        builder.append(timeStr)
                        builder.append(suffix)
                        // The colour span covers only the time text. With a 5-character prefix and
                        // "00:01:05", it spans indexes 5 to 13.
                        builder.setSpan(
                            ForegroundColorSpan(UIUtils.getColor(R.color.colorYellowLight)),
                            prefix!!.length, prefix!!.length + timeStr.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        textView.text = builder
                        // At zero, completion is triggered here directly instead of waiting for
                        // the upstream to complete.
                        if (it == 0L) {
                            onComplete()
                        }
                    }

                    // Errors are ignored, so no callback runs and the dialog stays open.
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {
                        operation.invoke()
                        if (isDisposed) {
                            dispose()
                            dismiss()
                        }
                    }
                }
            )
    }

    fun setPrefix(prefix: String): TransferLimitDialog {
        this.prefix = prefix
        return this
    }

    fun setInterval(interval: Long): TransferLimitDialog {
        this.interval = interval
        return this
    }

    fun setSuffix(suffix: String): TransferLimitDialog {
        this.suffix = suffix
        return this
    }

    fun setOnBackCallback(callback: () -> Unit): TransferLimitDialog {
        this.backCallback = callback
        return this
    }

    fun setOnFinishCallback(callback: () -> Unit): TransferLimitDialog {
        this.finishCallback = callback
        return this
    }

    /**
     * If this instance is already attached, it is first removed synchronously, then added again
     * under a tag taken from the current time in milliseconds; commits allow state loss.
     */
    fun show(fragmentManager: FragmentManager) {
        if (isAdded) {
            fragmentManager.beginTransaction().remove(this).commitNowAllowingStateLoss()
        }
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(this, System.currentTimeMillis().toString())
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Clearing disposes the countdown, so neither the text updates nor the finish callback run
     * after the fragment is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDialogDestroy() {
        compositeDisposable.clear()
    }

    companion object {
        private const val KEY_PREFIX = "prefix"
        private const val KEY_SUFFIX = "suffix"
        private const val KEY_INTERVAL = "interval"

        /**
         * Splits a count of seconds into hours, minutes and seconds: 3725 gives 62 minutes and 5
         * seconds, then 1 hour and 2 minutes, which formats as "01:02:05". Values below 60 skip
         * both divisions.
         */
        internal fun formatTimestampToTimeStr(timestamp: Long): String {
            var second = timestamp
            var minute: Long = 0
            var hours: Long = 0
            if (second >= 60) {
                minute = second / 60
                second %= 60
            }
            if (minute >= 60) {
                hours = minute / 60
                minute %= 60
            }
            // Each part below 10 is padded to two digits; hours of 100 or more print with all
            // their digits.
            return (if (hours < 10) "0$hours" else hours.toString()) + ":" +
                    (if (minute < 10) "0$minute" else minute) + ":" +
                    (if (second < 10) "0$second" else second)
        }
    }
}
