/*
 * Checks the activation screens and feedback through the AppCase helpers launch, type and click,
 * with R taken from the common module. The activation tests check local input checks and the card
 * picture, and no server call is needed for them. The feedback test logs in, sends an entry, then
 * writes the user record the history screen reads before it opens that screen.
 */
package com.hi.login

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.hi.common.R
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.UIUtils
import com.hi.login.model.ActiveModel
import host.AppCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Activation screens, feedback and its history. */
@RunWith(RobolectricTestRunner::class)
class ActiveFeedbackTest : AppCase() {

    @Test
    fun activationAccountSwitchesBetweenPhoneAndEmail() {
        val active = launch(ActiveAccountActivity::class.java)
        // Switches to the phone form; the same link then offers email verification.
        click(active.findViewById(R.id.tvVerify))
        assertEquals(View.VISIBLE, active.findViewById<View>(R.id.rlPhone).visibility)
        assertEquals(View.GONE, active.findViewById<View>(R.id.tilEmail).visibility)
        assertEquals(UIUtils.getString(R.string.login_email_verify), active.text(R.id.tvVerify))
        // This screen takes the phone number in its etOldpwd field.
        active.type(R.id.etOldpwd, "13800000001")
        click(active.findViewById(R.id.btnGetVerifyCode))
        // The code request refuses this number and puts the error on the phone layout.
        assertEquals("请输入正确手机号", active.findViewById<TextInputLayout>(R.id.tilPhoneNum).error.toString())
        click(active.findViewById(R.id.tvVerify))
        // An address with no domain ending is refused in the same way.
        active.type(R.id.etEmail, "demo@example")
        click(active.findViewById(R.id.btnGetVerifyCode))
        assertEquals("请输入正确邮箱地址", active.findViewById<TextInputLayout>(R.id.tilEmail).error.toString())
    }

    @Test
    fun activationCardIsBlackForGradeNine() {
        val app = RuntimeEnvironment.getApplication()
        // Grade 9 must show the black card and grade 1 the yellow one.
        for ((grade, art) in listOf(9 to R.drawable.ic_card_black, 1 to R.drawable.ic_card_yellow)) {
            val intent = Intent(app, ActiveCardActivity::class.java).putExtra("activeModel", ActiveModel("1", "HB0001", 0, grade))
            val level = launch(ActiveCardActivity::class.java, intent).findViewById<ImageView>(R.id.ivLevel)
            // createdFromResId names the drawable resource the picture was made from.
            assertEquals(art, shadowOf(level.drawable).createdFromResId)
        }
    }

    @Test
    fun feedbackIsSentAndListedInTheHistory() {
        // Logged in first, so the feedback is sent as this user.
        logIn("13800000001", "abc12345")
        val feedback = launch(FeedbackActivity::class.java)
        feedback.type(R.id.et_fb_value, "视频加载慢")
        click(feedback.findViewById(R.id.tv_submit))
        waitToast("反馈成功")
        assertTrue(feedback.isFinishing)
        // the user record the main screen keeps from the token (MainActivity writes user_info_new)
        MMKVUtils.encode("user_info_new", """{"user_id":"1"}""")
        val history = launch(FeedbackHistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.rvRecord)
        // Waits for the history to load, then lays the list out so that child 0 exists and is
        // bound.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("视频加载慢", list.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_fb_question).text.toString())
    }
}
