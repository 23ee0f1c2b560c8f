/*
 * Drives the savings screens under Robolectric and checks them against what the backend reports
 * through call(). The helpers fetch a listed product from financial/getProducts and patch fields
 * into its JSON before Gson turns it into the DepositModel that each screen receives as its
 * "depositModel" extra. balance() reads available balances so that tests can compare values before
 * and after an action. Each test starts signed in through setUp, opens a screen, waits for its
 * view model to load, drives inputs and dialogs, then asserts on views, view-model state and fresh
 * server data. Amounts are compared with BigDecimal.compareTo, so 100 and 100.00 count as equal.
 */
package com.hi.deposit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.BottomDialog
import com.hi.common.base.model.UserModel
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.encrypt.RSAUtils
import com.hi.deposit.activity.DemandDepositInActivity
import com.hi.deposit.activity.DemandDepositOutActivity
import com.hi.deposit.activity.FixedDepositInActivity
import com.hi.deposit.activity.FixedHistoryAssetActivity
import com.hi.deposit.adapter.DepositTopicAdapter
import com.hi.deposit.viewmodel.DepositViewModel
import com.hi.template.DepositModel
import com.hi.ui.banner.Banner
import host.AppCase
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The savings screens against the server replacement's products and the demo user's deposits. */
@RunWith(RobolectricTestRunner::class)
class DepositJobsTest : AppCase() {

    @Before
    fun setUp() = signInWithShell()

    /** A product as the market lists it (financial/getProducts), with [kv] changed. */
    private fun product(code: String, vararg kv: Pair<String, Any>): DepositModel {
        // The response's data object holds both product lists. The code is searched across
        // fixedList then currentList, so the first match wins, and first throws when no product
        // has that code.
        val lists = call("GET", "financial/getProducts").getJSONObject("data")
        val json = listOf("fixedList", "currentList").map(lists::getJSONArray)
            .flatMap { list -> (0 until list.length()).map(list::getJSONObject) }.first { it.getString("code") == code }
        // Overrides go into the raw JSON before parsing, so any field that Gson maps onto
        // DepositModel can be forced, for example singleTxLimit "0".
        kv.forEach { (k, v) -> json.put(k, v) }
        return Gson().fromJson(json.toString(), DepositModel::class.java)
    }

    /**
     * Returns availableBalance as the raw string the server sent, so callers parse it with
     * BigDecimal rather than comparing text.
     */
    private fun balance(asset: String) = call("GET", "account/balance/$asset").getJSONObject("data").getString("availableBalance")

    /**
     * A RecyclerView has children only after measure and layout; this forces both at 1080×1920 so
     * that getChildAt(0) returns a bound row.
     */
    private fun RecyclerView.laidOut() = apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    private fun <T : com.hi.common.base.page.BaseActivity<DepositViewModel>> T.loaded() = apply {
        // A screen counts as loaded once either balance (the deposit-in screens) or depositBalance
        // (the withdraw screen) has a value; the !! assume the view model is already set.
        waitFor("balance") { mViewModel!!.balance.value != null || mViewModel!!.depositBalance.value != null }
    }

    /**
     * The screen reads the product back from the "depositModel" extra, so the key must match what
     * the activities look up.
     */
    private fun <T : Activity> open(cls: Class<T>, model: DepositModel) =
        launch(cls, Intent().putExtra("depositModel", model))

    /**
     * Returns the tilAmount error after one tap, or "" when none is set; the tests treat "" as the
     * amount having passed and a confirm dialog being opened.
     */
    private fun DemandDepositInActivity.submit(amount: String): String {
        findViewById<EditText>(R.id.etAmount).setText(amount)
        click(findViewById<Button>(R.id.btnDepositIn))
        return findViewById<TextInputLayout>(R.id.tilAmount).error?.toString() ?: ""
    }

    /** The bottom dialog on screen. */
    private fun FragmentActivity.bottomDialog(): BottomDialog {
        // Idles first so that a just-shown dialog's fragment transaction has committed; last()
        // picks the newest BottomDialog and throws when none is attached.
        idle()
        return supportFragmentManager.fragments.filterIsInstance<BottomDialog>().last()
    }

