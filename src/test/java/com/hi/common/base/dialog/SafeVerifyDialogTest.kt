/*
 * Checks which safe-verify type follows from a user's verified channels, and that the dialog shows
 * and requires only that type's fields. The mapping is tested first with bare flags, then once
 * through the globally stored user. The dialog is shown in a bare FragmentActivity, with the main
 * looper run until its view exists.
 */
package com.hi.common.base.dialog

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.BaseApplication
import com.hi.common.R
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.model.UserModel
import com.hi.common.base.utils.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SafeVerifyDialogTest {

    @After
    fun tearDown() {
        // ARouter's instance is process-wide and outlives each test's application, so it is torn
        // down after every test.
        ARouter.getInstance().destroy()
    }

    @Test
    fun typeFollowsTheUsersVerifiedChannels() {
        // Flags read as phone, email, OTP: all three give ALL, two give their two-channel type,
        // one gives itself, and none falls back to PHONE.
        assertEquals(SafeVerifyType.ALL, safeVerifyType(true, true, true))
        assertEquals(SafeVerifyType.PHONE_OTP, safeVerifyType(true, false, true))
        assertEquals(SafeVerifyType.EMAIL_OTP, safeVerifyType(false, true, true))
        assertEquals(SafeVerifyType.PHONE_EMAIL, safeVerifyType(true, true, false))
        assertEquals(SafeVerifyType.EMAIL, safeVerifyType(false, true, false))
        assertEquals(SafeVerifyType.OTP, safeVerifyType(false, false, true))
        assertEquals(SafeVerifyType.PHONE, safeVerifyType(false, false, false))
        // Only email and OTP are set here, so the user-based lookup must read those two flags to
        // reach EMAIL_OTP.
        GlobalInstance.instance.user = UserModel(isVerifyEmail = true, isVerifyOtp = true)
        assertEquals(SafeVerifyType.EMAIL_OTP, safeVerifyTypeByUser())
        // The stored user info is removed so it does not reach later tests.
        MMKVUtils.remove("user_info")
    }

    @Test
    fun dialogAsksOnlyForTheTypesChannels() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SafeVerifyDialog(safeVerifyType = SafeVerifyType.PHONE_OTP)
        dialog.show(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.clEmailVerify).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.clSmsVerify).visibility)
        val confirm = view.findViewById<Button>(R.id.btnConfirm)
        view.findViewById<EditText>(R.id.etSmsVerify).setText("123456")
        // The SMS code alone leaves confirm disabled. It enables once the OTP is also filled, and
        // the hidden email field is not waited for.
        assertFalse(confirm.isEnabled)
        view.findViewById<EditText>(R.id.etOtpVerify).setText("654321")
        assertTrue(confirm.isEnabled)
    }
}
