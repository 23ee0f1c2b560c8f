/*
 * Drives the pledge-loan screens under Robolectric and checks what they show against the server's
 * own answers. Each test opens a screen through its static start helper or a routed tab, waits for
 * the view model's LiveData to fill, then reads views by id. The private helpers lay lists out and
 * send real touches where rows react only to gestures. Expected strings are built with the same
 * NumberUtils and UIUtils formatting, so what is tested is the choice of field and rule, not the
 * formatting.
 */
package com.hi.borrow

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.hi.borrow.activity.BorrowDetailActivity
import com.hi.borrow.activity.BorrowHistoryOrderActivity
import com.hi.borrow.activity.BorrowHistoryOrderDetailActivity
import com.hi.borrow.activity.BorrowTransactionRecordActivity
import com.hi.borrow.activity.TransactionDetailActivity
import com.hi.borrow.model.LoanDetailModel
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.ui.ItemDesLayout
import host.AppCase
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The pledge-loan screens against the server replacement's seeded loans L1 (running) and L2 (settled). */
@RunWith(RobolectricTestRunner::class)
class BorrowJobsTest : AppCase() {

    @Before
    fun setUp() = signInWithShell()

    /**
     * A bare activity, used only as the context the start helpers launch from.
     */
    private fun host() = launch(AppCompatActivity::class.java)

    /** A tap on a list row as a touch: these lists take row taps through a gesture detector. */
    private fun RecyclerView.tapRow(index: Int) {
        // Laid out on a 1080×1920 area first so the row has a position; index counts laid-out
        // children, not adapter positions.
        measure(1080, 1920); layout(0, 0, 1080, 1920)
        val row = getChildAt(index)
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        // Down and up at one point 50 ms apart, sharing the down time, so the detector reads a
        // single short tap.
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * Reads the value text of an ItemDesLayout row found by id.
     */
    private fun View.value(id: Int) = findViewById<ItemDesLayout>(id).text(com.hi.ui.R.id.tvValue)

    /**
     * Opens a loan's detail and returns only once its view model holds the loaded LoanDetailModel,
     * so callers read filled views.
     */
    private fun detail(code: String): BorrowDetailActivity {
        BorrowDetailActivity.start(host(), code)
        return started(BorrowDetailActivity::class.java).also { a ->
            waitFor("loan detail") { a.mViewModel!!.loanDetail.value != null }
        }
    }

    @Test
    fun assetTabCountsUpToTheConsoleTotals() {
        val fragment = tab("/borrow_fragment/BorrowAsset") as com.hi.borrow.fragment.BorrowAssetFragment
        val view = fragment.requireView()
        waitFor("pledged rows") { view.findViewById<RecyclerView>(R.id.rvAsset).adapter!!.itemCount == 1 }
        // The totals the fragment's view model got from the server serve as the expected values
        // below.
        val total = fragment.mViewModel!!.consoleAsset.value!!
        // The 200 ms count-up to the totals, a frame an idle.
        repeat(4) { idle() }
        // In the valuation currency (CNY), with at most 2 decimals.
        assertEquals("≈ ${NumberUtils.formatNum(total.totalBorrow, true, 2)} CNY", view.text(R.id.tvLoanAmount))
        assertEquals("≈ ${NumberUtils.formatNum(total.totalPledged, true, 2)} CNY", view.text(R.id.tvAssetAmount))
        // The pledged 0.5 BTC is worth the demo user's 0.5 BTC balance (to 1%: the price moves).
        val btc = call("GET", "account/balance/BTC").getJSONObject("data").getString("cnyValuation").toDouble()
        // The tolerance is 1% of the valuation: a 200000 CNY balance may differ by 2000.
        assertEquals(btc, total.totalPledged.toDouble(), btc / 100)
        val row = view.findViewById<RecyclerView>(R.id.rvAsset).getChildAt(0)
        assertEquals("BTC", row.text(R.id.tvCurrency))
        assertEquals("0.5", row.text(R.id.tvAsset))
    }

    /** The first entry of the popup that a tap on [icon] opens. */
    private fun pickFromPopup(icon: View) {
        click(icon)
        // The popup is taken as the last one the application showed, and its list is laid out so
        // its first row exists to be tapped.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val rv = popup.contentView.findViewById<RecyclerView>(com.hi.common.R.id.rvOperation)
        rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920)
        click(rv.getChildAt(0))
    }

