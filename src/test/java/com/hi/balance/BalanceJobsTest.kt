package com.hi.balance

import android.Manifest
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.hi.balance.MoneySession.call
import com.hi.balance.MoneySession.clipboard
import com.hi.balance.MoneySession.idle
import com.hi.balance.MoneySession.popup
import com.hi.balance.MoneySession.tap
import com.hi.balance.MoneySession.route
import com.hi.balance.MoneySession.signIn
import com.hi.balance.MoneySession.started
import com.hi.balance.MoneySession.tab
import com.hi.balance.MoneySession.toast
import com.hi.balance.MoneySession.waitFor
import com.hi.balance.activity.BalanceHistoryRecordActivity
import com.hi.balance.activity.ErweimaActivity
import com.hi.balance.activity.MyShouYiActivity
import com.hi.balance.activity.MyZhiTuiActivity
import com.hi.balance.activity.TransferInActivity
import com.hi.balance.activity.TransferInPendingActivity
import com.hi.balance.activity.WithdrawalAddressActivity
import com.hi.balance.dialog.TransferLimitDialog
import com.hi.balance.fragment.BalanceFragment
import com.hi.balance.fragment.BalanceRecordFragment
import com.hi.balance.fragment.MyPearFragment
import com.hi.balance.fragment.MyShellFragment
import com.hi.balance.model.WithdrawalAddressModel
import com.hi.balance.viewmodel.ShouYiViewModel
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.model.ConfigModel
import com.hi.common.base.utils.UIUtils
import com.hi.component.RecordType
import com.hi.template.BalanceRecordModel
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import com.hi.ui.LeftAndRightMediumView
import com.yanzhenjie.recyclerview.SwipeMenuView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.json.JSONObject
import host.ServerApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The balance and earnings screens, opened as the app opens them, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerApp::class)
class BalanceJobsTest {

    @Before
    fun setUp() = signIn()

    @After
    fun tearDown() = MoneySession.tearDown()

