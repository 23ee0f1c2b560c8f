package com.hi.deposit

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.hi.common.BaseApplication
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.encrypt.RSAUtils
import com.hi.deposit.MoneyCase.balance
import com.hi.deposit.MoneyCase.call
import com.hi.deposit.MoneyCase.confirm
import com.hi.deposit.MoneyCase.dialog
import com.hi.deposit.MoneyCase.host
import com.hi.deposit.MoneyCase.signIn
import com.hi.deposit.MoneyCase.started
import com.hi.deposit.MoneyCase.tap
import com.hi.deposit.MoneyCase.tab
import com.hi.deposit.MoneyCase.text
import com.hi.deposit.MoneyCase.waitFor
import com.hi.deposit.activity.DemandDepositInActivity
import com.hi.deposit.activity.DemandDepositOutActivity
import com.hi.deposit.activity.FixedDepositInActivity
import com.hi.deposit.activity.FixedHistoryAssetActivity
import com.hi.deposit.adapter.DemandTransactionRecordAdapter
import com.hi.deposit.adapter.DepositTopicAdapter
import com.hi.deposit.viewmodel.DepositViewModel
import com.hi.template.DepositModel
import com.hi.ui.banner.Banner
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The savings screens (D1–D10) against the server replacement's products and the demo user's deposits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DepositJobsTest {

    @Before
    fun setUp() = signIn()

    @After
    fun tearDown() = MoneyCase.tearDown()

    private fun product(code: String, vararg kv: Pair<String, Any>): DepositModel {
        val json = call("GET", "financial/getProduct/$code").getJSONObject("data")
        kv.forEach { (k, v) -> json.put(k, v) }
        return Gson().fromJson(json.toString(), DepositModel::class.java)
    }

    private fun RecyclerView.laidOut() = apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    private fun <T : com.hi.common.base.page.BaseActivity<DepositViewModel>> T.loaded() = apply {
        waitFor("balance") { mViewModel!!.balance.value != null || mViewModel!!.depositBalance.value != null }
    }

    private fun DemandDepositInActivity.submit(amount: String): String {
        findViewById<EditText>(R.id.etAmount).setText(amount)
        findViewById<Button>(R.id.btnDepositIn).tap()
        return findViewById<TextInputLayout>(R.id.tilAmount).error?.toString() ?: ""
    }

    @Test
    fun marketListsProductsAndOpensDepositIn() {
        val view = tab("/deposit_fragment/DepositProduct").requireView()
        val demand = view.findViewById<RecyclerView>(R.id.rvDemand)
        waitFor("products") { demand.adapter!!.itemCount == 2 }
        assertEquals(2, view.findViewById<RecyclerView>(R.id.rvFixed).adapter!!.itemCount)
        assertEquals(2, view.findViewById<RecyclerView>(R.id.rvTopic).adapter!!.itemCount)
        demand.laidOut().getChildAt(0).tap()
        val a = started(DemandDepositInActivity::class.java).loaded()
        assertEquals(NumberUtils.getRate("0.05"), a.window.decorView.text(R.id.tvRate))
        assertEquals("USDT", a.window.decorView.text(R.id.tvCurrency))
    }

    @Test
    fun demandDepositInLowersTheBalanceAndShowsInAssetsAndRecords() {
        val before = balance("USDT")
        val held = call("GET", "assets/current/CUR-USDT").getJSONObject("data").getString("amount")
        val a = org.robolectric.Robolectric.buildActivity(DemandDepositInActivity::class.java,
            android.content.Intent().putExtra("depositModel", product("CUR-USDT"))).setup().get().loaded()
        assertEquals("${NumberUtils.formatNum(before, true)} USDT", a.window.decorView.text(R.id.tvAvailableBalance))
        assertEquals("", a.submit("100"))
        dialog(a).confirm()
        waitFor("deposit") { a.isFinishing }
        assertEquals(BigDecimal(before).subtract(BigDecimal(100)).compareTo(BigDecimal(balance("USDT"))), 0)
        assertEquals(BigDecimal(held).add(BigDecimal(100)).compareTo(BigDecimal(call("GET", "assets/current/CUR-USDT").getJSONObject("data").getString("amount"))), 0)
        val assets = tab("/deposit_fragment/DepositAsset") as com.hi.deposit.fragment.DepositAssetFragment
        waitFor("deposit assets") { assets.mViewModel!!.depositAssets.value != null }
        assertTrue(assets.mViewModel!!.depositAssets.value!!.any { it.currencyCode == "USDT" })
        val records = call("GET", "financial/current/txRecord/trading?currencyCode=USDT").getJSONArray("data")
        assertEquals("100", records.getJSONObject(0).getString("amount"))
    }

    /** Each check stops at the first failure: > 0, ≤ balance, ≥ minimum, ≤ single limit, ≤ remaining, step multiple. */
    @Test
    fun depositInChecksAmountsInOrder() {
        val a = org.robolectric.Robolectric.buildActivity(DemandDepositInActivity::class.java,
            android.content.Intent().putExtra("depositModel", product("CUR-USDT", "singleTxLimit" to "300", "userRemainingDeposit" to "200"))).setup().get().loaded()
        val balance = a.mViewModel!!.balance.value!!.availableBalance
        assertEquals(UIUtils.getString(R.string.input_amount_effective), a.submit("0"))
        assertEquals(UIUtils.getString(R.string.balance_not_enough), a.submit(NumberUtils.add(balance, "0.5")))
        assertEquals(UIUtils.getString(R.string.deposit_amount_lowest).format("10"), a.submit("5.5"))
        assertEquals(UIUtils.getString(R.string.deposit_amount_highest).format("300"), a.submit("300.5"))
        assertEquals(UIUtils.getString(R.string.deposit_amount_surplus).format("200"), a.submit("250.5"))
        assertEquals(UIUtils.getString(R.string.response_10202009), a.submit("10.5"))
        assertTrue(a.supportFragmentManager.fragments.none { it is com.hi.common.base.dialog.BottomDialog })
    }

    @Test
    fun fixedDepositInShowsProfitAndAsksForTheAssetPassword() {
        val model = product("FIX-USDT-30")
        val a = org.robolectric.Robolectric.buildActivity(FixedDepositInActivity::class.java,
            android.content.Intent().putExtra("depositModel", model)).setup().get().loaded()
        a.findViewById<EditText>(R.id.etAmount).setText("1000")
        // 1000 × 0.08 / 365 × 30 days.
        assertEquals("6.57534247 USDT", a.window.decorView.text(R.id.tvExpectedProfits))
        a.findViewById<Button>(R.id.btnDepositIn).tap()
        // The demo user has no asset password yet: the app offers to set one.
        assertEquals(UIUtils.getString(R.string.not_setting_asset_pwd), dialog(a).requireView().text(com.hi.common.R.id.tvContent))
        call("POST", "auth/register/trade-password", JSONObject().put("password", RSAUtils.encrypt(a, "123456")).toString())
        signIn()
        val before = balance("USDT")
        a.findViewById<Button>(R.id.btnDepositIn).tap()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val verify = a.supportFragmentManager.fragments.filterIsInstance<com.hi.common.base.dialog.AssetVerifyDialog>().single()
        fun enter(password: String) {
            verify.requireView().findViewById<EditText>(com.hi.common.R.id.etAssetPassword).setText(password)
            verify.requireView().findViewById<View>(com.hi.common.R.id.btnConfirm).tap()
        }
        enter("654321")
        val wrong = UIUtils.getString(R.string.password_error_of_number).format("4")
        waitFor("the attempts left") { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.hi.common.R.id.tv_toast)?.text?.toString() == wrong }
        enter("123456")
        waitFor("fixed deposit") { a.isFinishing }
        assertEquals(BigDecimal(before).subtract(BigDecimal(1000)).compareTo(BigDecimal(balance("USDT"))), 0)
    }

    @Test
    fun demandDepositOutReturnsToTheBalance() {
        val a = org.robolectric.Robolectric.buildActivity(DemandDepositOutActivity::class.java,
            android.content.Intent().putExtra("depositModel", product("CUR-USDT"))).setup().get().loaded()
        val held = a.mViewModel!!.depositBalance.value!!.amount!!
        assertEquals("${NumberUtils.formatNum(held)} USDT", a.window.decorView.text(R.id.tvDemandBalance))
        val amount = a.findViewById<EditText>(R.id.etAmount)
        amount.setText(NumberUtils.add(held, "1"))
        a.findViewById<Button>(R.id.btnDepositOut).tap()
        assertEquals(UIUtils.getString(R.string.not_enough_quantity), a.findViewById<TextInputLayout>(R.id.tilAmount).error.toString())
        val before = balance("USDT")
        amount.setText("50")
        a.findViewById<Button>(R.id.btnDepositOut).tap()
        dialog(a).confirm()
        waitFor("withdraw") { a.isFinishing }
        assertTrue(BigDecimal(balance("USDT")) >= BigDecimal(before).add(BigDecimal(50)))
    }

    @Test
    fun assetTabShowsDepositTotalsAndHoldings() {
        val f = tab("/deposit_fragment/DepositAsset") as com.hi.deposit.fragment.DepositAssetFragment
        val rv = f.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("holdings") { rv.adapter!!.itemCount > 0 && f.mViewModel!!.depositTotalValuation.value != null }
        val total = f.mViewModel!!.depositTotalValuation.value!!
        assertEquals(call("GET", "assets/deposit/list").getJSONArray("data").length(), rv.adapter!!.itemCount)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertEquals(NumberUtils.formatNum(total.btcValuation, true), f.requireView().text(R.id.tvDepositAmount))
    }

    @Test
    fun fixedHistoryListsExpiredOrders() {
        signIn("13800000002")
        FixedHistoryAssetActivity.start(host(), "USDT")
        val a = started(FixedHistoryAssetActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("expired orders") { rv.adapter!!.itemCount == 2 }
        val row = rv.laidOut().getChildAt(0)
        assertEquals("100", row.text(R.id.tvAmount))
        assertEquals(UIUtils.getString(R.string.no_more), rv.getChildAt(1).text(R.id.tvFooter))
        assertEquals(UIUtils.getString(R.string.deposit_fixed_of_currency).format("USDT"), a.window.decorView.text(R.id.tvRecordTitle))
    }

    @Test
    fun projectHomeShowsTwoCards() {
        val f = tab("/project_fragment/Home")
        assertEquals(2, f.requireView().findViewById<Banner>(R.id.banner).adapter!!.itemCount)
    }

    /** lockingPeriod 1 year ×365, 2 month ×30, 3 week ×7, 4 day, 5 hour ÷24, any other counts days. */
    @Test
    fun expectedProfitCountsDaysByLockingUnit() {
        val vm = DepositViewModel()
        fun profit(unit: Int, lower: String = "0.0365", upper: String = lower) =
            vm.expectedProfits("1000", product("FIX-USDT-30", "lockingPeriod" to unit, "lockingTime" to "48",
                "displayInterestRateLowerLimit" to lower, "displayInterestRateUpperLimit" to upper))
        assertEquals("1,752 USDT", profit(1))
        assertEquals("144 USDT", profit(2))
        assertEquals("33.6 USDT", profit(3))
        assertEquals("4.8 USDT", profit(4))
        assertEquals("0.2 USDT", profit(5))
        assertEquals("4.8 USDT", profit(9))
        assertEquals("4.8 - 9.6 USDT", profit(4, "0.0365", "0.073"))
        assertEquals("--", vm.expectedProfits("", product("FIX-USDT-30")))
        assertEquals("--", vm.expectedProfits("1", null))
    }

    /** Not started, selling (with or without an end), ended, and sold out (nothing left or less than the minimum). */
    @Test
    fun topicCardsShowCountdownAndSellingStates() {
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
        fun at(days: Int) = f.format(Date(System.currentTimeMillis() + days * 86400000L))
        val cases = listOf(
            product("FIX-USDT-30", "buyStartAt" to at(2), "buyEndAt" to at(9)) to R.string.warming_up,
            product("FIX-USDT-30", "buyStartAt" to at(-2), "buyEndAt" to at(9)) to R.string.subscription,
            product("FIX-USDT-30", "buyStartAt" to at(-2), "buyEndAt" to "") to R.string.subscription,
            product("FIX-USDT-30", "buyStartAt" to at(-9), "buyEndAt" to at(-2)) to R.string.over,
            product("FIX-USDT-30", "buyStartAt" to at(-2), "buyEndAt" to "", "surplusAmount" to "50") to R.string.sold_out)
        val adapter = DepositTopicAdapter(R.layout.deposit_item_deposit_topic)
        val rv = RecyclerView(host()).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        adapter.setData(cases.map { it.first })
        waitFor("cards") { adapter.currentList.size == cases.size }
        rv.measure(1080, 20000); rv.layout(0, 0, 1080, 20000)
        cases.forEachIndexed { i, (_, label) ->
            val card = rv.getChildAt(i)
            assertEquals(UIUtils.getString(label), card.text(R.id.tvStatus))
        }
        assertEquals("100%", rv.getChildAt(4).text(R.id.tvPercentage))
        assertEquals(View.INVISIBLE, rv.getChildAt(3).findViewById<View>(R.id.clInfo).visibility)
        assertTrue(rv.getChildAt(1).text(R.id.tvTags).contains(" | "))
    }

    @Test
    fun demandRecordRowsSignByTransactionType() {
        val vm = DepositViewModel()
        vm.getDemandTradingRecord(mapOf("currencyCode" to "USDT")) {}
        waitFor("records") { vm.demandTransactionRecord.value != null }
        val rows = vm.demandTransactionRecord.value!!
        val adapter = DemandTransactionRecordAdapter()
        val rv = RecyclerView(host()).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        adapter.submitList(rows)
        waitFor("rows") { adapter.currentList.isNotEmpty() }
        rv.measure(1080, 20000); rv.layout(0, 0, 1080, 20000)
        rows.forEachIndexed { i, r ->
            val sign = if (r.txType == 0 || r.txType == 2) "+" else "-"
            assertEquals(sign + NumberUtils.formatNum(r.amount), rv.getChildAt(i).text(R.id.tvAmount))
        }
        assertEquals(UIUtils.getString(R.string.only_show_30_days_record), rv.getChildAt(rows.size).text(R.id.tvFooter))
    }
}