    @Test
    fun managerCardCopiesTheWeChatAndDialsTheManager() {
        val view = tab("/borrow_fragment/BorrowProduct").requireView()
        // The manager as the user profile returns it, compared field by field with the card.
        val manager = call("GET", "user/profile").getJSONObject("data").getJSONObject("managerInfo")
        assertEquals(manager.getString("username"), view.text(R.id.tvName))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ivPhone).visibility)
        pickFromPopup(view.findViewById(R.id.ivWeChat))
        val clip = (view.context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        // Picking the WeChat entry is expected to copy the first contact number to the clipboard.
        assertEquals(manager.getJSONArray("contactWayList").getJSONObject(0).getString("contactNo"), clip.getItemAt(0).text.toString())
        pickFromPopup(view.findViewById(R.id.ivPhone))
        // The phone entry starts an activity rather than placing the call itself.
        val dial = nextStarted()!!
        // The dial data is decoded before comparing, since the plus sign and the space would
        // otherwise appear escaped.
        assertEquals("tel:+${manager.getString("countryCode")} ${manager.getString("mobile")}", android.net.Uri.decode(dial.data.toString()))
    }

    @Test
    fun loanDetailShowsPledgeRateRiskAndAmountDue() {
        val a = detail("L1")
        // The model goes through Gson to JSON so fields are read by their serialized names.
        val json = JSONObject(Gson().toJson(a.mViewModel!!.loanDetail.value))
        val v = a.window.decorView
        // The shown rate is the inverse of the current LTV: an LTV of 0.5 gives 2 before
        // formatRate.
        assertEquals(NumberUtils.formatRate(NumberUtils.divide("1", json.getString("currentPledgeLtv")), 0, 2), v.text(R.id.tvPledgeRate))
        val risk = mapOf(1 to R.string.borrow_safe, 2 to R.string.borrow_warning, 3 to R.string.borrow_locked)
        // waringStatus 3 expects the same text as 2, and 1 reads as safe.
        assertEquals(UIUtils.getString(risk.getValue(json.getInt("waringStatus").let { if (it == 3) 2 else it })), v.text(R.id.tvBorrowStatus))
        // The amount due is principal plus interest.
        val due = NumberUtils.add(json.getString("repayAmount"), json.getString("repayInterest"))
        assertEquals("${NumberUtils.formatNum(due, true, 2)} USDT", v.value(R.id.tvRepayAmount))
        // 10000 USDT at the server's 7.2 CNY.
        assertEquals("≈ ${NumberUtils.formatValue("72000")} CNY", v.text(R.id.tvBorrowValuation))
    }

    /** orderWarningStatus 1 warns within 5% of the margin call, 2 asks for cover (and names the liquidation price). */
    @Test
    fun riskTipsFollowTheWarningStatusAndLtv() {
        val a = detail("L1")
        val base = Gson().toJson(a.mViewModel!!.loanDetail.value)
        // Patches the given fields onto the loaded JSON, writing null as JSONObject.NULL so a
        // field can be blanked. It then pushes the result into the LiveData and returns the tip
        // text, or empty when the tip is hidden.
        fun tip(vararg kv: Pair<String, Any?>): String {
            val json = JSONObject(base)
            kv.forEach { (k, v) -> json.put(k, v ?: JSONObject.NULL) }
            a.mViewModel!!.loanDetail.value = Gson().fromJson(json.toString(), LoanDetailModel::class.java)
            val tv = a.findViewById<TextView>(R.id.tvTip)
            return if (tv.visibility == View.VISIBLE) tv.text.toString() else ""
        }
        val warn = UIUtils.getString(R.string.borrow_warn_tip)
        // 0.65 lies 0.05 under the 0.7 margin-call LTV and warns; 0.64, 0.06 under, shows no tip.
        assertEquals(warn, tip("waringStatus" to 1, "status" to 1, "currentPledgeLtv" to "0.65", "marginCallLtv" to "0.7"))
        assertEquals("", tip("waringStatus" to 1, "status" to 1, "currentPledgeLtv" to "0.64", "marginCallLtv" to "0.7"))
        // The tip is also the assertion message, so a failure shows which of the cover amount or
        // the liquidation price is missing.
        val lock = tip("waringStatus" to 2, "status" to 1, "coverUpPledgedAmount" to "0.1", "liquidatePrice" to "30000")
        assertTrue(lock, lock.contains("0.1 BTC") && lock.contains(NumberUtils.formatNum("30000", true, 2)))
        // With no cover amount, the status-2 tip is not shown.
        assertEquals("", tip("waringStatus" to 2, "status" to 1, "coverUpPledgedAmount" to null))
        // status 4 (closed) is shown as locked and carries no tip.
        assertEquals("", tip("waringStatus" to 1, "status" to 4))
        // The status-4 update also switched the status label to locked.
        assertEquals(UIUtils.getString(R.string.borrow_locked), a.findViewById<TextView>(R.id.tvBorrowStatus).text.toString())
    }

    @Test
    fun historyListOpensTheSettledOrderDetail() {
        BorrowHistoryOrderActivity.start(host())
        val list = started(BorrowHistoryOrderActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for both history rows before laying them out.
        waitFor("history rows") { rv.adapter!!.itemCount == 2 }
        rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920)
        val row = rv.getChildAt(0)
        assertEquals("ETH", row.text(R.id.tvCurrency))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tvDate).visibility)
        // The first row, the ETH order, opens its detail: order L2 for 1 ETH.
        rv.tapRow(0)
        val detail = started(BorrowHistoryOrderDetailActivity::class.java)
        waitFor("history detail") { detail.mViewModel!!.loanHistoryOrderDetail.value != null }
        assertEquals("1 ETH", detail.window.decorView.value(R.id.tvBorrowAmount))
        assertEquals("L2", detail.window.decorView.value(R.id.tvOrderNumber))
    }

    @Test
    fun unknownHistoryOrderShowsTheOfflineLayoutWithoutRecords() {
        // X9 is not among the seeded loans.
        BorrowHistoryOrderDetailActivity.start(host(), "X9")
        val a = started(BorrowHistoryOrderDetailActivity::class.java)
        waitFor("offline layout") { a.findViewById<View>(R.id.llNotHasOrder).visibility == View.VISIBLE }
        assertEquals(View.GONE, a.findViewById<View>(R.id.llOrderDetail).visibility)
        // The offline text names the requested code.
        assertTrue(a.findViewById<TextView>(R.id.tvOfflineOrder).text.contains("X9"))
        val menu = org.robolectric.fakes.RoboMenu(a)
        // Without an order the options menu stays empty, so the record entry is not offered.
        a.onCreateOptionsMenu(menu)
        assertEquals(0, menu.size())
    }

    @Test
    fun recordMenuListsTransactionsAndOpensTheirDetail() {
        val d = detail("L1")
        // The record item is selected directly, without showing the menu.
        d.onOptionsItemSelected(RoboMenuItem(R.id.actionRecord))
        val records = started(BorrowTransactionRecordActivity::class.java)
        val rv = records.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("records") { rv.adapter!!.itemCount == 2 }
        rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920)
        // Newest first: the borrow (3) in USDT, then the pledge-in (1) in BTC.
        assertEquals(UIUtils.getString(R.string.borrow), rv.getChildAt(0).text(R.id.tvType))
        assertEquals("${NumberUtils.formatNum("0.5", true, 8)} BTC", rv.getChildAt(1).text(R.id.tvAmount))
        // Tapping the borrow record opens its transaction detail: loan L1, sent to the private
        // balance, 10000 USDT with 8 decimals.
        rv.tapRow(0)
        val tx = started(TransactionDetailActivity::class.java).window.decorView
        assertEquals("L1", tx.value(R.id.itemOrderNumber))
        assertEquals(UIUtils.getString(R.string.borrow_private_balance), tx.value(R.id.itemSendTo))
        assertEquals("${NumberUtils.formatNum("10000", true, 8)} USDT", tx.value(R.id.itemAmount))
    }
}
