/*
 * Robolectric tests for the asset tab and the record-detail screen, each starting signed in
 * through setUp. Some tests open the real asset fragment and compare what it shows with figures
 * fetched from the backend through call. Others build BalanceRecordModel, FixedOrderListModel or
 * GradientTransactionModel values directly and open RecordDetailActivity with them, reading back
 * the status, memo and amount texts it renders. The hide-asset flag lives in MMKV under
 * key_is_hide_asset, which several tests write or read directly.
 */
package com.hi.asset

import android.os.Parcelable
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hi.asset.fragment.AssetFragment
import com.hi.asset.record.RecordDetailActivity
import com.hi.balance.activity.BalanceHistoryRecordActivity
import com.hi.balance.fragment.BalanceFragment
import com.hi.balance.fragment.BalanceRecordFragment
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.UIUtils
import com.hi.component.RecordType
import com.hi.component.router.RouterActivityPath
import com.hi.template.BalanceRecordModel
import com.hi.template.FixedOrderListModel
import com.hi.template.GradientTransactionModel
import com.hi.ui.observer.SubjectManager
import host.AppCase
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/** The asset tab and the record detail with its status, memo and renderer rules. */
@RunWith(RobolectricTestRunner::class)
class AssetJobsTest : AppCase() {

    @Before
    fun setUp() = signInWithShell()

    /**
     * Strings are resolved at run time, so the expected texts follow the build's current locale
     * rather than fixed wording.
     */
    private fun string(id: Int) = UIUtils.getString(id)

    /** The detail page as the record list opens it. */
    private fun detail(data: Parcelable, type: RecordType): RecordDetailActivity {
        // The route call launches the screen, and started then returns the RecordDetailActivity it
        // produced so the test can read its views.
        RouterActivityPath.Asset.navigationRecordDetail(string(R.string.record_detail), data, type, R.color.colorPrimary, R.color.colorWhite)
        return started(RecordDetailActivity::class.java)
    }

    /**
     * Builds a record with only the fields the tests vary. Id and txId are fixed at 1 and tx1, and
     * remark fills both the remark and its English form, so types that show the remark give the
     * same text in either language.
     */
    private fun record(transferType: Int, stage: Int = 0, remark: String = "", balance: String = "1", asset: String = "BTC",
                       network: String = "0", confirms: String = "1", fee: String = "0") =
        BalanceRecordModel(id = "1", assetId = asset, assetLabel = asset, balance = balance, txId = "tx1", transferType = transferType,
            withdrawalStage = stage, networkId = network, remark = remark, remarkEn = remark, serviceCharge = fee, confirms = confirms,
            createdAt = "2024-01-02T03:04:05")

    /** The record list's own choice of layout by transfer type. */
    private fun typeOf(transferType: Int) = when (transferType) {
        // Any type not listed here, such as 2003 or 1500 in the status table, opens with the
        // BALANCE_OTHER layout, so those rows check the generic detail.
        1000, 1001 -> RecordType.TRANSFER_IN
        2000, 2001 -> RecordType.TRANSFER_OUT
        3500 -> RecordType.ALMIGHTY_SELL_COIN
        else -> RecordType.BALANCE_OTHER
    }

    @Test
    fun assetTabShowsTheTotalHidesItAndOpensRecords() {
        val asset = tab("/asset_fragment/Asset") as AssetFragment
        val view = asset.requireView()
        // The backend's total is fetched first so the screen's figure can be checked against it.
        val total = call("GET", "assets/total").getJSONObject("data")
        // The view model loads asynchronously; waiting on its LiveData value keeps the view from
        // being read before the total arrives.
        waitFor("the total") { asset.mViewModel?.totalAssets?.value != null }
        // The valuation follows the live BTC price, so it is compared to the server's to 1%.
        val btc = total.getString("btcValuation").toDouble()
        assertEquals(btc, asset.mViewModel!!.totalAssets.value!!.btcValuation!!.toDouble(), btc / 100)
        // The placeholder -- means no amount was shown; any other text means the total reached the
        // view.
        assertNotEquals("--", view.text(R.id.tvBalanceAmount))
        assertEquals(string(R.string.private_level_general), view.text(R.id.tvLevel))
        assertEquals(View.GONE, view.findViewById<View>(R.id.llTab).visibility)

        // Tapping the eye must both persist the hidden state in MMKV and mask the amount with six
        // asterisks; checking both makes a change to either side fail.
        click(view.findViewById<CheckBox>(R.id.cbEye))
        assertEquals(true, MMKVUtils.decode("key_is_hide_asset", false))
        assertEquals("******", view.text(R.id.tvBalanceAmount))

        asset.onOptionsItemSelected(RoboMenuItem(R.id.actionRecord))
        // The intent the menu item fired. isMigration is read with a default of true, so only an
        // explicit false extra passes.
        val intent = nextStarted()!!
        assertEquals(BalanceHistoryRecordActivity::class.java.name, intent.component!!.className)
        assertEquals(false, intent.getBooleanExtra("isMigration", true))
    }