    /** A tap on the dialog's confirming button. */
    private fun BottomDialog.confirm() = click(listOf(com.hi.common.R.id.btnRight, com.hi.common.R.id.btnCenter)
        .map { requireView().findViewById<View>(it) }.first { it.isShown })

    @Test
    fun marketListsProductsAndOpensDepositIn() {
        val view = tab("/deposit_fragment/DepositProduct").requireView()
        val demand = view.findViewById<RecyclerView>(R.id.rvDemand)
        // The demand list's two rows are the signal that the products arrived; the fixed and topic
        // lists are then expected to hold two rows each as well.
        waitFor("products") { demand.adapter!!.itemCount == 2 }
        assertEquals(2, view.findViewById<RecyclerView>(R.id.rvFixed).adapter!!.itemCount)
        assertEquals(2, view.findViewById<RecyclerView>(R.id.rvTopic).adapter!!.itemCount)
        // Tapping the first demand row opens DemandDepositInActivity. The rate is compared through
        // NumberUtils.getRate, so the test does not depend on how 0.05 is formatted.
        click(demand.laidOut().getChildAt(0))
        val a = started(DemandDepositInActivity::class.java).loaded()
        assertEquals(NumberUtils.getRate("0.05"), a.text(R.id.tvRate))
        assertEquals("USDT", a.text(R.id.tvCurrency))
    }

    @Test
    fun demandDepositInLowersTheBalanceAndShowsInAssetsAndRecords() {
        // Both the free balance and the amount held in CUR-USDT are read first, so the checks
        // below see 100 move each way, for example free 1000 → 900 and held 0 → 100.
        val before = balance("USDT")
        val held = call("GET", "assets/current/CUR-USDT").getJSONObject("data").getString("amount")
        val a = open(DemandDepositInActivity::class.java, product("CUR-USDT")).loaded()
        assertEquals("${NumberUtils.formatNum(before, true)} USDT", a.text(R.id.tvAvailableBalance))
        // An empty error means 100 passed every amount check and the confirm dialog opened.
        assertEquals("", a.submit("100"))
        a.bottomDialog().confirm()
        // The screen finishes once the deposit goes through, so closing is the cue to re-read the
        // balances.
        waitFor("deposit") { a.isFinishing }
        // compareTo returns 0 on equal values whatever their scale, so a server figure of 900.00
        // still matches 1000 − 100.
        assertEquals(BigDecimal(before).subtract(BigDecimal(100)).compareTo(BigDecimal(balance("USDT"))), 0)
        assertEquals(BigDecimal(held).add(BigDecimal(100)).compareTo(BigDecimal(call("GET", "assets/current/CUR-USDT").getJSONObject("data").getString("amount"))), 0)
        val assets = tab("/deposit_fragment/DepositAsset") as com.hi.deposit.fragment.DepositAssetFragment
        waitFor("deposit assets") { assets.mViewModel!!.depositAssets.value != null }
        assertTrue(assets.mViewModel!!.depositAssets.value!!.any { it.currencyCode == "USDT" })
        // The newest of the savings records (filter 3) that the balance record list shows.
        val record = call("GET", "account/balance/withBigType/txs?bigTypeStr=3&assetId=USDT&page=1&pageSize=20")
            .getJSONObject("data").getJSONArray("results").getJSONObject(0)
        // The record's balance is signed: a deposit in shows as -100 taken from the available
        // balance.
        assertEquals("-100", record.getString("balance"))
    }

