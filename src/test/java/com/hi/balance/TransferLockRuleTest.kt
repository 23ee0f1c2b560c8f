/*
 * Pins down the earnings screen's transfer lock rule. It writes two UTC timestamps into the shared
 * GlobalInstance.instance.commonConfig, then calls ShouYiViewModel's transferLimitCountdown
 * through reflection. The rule answers a Pair of the key naming the lock that applies and the
 * milliseconds left. The dialog's seconds-to-clock text is checked last.
 */
package com.hi.balance

import com.hi.balance.dialog.TransferLimitDialog
import com.hi.balance.viewmodel.ShouYiViewModel
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.model.ConfigModel
import host.AppCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The transfer lock rule of the earnings screen, apart from BalanceJobsTest: there the opened shell
 * asks home/info for the same GlobalInstance.commonConfig on its own thread, which could overwrite
 * the lock set here between the set and the rule's read.
 */
@RunWith(RobolectricTestRunner::class)
class TransferLockRuleTest : AppCase() {
    @Test
    @Suppress("UNCHECKED_CAST")
    fun lockRuleTakesTheLaterLockAndTheDialogCountsInHours() {
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
        val now = System.currentTimeMillis()
        fun at(hoursAgo: Int) = utc.format(Date(now - hoursAgo * 3_600_000L))
        val rule = ShouYiViewModel::class.java.getDeclaredMethod("transferLimitCountdown").apply { isAccessible = true }
        fun lock(password: String, google: String): Pair<String, Long> {
            // Each call replaces the shared config just before the read, so no case sees another
            // case's timestamps.
            GlobalInstance.instance.commonConfig = ConfigModel(password, google, "")
            return rule.invoke(ShouYiViewModel()) as Pair<String, Long>
        }
        // Rounded rather than truncated, because the rule reads its clock slightly after now: 23 h
        // left comes back a little under 23 h.
        fun hours(ms: Long) = Math.round(ms / 3_600_000.0)

        // Both locks set 1 h ago leave 23 h, a 24 h password window. A 30 h old password lock has
        // run out, so the google_auth lock from 1 h ago rules, with 11 h of 12 h left.
        lock(at(1), at(1)).let { assertEquals("key_safe_password", it.first); assertEquals(23, hours(it.second)) }
        lock(at(30), at(1)).let { assertEquals("key_safe_google_auth", it.first); assertEquals(11, hours(it.second)) }
        // A password lock from 12 h ago and a google_auth lock from now both leave 12 h; the tie
        // keeps the password key.
        lock(at(12), at(0)).let { assertEquals("key_safe_password", it.first); assertEquals(12, hours(it.second)) }
        lock("", "").let { assertEquals("key_safe_password", it.first); assertTrue(it.second < 0) }

        // 3725 s is 1 h 2 min 5 s; 360000 s is 100 h, so the hours field grows past two digits.
        assertEquals("01:02:05", TransferLimitDialog.formatTimestampToTimeStr(3725))
        assertEquals("100:00:00", TransferLimitDialog.formatTimestampToTimeStr(360_000))
    }
}