    /** Assets hidden before the tab opens: the eye shows the balance tab's amount again, not the mask. */
    @Test
    fun assetsHiddenBeforeTheTabOpensAreShownByTheEye() {
        // The flag is written before the tab exists, so this covers the fragments reading it when
        // created rather than reacting to a tap.
        MMKVUtils.encode("key_is_hide_asset", true)
        val asset = tab("/asset_fragment/Asset") as AssetFragment
        // BalanceFragment is a child of the asset tab, and its view can appear after the tab's
        // own, hence the wait.
        waitFor("the balance tab") { asset.childFragmentManager.fragments.any { it is BalanceFragment && it.view != null } }
        val balance = asset.childFragmentManager.fragments.filterIsInstance<BalanceFragment>().single().requireView()
        assertEquals("******", balance.text(R.id.tvBalanceAmount))
        // The eye on the parent tab must reach the child fragment's amount.
        click(asset.requireView().findViewById<CheckBox>(R.id.cbEye))
        assertNotEquals("******", balance.text(R.id.tvBalanceAmount))
    }

    /** The tab's view made again, as when its host rebuilds it: hiding no longer reaches the old amounts. */
    @Test
    fun aRebuiltAssetTabLetsGoOfItsOldAmounts() {
        val asset = tab("/asset_fragment/Asset") as AssetFragment
        val old = asset.requireView().findViewById<TextView>(R.id.tvBalanceAmount)
        // Detaching and then attaching destroys and recreates the fragment's view while keeping
        // the fragment, so old now refers to a view no longer on screen.
        asset.parentFragmentManager.beginTransaction().detach(asset).commitNow()
        asset.parentFragmentManager.beginTransaction().attach(asset).commitNow()
        val shown = old.text.toString()
        MMKVUtils.encode("key_is_hide_asset", true)
        // Pushes true to SubjectManager's observers; an observer still holding the old view would
        // mask its text, and the unchanged text shows that none does.
        SubjectManager.instance.update(true)
        assertEquals(shown, old.text.toString())
    }

    /** The record history's list of all records, and a tap on its row [i] opening the detail. */
    private fun allRecords(): RecyclerView = route("/balance/BalanceRecord", BalanceHistoryRecordActivity::class.java)
        .also { idle() }.supportFragmentManager.fragments.filterIsInstance<BalanceRecordFragment>()
        .first { !it.requireArguments().getBoolean("isReceiveFilter") }.requireView().findViewById(R.id.recyclerView)

    /**
     * Rows are created lazily, so the list is scrolled to row i and the test waits until its
     * holder exists before clicking it.
     */
    private fun RecyclerView.open(i: Int): RecordDetailActivity {
        scrollToPosition(i)
        waitFor("row $i") { findViewHolderForAdapterPosition(i) != null }
        click(findViewHolderForAdapterPosition(i)!!.itemView)
        return started(RecordDetailActivity::class.java)
    }

    /** The pending 0.1 BTC transfer-in is not listed before it is credited; the credited 0.5 BTC one is. */
    @Test
    fun recordRowOpensItsDetail() {
        val all = allRecords()
        // Fetched straight from the backend with the all-types filter, bigTypeStr=0, to learn how
        // many rows the list should reach and where the BTC row sits.
        val records = call("GET", "account/balance/withBigType/txs?bigTypeStr=0&page=1&pageSize=20").getJSONObject("data").getJSONArray("results")
        val rows = (0 until records.length()).map { records.getJSONObject(it) }
        // Mapping every BTC row to its balance and comparing the result with a one-item list fails
        // both if the pending 0.1 appears and if the credited record is missing.
        assertEquals(listOf("0.5"), rows.filter { it.getString("assetId") == "BTC" }.map { it.getString("balance") })
        val btcIn = rows.indexOfFirst { it.getString("assetId") == "BTC" }
        // Waits until the adapter holds every backend row, so index btcIn names the same record in
        // both.
        waitFor("the records") { all.adapter!!.itemCount == records.length() }

        val page = all.open(btcIn)
        assertEquals("BTC", page.text(R.id.tvCurrency))
        assertEquals(string(R.string.has_been_transfer_in), page.text(R.id.tvStatus))
        // The amount, confirmation and copy views live in the block that holds llTxID, so the
        // lookups start from its parent.
        val body = page.findViewById<View>(R.id.llTxID).parent as View
        assertEquals("+0.5", body.text(R.id.tvAmount))
        assertEquals("3/3", body.text(R.id.tvConfirmTimes))
        click(body.findViewById<View>(R.id.tvCopy))
        // The copy button must put this record's transaction id on the clipboard, matched against
        // the backend row.
        assertEquals(rows[btcIn].getString("txId"), clipboard())
    }