    /** Each check stops at the first failure: > 0, ≤ balance, ≥ minimum, ≤ single limit, ≤ remaining, step multiple. */
    @Test
    fun depositInChecksAmountsInOrder() {
        // A cap of 300 per transaction and 200 remaining let each message be reached alone. 300.5
        // trips the single limit before the remaining quota, and 250.5 passes the single limit but
        // not the quota of 200. 10.5 clears every limit and only fails the step check. This needs
        // a USDT balance above 300.5, or the larger amounts would stop at balance_not_enough
        // first.
        val a = open(DemandDepositInActivity::class.java, product("CUR-USDT", "singleTxLimit" to "300", "userRemainingDeposit" to "200")).loaded()
        val balance = a.mViewModel!!.balance.value!!.availableBalance
        assertEquals(UIUtils.getString(R.string.input_amount_effective), a.submit("0"))
        assertEquals(UIUtils.getString(R.string.balance_not_enough), a.submit(NumberUtils.add(balance, "0.5")))
        assertEquals(UIUtils.getString(R.string.deposit_amount_lowest).format("10"), a.submit("5.5"))
        assertEquals(UIUtils.getString(R.string.deposit_amount_highest).format("300"), a.submit("300.5"))
        assertEquals(UIUtils.getString(R.string.deposit_amount_surplus).format("200"), a.submit("250.5"))
        assertEquals(UIUtils.getString(R.string.response_10202009), a.submit("10.5"))
        // Since no amount passed, no confirm dialog was ever shown.
        assertTrue(a.supportFragmentManager.fragments.none { it is com.hi.common.base.dialog.BottomDialog })
    }

    /** A single limit of "0" is no cap: "all" fills the balance, within the user's remaining quota and the offer left. */
    @Test
    fun fillAllWithoutASingleLimitFillsTheBalance() {
        // The same check runs on a demand product and a fixed product.
        for ((cls, code) in listOf(DemandDepositInActivity::class.java to "CUR-USDT", FixedDepositInActivity::class.java to "FIX-USDT-30")) {
            val model = product(code, "singleTxLimit" to "0")
            val a = open(cls, model).loaded()
            click(a.findViewById(R.id.tvAll))
            // The expected fill is the smallest of balance, userRemainingDeposit and
            // surplusAmount; for example 5000, 2000 and 800 give 800. The !! make a missing field
            // fail the test.
            val most = listOf(a.mViewModel!!.balance.value!!.availableBalance, model.userRemainingDeposit, model.surplusAmount).minOf { BigDecimal(it!!) }
            // The product code is the assertion message, naming which product failed.
            assertEquals(code, 0, most.compareTo(BigDecimal(a.text(R.id.etAmount))))
        }
    }

    @Test
    fun fixedDepositInShowsProfitAndAsksForTheAssetPassword() {
        val model = product("FIX-USDT-30")
        val a = open(FixedDepositInActivity::class.java, model).loaded()
        a.findViewById<EditText>(R.id.etAmount).setText("1000")
        // 1000 × 0.08 / 365 × 30 days.
        assertEquals("6.57534247 USDT", a.text(R.id.tvExpectedProfits))
        // This first tap happens before any asset password exists.
        click(a.findViewById<Button>(R.id.btnDepositIn))
        // The demo user has no asset password yet: the app offers to set one.
        assertEquals(UIUtils.getString(R.string.not_setting_asset_pwd), a.bottomDialog().requireView().text(com.hi.common.R.id.tvContent))
        // The password is set directly through the API, encrypted by RSAUtils with the activity as
        // context.
        call("POST", "auth/register/trade-password", JSONObject().put("password", RSAUtils.encrypt(a, "123456")))
        // The app's cached user as the profile now has it (hasAssetKey).
        GlobalInstance.instance.user = Gson().fromJson(call("GET", "user/profile").getJSONObject("data").toString(), UserModel::class.java)
        // The balance is captured only after setup, so only the 1000 deposit counts.
        val before = balance("USDT")
        click(a.findViewById<Button>(R.id.btnDepositIn))
        idle()
        // single() fails if no AssetVerifyDialog is attached, or if more than one is.
        val verify = a.supportFragmentManager.fragments.filterIsInstance<com.hi.common.base.dialog.AssetVerifyDialog>().single()
        fun enter(password: String) {
            verify.requireView().findViewById<EditText>(com.hi.common.R.id.etAssetPassword).setText(password)
            click(verify.requireView().findViewById<View>(com.hi.common.R.id.btnConfirm))
        }
        // The wrong password must produce the password_error_of_number toast filled with "4" and
        // leave the same dialog usable for the second attempt.
        enter("654321")
        val wrong = UIUtils.getString(R.string.password_error_of_number).format("4")
        waitToast(wrong)
        enter("123456")
        waitFor("fixed deposit") { a.isFinishing }
        // The balance must drop by exactly 1000.
        assertEquals(BigDecimal(before).subtract(BigDecimal(1000)).compareTo(BigDecimal(balance("USDT"))), 0)
    }