    private fun RecyclerView.row(i: Int): View {
        waitFor("row $i") { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun balanceTab(): BalanceFragment {
        val tab = tab("/balance_fragment/Balance") as BalanceFragment
        waitFor("the pending row") { tab.requireView().findViewById<View>(R.id.llPending).visibility == View.VISIBLE }
        return tab
    }

    @Test
    fun b1BalanceTabLoadsAndCountsPendingTransferIns() {
        val tab = balanceTab()
        assertEquals(String.format(UIUtils.getString(R.string.pens_of_number), "1"), tab.requireView().text(R.id.tvPendingCount))
        waitFor("the shell bills") { tab.mBaseLoadService.currentCallback == null }
        assertTrue(tab.requireView().findViewById<View>(R.id.clHeader).isShown)
    }

    @Test
    fun b3PendingTransferInShowsCappedConfirmationsAndCopiesTxId() {
        balanceTab().requireView().findViewById<View>(R.id.llPending).tap()
        val pending = started(TransferInPendingActivity::class.java)
        val row = pending.findViewById<RecyclerView>(R.id.recyclerView).row(0)
        assertEquals("+0.1 BTC", row.findViewById<LeftAndRightMediumView>(R.id.tvAmount).rightTv.text.toString())
        assertEquals("1/3", row.findViewById<LeftAndRightMediumView>(R.id.tvCurrentTimes).rightTv.text.toString())
        row.findViewById<View>(R.id.tvTxid).tap()
        assertEquals(row.text(R.id.tvTxid), clipboard())
    }

    @Test
    fun b2DepositAddressFollowsTheNetworkCopiesAndSavesTheQrCode() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TransferInActivity.start(host, "USDT")
        val screen = started(TransferInActivity::class.java)
        assertEquals("USDT", screen.findViewById<TextView>(R.id.tvCurrency).text.toString())
        val pager = screen.findViewById<ViewPager2>(R.id.vpAddress)
        fun page() = (pager.getChildAt(0) as RecyclerView).row(0)
        waitFor("the ERC20 address") { pager.adapter != null && page().text(R.id.tvAddress).startsWith("0x") }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rgNetwork).visibility)
        screen.findViewById<View>(R.id.rbOmni).tap()
        waitFor("the Omni address") { page().text(R.id.tvAddress).startsWith("1") }
        screen.findViewById<View>(R.id.tvCopyAddress).tap()
        assertEquals(page().text(R.id.tvAddress), clipboard())

        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        page().tap()
        popup().findViewById<View>(com.hi.common.R.id.tvSave).tap()
        assertEquals(UIUtils.getString(R.string.save_success), toast())
    }

    @Test
    fun b4HistoryFiltersByTypeAndOpensTheRecordDetail() {
        val history = route("/balance/BalanceRecord", BalanceHistoryRecordActivity::class.java)
        val lists = history.supportFragmentManager.fragments.filterIsInstance<BalanceRecordFragment>()
        val all = lists.first { !it.requireArguments().getBoolean("isReceiveFilter") }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val count = call("GET", "account/balance/withBigType/txs?bigTypeStr=0&page=1&pageSize=20").getJSONObject("data").getInt("count")
        waitFor("all records") { all.adapter!!.itemCount == count }

        val tabs = history.findViewById<TabLayout>(R.id.tabLayout)
        (tabs.getTabAt(1)!!.customView!!.parent as View).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        idle()
        history.findViewById<RecyclerView>(R.id.rvRecordType).row(0).tap()
        val filtered = lists.first { it.requireArguments().getBoolean("isReceiveFilter") }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val ins = call("GET", "account/balance/withBigType/txs?bigTypeStr=1&page=1&pageSize=20").getJSONObject("data").getJSONArray("results")
        waitFor("the transfers in") { filtered.adapter!!.itemCount == ins.length() }
        assertEquals(UIUtils.getStringArray(R.array.balance_record_filter_type)[0],
            tabs.getTabAt(1)!!.customView!!.text(R.id.tab_item_name))

        filtered.row(0).tap()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.hi.asset.record.RecordDetailActivity", intent.component!!.className)
        assertEquals(RecordType.TRANSFER_IN, intent.getSerializableExtra("type"))
        assertEquals(ins.getJSONObject(0).getString("id"), intent.getParcelableExtra<BalanceRecordModel>("data")!!.id)
    }

    @Test
    fun b5AddressBookListsDeletesAndPicks() {
        val remark = "cold" + System.nanoTime()
        for ((address, default) in listOf("0xa$remark" to 1, "0xb$remark" to 0)) {
            call("POST", "out/address/upsert", JSONObject().put("assetId", "ETH").put("network", "60")
                .put("outAddress", address).put("remark", remark + default).put("isDefault", default))
        }
        val book = Robolectric.buildActivity(WithdrawalAddressActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), WithdrawalAddressActivity::class.java)
                .putExtra("assetId", "ETH").putExtra("network", "60")).setup().get()
        val list = book.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("both addresses") { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        val second = list.row(1)
        assertEquals("0xb$remark", second.text(R.id.tvAddress))
        assertEquals(View.GONE, second.findViewById<View>(R.id.tvDefault).visibility)

        fun ViewGroup.menu(): SwipeMenuView? = (0 until childCount).map { getChildAt(it) }.firstNotNullOfOrNull {
            (it as? SwipeMenuView)?.takeIf { menu -> menu.childCount > 0 } ?: (it as? ViewGroup)?.menu()
        }
        (second as ViewGroup).menu()!!.getChildAt(0).tap()
        idle()
        book.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
            .findViewById<View>(com.hi.common.R.id.btnRight).tap()
        waitFor("the delete") { list.adapter?.itemCount == 1 }
        assertEquals(1, call("GET", "out/address/query?assetId=ETH&network=60").getJSONArray("data").length())

        (list.row(0).findViewById<View>(R.id.tvAddress).parent.parent as View).tap()
        val result = shadowOf(book)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("0xa$remark", result.resultIntent.getParcelableExtra<WithdrawalAddressModel>("addressModel")!!.outAddress)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun b6LockRuleTakesTheLaterLockAndTheDialogCountsInHours() {
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
        val now = System.currentTimeMillis()
        fun at(hoursAgo: Int) = utc.format(Date(now - hoursAgo * 3_600_000L))
        val rule = ShouYiViewModel::class.java.getDeclaredMethod("transferLimitCountdown").apply { isAccessible = true }
        fun lock(password: String, google: String): Pair<String, Long> {
            GlobalInstance.instance.commonConfig = ConfigModel(password, google, "")
            return rule.invoke(ShouYiViewModel()) as Pair<String, Long>
        }
        fun hours(ms: Long) = Math.round(ms / 3_600_000.0)

        lock(at(1), at(1)).let { assertEquals("key_safe_password", it.first); assertEquals(23, hours(it.second)) }
        lock(at(30), at(1)).let { assertEquals("key_safe_google_auth", it.first); assertEquals(11, hours(it.second)) }
        lock(at(12), at(0)).let { assertEquals("key_safe_password", it.first); assertEquals(12, hours(it.second)) }
        lock("", "").let { assertEquals("key_safe_password", it.first); assertTrue(it.second < 0) }

        assertEquals("01:02:05", TransferLimitDialog.formatTimestampToTimeStr(3725))
        assertEquals("100:00:00", TransferLimitDialog.formatTimestampToTimeStr(360_000))
    }

    @Test
    fun b7EarningsListBillsAndCashOutEmptiesThePearls() {
        val earnings = route("/shouyi_fragment/Home", MyShouYiActivity::class.java)
        val shell = earnings.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MyShellFragment>().single()
        val info = call("GET", "/userbaseinfo/${MoneySession.userId}/").getJSONObject("data")
        assertEquals(info.getString("seashell_num"), shell.requireView().text(R.id.tv_shell_total))
        val shellRow = shell.requireView().findViewById<RecyclerView>(R.id.rvOrderList).row(0)
        assertEquals("+" + call("GET", "/seashellbill").getJSONArray("data").getJSONObject(0).getString("seashell_num"),
            shellRow.text(R.id.tv_order_price))

        earnings.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val pearl = earnings.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MyPearFragment>().single()
        val pearls = info.getString("pearl_num")
        pearl.requireView().findViewById<View>(R.id.tv_tixian).tap()
        waitFor("the cash-out") { toast() == "提现成功" }
        assertEquals("0", call("GET", "/userbaseinfo/${MoneySession.userId}/").getJSONObject("data").getString("pearl_num"))

        val again = route("/shouyi_fragment/Home", MyShouYiActivity::class.java)
        again.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val bills = again.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MyPearFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvOrderList)
        waitFor("the cash-out bill") { bills.findViewHolderForAdapterPosition(0)?.itemView?.text(R.id.tv_order_title) == "珍珠提现" }
        assertEquals("-$pearls", bills.row(0).text(R.id.tv_order_price))

        pearl.requireView().findViewById<View>(R.id.tv_tixian).tap()
        waitFor("the refusal") { toast() == UIUtils.getString(com.hi.common.R.string.response_10002) }
    }

    @Test
    fun b8DirectReferralsListsItsRows() {
        val referrals = route("/shouyi_fragment/ZhiTui", MyZhiTuiActivity::class.java)
        assertEquals(10, referrals.findViewById<RecyclerView>(R.id.rvRecord).adapter!!.itemCount)
    }

    @Test
    fun b9MyQrCodeEncodesTheShareLinkAndCopiesIt() {
        val qr = route("/shouyi_fragment/Erweima", ErweimaActivity::class.java)
        val code = call("GET", "/userbaseinfo/${MoneySession.userId}/").getJSONObject("data").getString("recommend_code")
        assertEquals(480, (qr.findViewById<ImageView>(R.id.iv_erweima).drawable as BitmapDrawable).bitmap.width)
        qr.findViewById<View>(R.id.tv_copy).tap()
        assertEquals("https://share.example/?recommend_code=$code", clipboard())
        assertEquals("复制成功", toast())
    }
}