    @Test
    fun statusAndMemoFollowTheTransferType() {
        // Each pair is a record and the status text expected for it; an empty string means the
        // status view is left blank, as for stage 5 on type 2000 and for type 2202. For type 2000
        // the withdrawal stage picks the text: 1 awaits confirmation, 2 and 9 are in progress, 99
        // is done, 0 is cancelled and -1 has failed. Types 1800 and 9999 show their remark.
        val statuses = listOf(
            record(2000, 1) to string(R.string.to_be_confirmed), record(2000, 2) to string(R.string.transfer_out_ing),
            record(2000, 9) to string(R.string.transfer_out_ing), record(2000, 99) to string(R.string.has_been_transfer_out),
            record(2000, 0) to string(R.string.has_been_cancel), record(2000, -1) to string(R.string.transfer_out_failure),
            record(2000, 5) to "", record(2001) to string(R.string.transfer_out_failure),
            record(2003) to string(R.string.transfer_out_failure_return), record(1000) to string(R.string.has_been_transfer_in),
            record(1001) to string(R.string.transfer_in_failure), record(2202) to "", record(1500) to string(R.string.demand_interest),
            record(3600) to string(R.string.almighty_transfer_out), record(1800, remark = "airdrop") to "airdrop",
            record(1801) to string(R.string.system_deduction), record(9999, remark = "other") to "other")
        for ((model, status) in statuses) {
            // The message names type and stage, so a failing row can be found among the 17 pairs.
            assertEquals("type ${model.transferType}/${model.withdrawalStage}", status,
                detail(model, typeOf(model.transferType)).text(R.id.tvStatus))
        }

        // Type 4000 fills the memo from a format string with the remark, F1 here, as its argument.
        val fund = detail(record(4000, remark = "F1"), RecordType.BALANCE_OTHER).findViewById<View>(R.id.llMemo)
        assertEquals(String.format(string(R.string.balance_to_fund), "F1"), fund.text(R.id.tvMemo))
        // Type 1802 hides the memo row and shows the amount without its minus sign, so -5 is shown
        // as 5.
        val freeze = detail(record(1802, balance = "-5"), RecordType.BALANCE_OTHER).findViewById<View>(R.id.llMemo)
        assertEquals(View.GONE, freeze.visibility)
        assertEquals("5", (freeze.parent as View).text(R.id.tvAmount))
        // This order differs from the one in the renderer test only in its tenth argument, 1 here
        // and 0 there; with 1 the status reads expired.
        val fixed = FixedOrderListModel.Result("F-1", "USDT", "Fixed", "Fixed", "500", 2, "3", null, null, "1", "2")
        assertEquals(string(R.string.expired), detail(fixed, RecordType.FIXED_DETAIL).text(R.id.tvStatus))
        // Most arguments are null; with 8 as the seventeenth argument the record's status is
        // expected to read as a purchase.
        val gradient = GradientTransactionModel(null, null, null, "1", null, null, "USDT", null, null, "0", "G-1", null, null, null, null, null, 8, null)
        assertEquals(string(R.string.purchase), detail(gradient, RecordType.GRADIENT_SUBSCRIBE).text(R.id.tvStatus))
    }

    /** Signed out (the session cleared), the deposit, borrow and balance pages request nothing: none stays on the loading page. */
    @Test
    fun signedOutPagesLeaveTheLoadingPage() {
        // Clearing GlobalInstance drops the session that setUp signed in, so the tab opens signed
        // out.
        GlobalInstance.instance.clear()
        val asset = tab("/asset_fragment/Asset")
        // The tab's three child pages are created asynchronously; the wait ensures all three exist
        // before their load state is read.
        waitFor("the three pages") { asset.childFragmentManager.fragments.size == 3 }
        val shown = asset.childFragmentManager.fragments.map { (it as BaseFragment<*>).mBaseLoadService.currentCallback }
        assertEquals(listOf(null, null, null), shown)
    }