    @Test
    fun demandDepositOutReturnsToTheBalance() {
        val a = open(DemandDepositOutActivity::class.java, product("CUR-USDT")).loaded()
        // The held amount comes from the view model, the same source the screen formats into
        // tvDemandBalance.
        val held = a.mViewModel!!.depositBalance.value!!.amount!!
        assertEquals("${NumberUtils.formatNum(held)} USDT", a.text(R.id.tvDemandBalance))
        val amount = a.findViewById<EditText>(R.id.etAmount)
        // One more than the held amount must be refused locally with not_enough_quantity, before
        // any dialog opens.
        amount.setText(NumberUtils.add(held, "1"))
        click(a.findViewById<Button>(R.id.btnDepositOut))
        assertEquals(UIUtils.getString(R.string.not_enough_quantity), a.findViewById<TextInputLayout>(R.id.tilAmount).error.toString())
        val before = balance("USDT")
        amount.setText("50")
        click(a.findViewById<Button>(R.id.btnDepositOut))
        a.bottomDialog().confirm()
        waitFor("withdraw") { a.isFinishing }
        // The check allows the balance to grow by more than 50, so only a shortfall fails it.
        assertTrue(BigDecimal(balance("USDT")) >= BigDecimal(before).add(BigDecimal(50)))
    }

    @Test
    fun assetTabShowsDepositTotalsAndHoldings() {
        val f = tab("/deposit_fragment/DepositAsset") as com.hi.deposit.fragment.DepositAssetFragment
        val rv = f.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The rows and the total valuation are waited on together because each fills separately.
        waitFor("holdings") { rv.adapter!!.itemCount > 0 && f.mViewModel!!.depositTotalValuation.value != null }
        val total = f.mViewModel!!.depositTotalValuation.value!!
        // The row count must equal the length of the data array in assets/deposit/list.
        assertEquals(call("GET", "assets/deposit/list").getJSONArray("data").length(), rv.adapter!!.itemCount)
        // The 200 ms count-up to the total, a frame an idle.
        repeat(4) { idle() }
        // btcValuation is formatted with the true flag, as the available balance is on the
        // deposit-in screen.
        assertEquals(NumberUtils.formatNum(total.btcValuation, true), f.requireView().text(R.id.tvDepositAmount))
    }

