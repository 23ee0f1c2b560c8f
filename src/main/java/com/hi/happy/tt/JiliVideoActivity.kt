package com.hi.happy.tt

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hi.happy.R

/**
 * The rewarded-video screen (route /main/AdJili) that home and movie screens open for a result.
 * The ad SDK is not rebuilt: a placeholder plays for [AD_SECONDS] seconds. Watched to the end, the
 * reward is reported (RESULT_OK); closed early, or left with back, it is not (RESULT_CANCELED).
 */
class JiliVideoActivity : AppCompatActivity() {

    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jili_video)
        setResult(RESULT_CANCELED)
        val countdown = findViewById<TextView>(R.id.tvAdCountdown)
        findViewById<TextView>(R.id.tvAdClose).setOnClickListener { finish() }
        timer = object : CountDownTimer(AD_SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                countdown.text = getString(R.string.ad_countdown, (millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() {
                setResult(RESULT_OK)
                finish()
            }
        }.start()
    }

    /** Leaving early (close or back) stops the ad, so no reward can follow. */
    override fun finish() {
        timer?.cancel()
        super.finish()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        const val AD_SECONDS = 5
    }
}
