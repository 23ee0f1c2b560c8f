/*
 * Drives LoginNewActivity and the login landing through the AppCase helpers and checks what each
 * path leaves behind: the stored token, the GlobalInstance session, the screen's result code and
 * the toasts. The security login path first sends a code that the test reads back from
 * server.lastCode, and then enters it in the PasswordLoginSecurityVerifyDialog found among the
 * screen's fragments. The rebuild test checks that this dialog survives the screen being
 * recreated. Every test starts signed out, apart from the logIn calls inside the tests.
 */
package com.hi.login

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.hi.common.R
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.UIUtils
import com.hi.happy.MainActivity
import com.hi.happy.SplashLoginActivity
import com.hi.login.dialog.PasswordLoginSecurityVerifyDialog
import host.AppCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Password login (and the five-tab shell it lands in) and login with the security check; the
 * login landing's language switch.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppCase() {

    @Test
    fun passwordLoginStoresTheTokenAndLeaves() {
        val login = launch(LoginNewActivity::class.java)
        login.type(R.id.etPhoneNum, "13800000001")
        login.type(R.id.et_pwd_value, "abc12345")
        click(login.findViewById(R.id.tv_submit))
        waitToast("登录成功")
        // A saved token has three dot-separated parts.
        assertEquals(3, (MMKVUtils.decode("token_new", "") as String).split(".").size)
        assertTrue(login.isFinishing)
    }

    @Test
    fun afterLoginATapOnEachTabOfTheShellOpensItsPage() {
        logIn("13800000001", "abc12345")
        val main = started(MainActivity::class.java)
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        // The tab ids in page order: a tap on the tab at index i must show page i.
        listOf(R.id.rb_home, R.id.rb_teamoments, R.id.rb_yigou, R.id.rb_find, R.id.rb_user).forEachIndexed { page, tab ->
            click(main.findViewById(tab))
            assertEquals(page, pager.currentItem)
            // isResumed shows the page's fragment is really running, not only selected.
            assertTrue((pager.adapter as FragmentPagerAdapter).getItem(page).isResumed)
        }
    }

    @Test
    fun loginFromTheMoviePlayerReturnsToIt() {
        // With isFromMovie the login hands a result back to the opener instead of going to the
        // shell.
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginNewActivity::class.java).putExtra("isFromMovie", true)
        val login = launch(LoginNewActivity::class.java, intent)
        login.type(R.id.etPhoneNum, "13800000001")
        login.type(R.id.et_pwd_value, "abc12345")
        click(login.findViewById(R.id.tv_submit))
        waitFor { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }

    @Test
    fun harmlessMistakesShowTheAppsMessages() {
        val login = launch(LoginNewActivity::class.java)
        click(login.findViewById(R.id.tv_submit))
        // An empty form is refused on the device, so the toast is already there and no wait is
        // needed.
        assertEquals(UIUtils.getString(R.string.input_correct_phone_num), toasts().last())
        login.type(R.id.etPhoneNum, "13800000001")
        login.type(R.id.et_pwd_value, "wrong-password")
        click(login.findViewById(R.id.tv_submit))
        waitToast("登录失败用户名或密码错误")
        assertFalse(login.isFinishing)
        // A failed login stores no token.
        assertEquals("", MMKVUtils.decode("token_new", ""))
    }

    @Test
    fun anExpiredSessionSaysSo() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginNewActivity::class.java).putExtra("isTokenExpired", true)
        launch(LoginNewActivity::class.java, intent)
        // The isTokenExpired extra shows the timeout message as soon as the screen opens.
        assertEquals(UIUtils.getString(R.string.login_timeout), toasts().last())
    }

    @Test
    fun securityLoginByEmailAsksForTheCodeThenSignsIn() {
        val login = launch(LoginNewActivity::class.java)
        // Switches the security login to the email form.
        click(login.findViewById(R.id.tvLoginMethod))
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.tilEmail).visibility)
        assertEquals(View.GONE, login.findViewById<View>(R.id.rlPhone).visibility)
        login.type(R.id.etEmail, "demo@example.com")
        login.type(R.id.etPassword, "abc12345")
        // The button is enabled once both fields are filled.
        assertTrue(login.findViewById<View>(R.id.btnLogin).isEnabled)
        click(login.findViewById(R.id.btnLogin))
        // the dialog sends the code by itself, to the phone the account verifies with
        waitFor { server.lastCode("login", "13800000001") != null }
        // Exactly one code dialog is open on the screen.
        val dialog = (login as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<PasswordLoginSecurityVerifyDialog>().single()
        val view = dialog.requireView()
        // The dialog shows the masked phone number, and not the email step.
        assertEquals("138****0001", view.findViewById<android.widget.TextView>(R.id.tvPhone).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.clEmailVerify).visibility)
        // Enters the code the server issued for this login.
        view.findViewById<android.widget.EditText>(R.id.etSmsVerify).setText(server.lastCode("login", "13800000001"))
        click(view.findViewById(R.id.btnConfirm))
        waitFor { login.isFinishing }
        assertTrue(GlobalInstance.instance.accessToken.isNotEmpty())
        // The session's token and user are set after the code is confirmed.
        assertEquals("13800000001", GlobalInstance.instance.user!!.mobile)
    }

    /** The login screen logs an account session out but keeps its token: a password login after it stays signed in. */
    @Test
    fun passwordLoginAfterAnAccountSessionStaysSignedIn() {
        val account = launch(LoginNewActivity::class.java)
        account.type(R.id.etPhoneNum, "13800000001")
        // etPassword and btnLogin belong to the security login, not to the plain password form.
        account.type(R.id.etPassword, "abc12345")
        click(account.findViewById(R.id.btnLogin))
        waitFor { server.lastCode("login", "13800000001") != null }
        val verify = (account as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<PasswordLoginSecurityVerifyDialog>().single().requireView()
        verify.findViewById<android.widget.EditText>(R.id.etSmsVerify).setText(server.lastCode("login", "13800000001"))
        click(verify.findViewById(R.id.btnConfirm))
        waitFor { account.isFinishing }
        logIn("13800000001", "abc12345")
        // Cleared, so the wait below shows that the shell fetched the settings again.
        GlobalInstance.instance.commonConfig = null
        started(com.hi.happy.MainActivity::class.java)
        waitFor("the account settings") { GlobalInstance.instance.commonConfig != null }
        // The shell's home tab opened the price feed: closed, as the home tests close it.
        com.hi.common.http.ws.stomp.WsManager.instance.disConnect()
        // The token is still stored after both logins.
        assertTrue((MMKVUtils.decode("token_new", "") as String).isNotEmpty())
    }

    /** Turned while the code dialog is open: the screen is rebuilt with the dialog, not a crash. */
    @Test
    fun securityCodeDialogIsRebuiltWithTheScreen() {
        val controller = Robolectric.buildActivity(LoginNewActivity::class.java).setup()
        controller.get().type(R.id.etPhoneNum, "13800000001")
        controller.get().type(R.id.etPassword, "abc12345")
        click(controller.get().findViewById(R.id.btnLogin))
        waitFor { server.lastCode("login", "13800000001") != null }
        // rebuilt returns the recreated screen; the dialog is looked up on it, not on the old one.
        val again = rebuilt(controller)
        idle()
        assertTrue(again.supportFragmentManager.fragments.any { it is PasswordLoginSecurityVerifyDialog })
    }

    @Test
    fun securityLoginRefusesAWrongPassword() {
        val login = launch(LoginNewActivity::class.java)
        login.type(R.id.etPhoneNum, "13800000001")
        login.type(R.id.etPassword, "nope-nope")
        click(login.findViewById(R.id.btnLogin))
        // A wrong password gets the response_12000 message before any code is sent.
        waitFor { toasts().contains(UIUtils.getString(R.string.response_12000)) }
        // No code dialog was opened.
        assertTrue((login as FragmentActivity).supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun theLandingsLanguageSwitchReopensItInChinese() {
        val landing = launch(SplashLoginActivity::class.java)
        // Robolectric runs in English, so the landing opens in English.
        assertEquals("Log in", landing.text(R.id.btnLogin))
        click(landing.findViewById(R.id.tvChinese))
        // The tap starts the landing again; building it from that intent shows it in Chinese.
        val chinese = launch(SplashLoginActivity::class.java, nextStarted())
        assertEquals("登录", chinese.text(R.id.btnLogin))
        assertEquals("注册", chinese.text(R.id.btnActive))
    }
}