    /** The second seeded user's 30-day term ended ten days ago: the total counts its payout. */
    @Test
    fun totalSettlesEndedFixedTermsFirst() {
        // Switches from the setUp user to another seeded account before the tab opens, so the tab
        // loads that user's total.
        signInWithShell("13800000002")
        val asset = tab("/asset_fragment/Asset") as AssetFragment
        waitFor("the total") { asset.mViewModel?.totalAssets?.value != null }
        // The USDT balance's BTC valuation is taken as the whole expected total. It must be
        // positive, so a payout that was never counted cannot pass by matching zero.
        val usdt = call("GET", "account/balance/USDT").getJSONObject("data").getString("btcValuation").toDouble()
        assertTrue(usdt > 0)
        assertEquals(usdt, asset.mViewModel!!.totalAssets.value!!.btcValuation!!.toDouble(), usdt / 100)
    }

    /** After that payout, a flexible deposit and its withdrawal, each record's detail names its kind. */
    @Test
    fun savingsRecordsNameTheirKind() {
        signInWithShell("13800000002")
        // Deposits 10 USDT into the flexible product and withdraws all 10 again, both through the
        // backend, so the list gains an in and an out record on top of the payout.
        call("POST", "financial/saving/create", JSONObject().put("productCode", "CUR-USDT").put("depositAmount", "10"))
        call("POST", "financial/withdraw", JSONObject().put("depositCode", "CUR-USDT").put("amount", "10"))
        // The expected order is the withdrawal made last at row 0, then the deposit at row 1, then
        // the ended term's payout at row 2.
        val kinds = listOf(R.string.demand_deposit_out, R.string.demand_deposit_in, R.string.fixed_expired)
        val all = allRecords()
        // Waiting for exactly three rows also checks that no other record belongs to this user.
        waitFor("the records") { all.adapter!!.itemCount == kinds.size }
        kinds.forEachIndexed { i, kind -> assertEquals(string(kind), all.open(i).text(R.id.tvStatus)) }
    }

    @Test
    fun renderersSignCapAndComputeFromTheRecord() {
        // A -10 USDT transfer-out on network 60 with a 0.5 fee and 20 confirmations, opened with
        // the transfer-out layout.
        val out = detail(record(2000, 1, balance = "-10", asset = "USDT", network = "60", confirms = "20", fee = "0.5"),
            RecordType.TRANSFER_OUT).findViewById<View>(R.id.llTxID).parent as View
        // The amount received is the absolute amount less the fee: 10 - 0.5 = 9.5.
        assertEquals("9.5", out.text(R.id.tvActualAmountReceived))
        // The record's 20 confirmations are expected to be shown capped, as 12/12.
        assertEquals("12/12", out.text(R.id.tvConfirmTimes))
        // A transfer-out keeps the minus sign already in its balance.
        assertEquals("-10", out.text(R.id.tvAmount))
        click(out.findViewById<View>(R.id.tvCheck))
        val explorer = nextStarted()!!
        assertEquals("com.hi.web.WebViewActivity", explorer.component!!.className)
        // The explorer link must carry the record's txId, tx1, at the end of its path.
        assertEquals("https://cn.etherscan.com/tx/tx1", explorer.getStringExtra("url"))

        // A transfer-in on network 60 with the default confirms of 1 is expected to show 0/0, and
        // its balance of 1 to show as +1.
        val unknownNetwork = detail(record(1000, network = "60"), RecordType.TRANSFER_IN)
            .findViewById<View>(R.id.llTxID).parent as View
        assertEquals("0/0", unknownNetwork.text(R.id.tvConfirmTimes))
        assertEquals("+1", unknownNetwork.text(R.id.tvAmount))

        val fixed = detail(FixedOrderListModel.Result("F-1", "USDT", "Fixed", "Fixed", "500", 2, "3", null, null, "0", "2"),
            RecordType.FIXED_DETAIL).findViewById<View>(R.id.tvPeriod).parent as View
        // The period text is the unit array's item at index 2, formatted with 3, the seventh
        // constructor argument.
        assertEquals(String.format(UIUtils.getStringArray(R.array.unit)[2], "3"), fixed.text(R.id.tvPeriod))
        assertEquals(string(R.string.unearned_earnings), fixed.text(R.id.tvUnearnedEarningsDes))

        // copy changes only the sell status on a type-3500 record; status 1 must read as
        // confirming.
        val sell = record(3500).copy(almightyTransactionStatus = "1")
        // The grandparent of tvSellAmount is the block that also holds the status view.
        val selling = detail(sell, RecordType.ALMIGHTY_SELL_COIN).findViewById<View>(R.id.tvSellAmount).parent.parent as View
        assertEquals(string(R.string.confirming), selling.text(R.id.tvStatus))
    }
}