    @Test
    fun fixedHistoryListsExpiredOrders() {
        // Switches to a second shell account, whose USDT fixed history holds the expired order
        // checked here.
        signInWithShell("13800000002")
        // start needs a host context, so a bare AppCompatActivity is launched first; started then
        // picks up the screen it opened.
        FixedHistoryAssetActivity.start(launch(AppCompatActivity::class.java), "USDT")
        val a = started(FixedHistoryAssetActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        // The two items are one order row and the list footer, as the asserts on rows 0 and 1
        // show.
        waitFor("expired orders") { rv.adapter!!.itemCount == 2 }
        val row = rv.laidOut().getChildAt(0)
        assertEquals("100", row.text(R.id.tvAmount))
        assertEquals(UIUtils.getString(R.string.no_more), rv.getChildAt(1).text(R.id.tvFooter))
        assertEquals(UIUtils.getString(R.string.deposit_fixed_of_currency).format("USDT"), a.text(R.id.tvRecordTitle))
    }

    @Test
    fun projectHomeShowsTwoCards() {
        val f = tab("/project_fragment/Home")
        // The project home's banner must hold two cards.
        assertEquals(2, f.requireView().findViewById<Banner>(R.id.banner).adapter!!.itemCount)
    }

    /** lockingPeriod 1 year ×365, 2 month ×30, 3 week ×7, 4 day, 5 hour ÷24, any other counts days. */
    @Test
    fun expectedProfitCountsDaysByLockingUnit() {
        val vm = DepositViewModel()
        // A rate of 0.0365 on 1000 earns 0.1 per day, so profit is 0.1 × days with lockingTime 48.
        // Unit 1 gives 48×365 = 17520 days and 1752; unit 2 gives 1440 days and 144; unit 3 gives
        // 336 days and 33.6; unit 4 and the fallback unit 9 give 48 days and 4.8; unit 5 gives 2
        // days and 0.2.
        fun profit(unit: Int, lower: String = "0.0365", upper: String = lower) =
            vm.expectedProfits("1000", product("FIX-USDT-30", "lockingPeriod" to unit, "lockingTime" to "48",
                "displayInterestRateLowerLimit" to lower, "displayInterestRateUpperLimit" to upper))
        assertEquals("1,752 USDT", profit(1))
        assertEquals("144 USDT", profit(2))
        assertEquals("33.6 USDT", profit(3))
        assertEquals("4.8 USDT", profit(4))
        assertEquals("0.2 USDT", profit(5))
        assertEquals("4.8 USDT", profit(9))
        // Differing bounds give a range: 0.073 doubles the upper profit to 9.6, joined to the
        // lower one with " - ".
        assertEquals("4.8 - 9.6 USDT", profit(4, "0.0365", "0.073"))
        // An empty amount or a null product yields "--" instead of a number.
        assertEquals("--", vm.expectedProfits("", product("FIX-USDT-30")))
        assertEquals("--", vm.expectedProfits("1", null))
    }

    /** Not started, selling (with or without an end), ended, and sold out (nothing left or less than the minimum). */
    @Test
    fun topicCardsShowCountdownAndSellingStates() {
        // Locale.ROOT keeps the digits and separators fixed whatever the device locale is.
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
        // days * 86400000L is computed in Long; in Int, 9 days of milliseconds would still fit,
        // but the Long avoids overflow for larger offsets.
        fun at(days: Int) = f.format(Date(System.currentTimeMillis() + days * 86400000L))
        val cases = listOf(
            product("FIX-USDT-30", "buyStartAt" to at(2), "buyEndAt" to at(9)) to R.string.warming_up,
            product("FIX-USDT-30", "buyStartAt" to at(-2), "buyEndAt" to at(9)) to R.string.subscription,
            product("FIX-USDT-30", "buyStartAt" to at(-2), "buyEndAt" to "") to R.string.subscription,
            product("FIX-USDT-30", "buyStartAt" to at(-9), "buyEndAt" to at(-2)) to R.string.over,
            product("FIX-USDT-30", "buyStartAt" to at(-2), "buyEndAt" to "", "surplusAmount" to "50") to R.string.sold_out)
        val adapter = DepositTopicAdapter(R.layout.deposit_item_deposit_topic)
        val rv = RecyclerView(launch(AppCompatActivity::class.java)).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        adapter.setData(cases.map { it.first })
        // currentList fills once the adapter's list update finishes, so the wait comes before
        // layout.
        waitFor("cards") { adapter.currentList.size == cases.size }
        // A 20000-pixel height lays out all five cards at once, so getChildAt(i) is the card for
        // case i.
        rv.measure(1080, 20000); rv.layout(0, 0, 1080, 20000)
        cases.forEachIndexed { i, (_, label) ->
            val card = rv.getChildAt(i)
            assertEquals(UIUtils.getString(label), card.text(R.id.tvStatus))
        }
        // The sold-out card shows 100%.
        assertEquals("100%", rv.getChildAt(4).text(R.id.tvPercentage))
        // The ended card hides clInfo as INVISIBLE rather than GONE, keeping its space.
        assertEquals(View.INVISIBLE, rv.getChildAt(3).findViewById<View>(R.id.clInfo).visibility)
        // A selling card's tags are joined with " | ".
        assertTrue(rv.getChildAt(1).text(R.id.tvTags).contains(" | "))
    }
}
