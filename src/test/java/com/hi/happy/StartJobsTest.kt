/*
 * Runs the launcher and the screens behind it under Robolectric and reads each outcome from the
 * shadows: the next started intent, the dialogs shown so far and the activity result codes. The
 * consent choice made on one SplashActivity is still stored when the next one is built in the same
 * test, which the second starts rely on. idle(seconds) moves the main looper's clock forward so
 * timed work, such as the ad countdown or the pattern screen's delays, runs without real waiting.
 * The gesture test writes the pattern key file and sets the gesture flag before it builds
 * BiometricActivity, and draw needs a pattern view that has already been laid out.
 */
package com.hi.happy

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.utils.lock.LockPatternView
import com.hi.happy.privacy.PrivacyDialog
import com.hi.happy.privacy.WebAppActivity
import com.hi.happy.tt.JiliVideoActivity
import com.hi.ui.NoScrollViewPager
import host.AppCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.security.MessageDigest
import java.time.Duration

/** The launcher's consent gate and the two-tab shell, the gesture unlock and the rewarded-ad screen. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest : AppCase() {

    /**
     * A getter, so every use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances simulated time by that many seconds and runs every main-looper task due within it,
     * unlike the no-argument idle.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun firstStartAsksConsentThenOpensTheShellAndASecondStartDoesNot() {
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PrivacyDialog && dialog.isShowing)
        // Nothing starts while the dialog is open: the shell waits for consent.
        assertNull(shadowOf(app).nextStartedActivity)

        click(dialog.findViewById<View>(R.id.positive))
        val shell = shadowOf(app).nextStartedActivity
        assertEquals(MainGeneralActivity::class.java.name, shell.component?.className)
        assertTrue(shell.getBooleanExtra("isFromSplash", false))
        // The splash finishes itself once it has handed over to the shell.
        assertTrue(first.isFinishing)

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // getShownDialogs counts every dialog shown in this test; one means the second start
        // showed none, since the consent was remembered.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertEquals(MainGeneralActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theShellsBarSitsBelowItsPagesAndATapOnATabOpensItsPage() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive))
        val shell = started(MainGeneralActivity::class.java)
        val pager = shell.findViewById<NoScrollViewPager>(R.id.viewPager)
        val bar = shell.findViewById<ViewGroup>(R.id.bottomNavigation)
        // The bar's bottom edge meets its parent's bottom, and the pager ends where the bar
        // begins, so no page runs under the bar.
        assertEquals((bar.parent as View).height, bar.bottom)
        assertEquals(bar.top, pager.bottom)
        // Child 1 is the second tab; the pager must follow the tap to page 1.
        click(bar.getChildAt(1))
        assertEquals(1, pager.currentItem)
        click(bar.getChildAt(0))
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun rejectingConsentClosesAndAsksAgainNextStart() {
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The decline button's id is spelled this way in the layout.
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.negtive))
        assertTrue(first.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // One dialog from each start: a decline is not stored, so the second start asks again.
        assertEquals(2, ShadowDialog.getShownDialogs().size)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * The saved pattern as row-to-column cells: the whole top row, then the cell below its right
     * end.
     */
    private val saved = listOf(0 to 0, 0 to 1, 0 to 2, 1 to 2)

    /** Draws the cells (row to column) on the pattern view with a touch gesture. */
    private fun draw(view: LockPatternView, cells: List<Pair<Int, Int>>) {
        // Cells are a third of the shorter side and the 3×3 grid is centred; for a 900×1200 view,
        // size is 300, x(0..2) is 150, 450 and 750, and y(0) is 150 + 150 = 300.
        val size = minOf(view.width, view.height) / 3f
        fun x(c: Int) = (view.width - size * 3) / 2 + size * (c + 0.5f)
        fun y(r: Int) = (view.height - size * 3) / 2 + size * (r + 0.5f)
        // The first cell presses down and every later cell moves there, so the view sees one
        // unbroken stroke through the cells in order.
        cells.forEachIndexed { i, (r, c) ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x(c), y(r), 0))
        }
        val (r, c) = cells.last()
        // Lifting at the last cell's centre ends the stroke.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x(c), y(r), 0))
    }

    @Test
    fun gestureUnlockOpensOnTheSavedPatternRefusesOthersAndDropsTheLockAfterFive() {
        // The gesture the unlock screen checks (no screen of this tree sets one): a SHA-1 of the
        // cells in the app's files, as LockPatternUtils reads it.
        File(app.filesDir, "gesture.key").writeBytes(
            MessageDigest.getInstance("SHA-1").digest(saved.map { (r, c) -> (r * 3 + c).toByte() }.toByteArray()))
        // Turns the gesture lock on, so BiometricActivity asks for the pattern.
        GlobalInstance.instance.setGesture(true)
        val unlocked = Robolectric.buildActivity(BiometricActivity::class.java).setup().get()
        // Lets the screen lay out the pattern view; draw needs its real width and height.
        idle()
        draw(unlocked.findViewById(R.id.lockPatternView)!!, saved)
        assertTrue(unlocked.isFinishing)
        // The right pattern closes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(unlocked).resultCode)

        val screen = Robolectric.buildActivity(BiometricActivity::class.java).setup().get()
        idle()
        val pattern = screen.findViewById<LockPatternView>(R.id.lockPatternView)!!
        val des = screen.findViewById<TextView>(R.id.tvDes)
        // A four-cell pattern that differs from the saved one: down the left column, then one step
        // right.
        val wrong = listOf(0 to 0, 1 to 0, 2 to 0, 2 to 1)
        draw(pattern, listOf(0 to 0, 1 to 1))
        // Gives the screen two seconds of simulated time after a gesture before the next check or
        // stroke.
        idle(2)
        // A two-cell stroke does not count as an attempt, so the remaining count of 4 is never
        // shown.
        assertFalse(des.text.contains("4"))
        repeat(4) { i ->
            draw(pattern, wrong)
            idle(2)
            // After the (i+1)-th wrong pattern, 4 - i tries are left: 4 after the first, 1 after
            // the fourth.
            assertEquals(app.getString(R.string.lockpattern_password_error, 4 - i), des.text.toString())
            assertFalse(screen.isFinishing)
        }
        // The fifth wrong pattern closes the screen at once, with no idle needed.
        draw(pattern, wrong)
        assertTrue(screen.isFinishing)
        assertFalse(GlobalInstance.instance.hasGesture())
        // The stored pattern no longer matches the saved cells, so the lock itself is gone, not
        // only the flag.
        assertFalse(GlobalInstance.instance.getLockPatternUtils(screen).checkPattern(saved.map { LockPatternView.Cell.of(it.first, it.second) }))
        // The user is sent to the login landing.
        assertEquals(SplashLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** Opens the ad route for a result from a screen, as home and movie screens do. */
    private fun openAd(): JiliVideoActivity {
        // Any started activity will do as the opener; it only has to be able to start another one
        // for a result.
        val host = Robolectric.buildActivity(WebAppActivity::class.java).setup().get()
        ARouter.getInstance().build("/main/AdJili").navigation(host, 11)
        val started = shadowOf(host).nextStartedActivityForResult
        // navigation with an activity and a code starts the route for a result with that same
        // request code.
        assertEquals(11, started.requestCode)
        return Robolectric.buildActivity(JiliVideoActivity::class.java, started.intent).setup().get()
    }

    @Test
    fun adReportsTheRewardOnlyWhenWatchedToTheEnd() {
        val watched = openAd()
        // One second short of the ad's length the screen is still open; the next second ends it.
        idle(JiliVideoActivity.AD_SECONDS - 1L)
        assertFalse(watched.isFinishing)
        idle(1)
        assertTrue(watched.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(watched).resultCode)

        val closed = openAd()
        // The close button is tapped two seconds in.
        idle(2)
        click(closed.findViewById<View>(R.id.tvAdClose))
        // Idling the ad's full length after the close shows that the timer does not turn the
        // result into RESULT_OK later.
        idle(JiliVideoActivity.AD_SECONDS.toLong())
        assertTrue(closed.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).resultCode)
    }
}
