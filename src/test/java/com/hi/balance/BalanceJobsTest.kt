/*
 * Robolectric tests that drive the balance tab, pending transfer-ins, deposit address, record
 * history, address book, earnings, referral and QR-code screens, each starting signed in through
 * setUp. Screens are opened by route, tab, launch or a start call. Most expected values are read
 * from the backend through call at test time rather than fixed, so the tests follow the seeded
 * data. Lists fill asynchronously, so rows are reached through row, which waits for the holder
 * before returning its view.
 */
package com.hi.balance

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.hi.balance.activity.BalanceHistoryRecordActivity
import com.hi.balance.activity.ErweimaActivity
import com.hi.balance.activity.MyShouYiActivity
import com.hi.balance.activity.MyZhiTuiActivity
import com.hi.balance.activity.TransferInActivity
import com.hi.balance.activity.TransferInPendingActivity
import com.hi.balance.activity.WithdrawalAddressActivity
import com.hi.balance.fragment.BalanceFragment
import com.hi.balance.fragment.BalanceRecordFragment
import com.hi.balance.fragment.MyPearFragment
import com.hi.balance.fragment.MyShellFragment
import com.hi.common.base.utils.UIUtils
import com.hi.component.RecordType
import com.hi.template.BalanceRecordModel
import com.google.android.material.tabs.TabLayout
import com.hi.ui.LeftAndRightMediumView
import host.AppCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The balance and earnings screens, opened as the app opens them, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class BalanceJobsTest : AppCase() {

    @Before
    fun setUp() = signInWithShell()

    private fun RecyclerView.row(i: Int): View {
        waitFor("row $i") { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun balanceTab(): BalanceFragment {
        val tab = tab("/balance_fragment/Balance") as BalanceFragment
        // The tab is returned only once its pending row is visible, the sign that the pending
        // transfer-ins have loaded, so callers can read or click that row straight away.
        waitFor("the pending row") { tab.requireView().findViewById<View>(R.id.llPending).visibility == View.VISIBLE }
        return tab
    }

    @Test
    fun balanceTabLoadsAndCountsPendingTransferIns() {
        val tab = balanceTab()
        // One pending transfer-in is expected, counted in the pens_of_number format.
        assertEquals(String.format(UIUtils.getString(R.string.pens_of_number), "1"), tab.requireView().text(R.id.tvPendingCount))
        waitFor("the shell bills") { tab.mBaseLoadService.currentCallback == null }
        // isShown also needs every ancestor to be visible, so this checks that the header is
        // really on screen, not just its own visibility flag.
        assertTrue(tab.requireView().findViewById<View>(R.id.clHeader).isShown)
    }

    @Test
    fun pendingTransferInShowsCappedConfirmationsAndCopiesTxId() {
        click(balanceTab().requireView().findViewById<View>(R.id.llPending))
        val pending = started(TransferInPendingActivity::class.java)
        val row = pending.findViewById<RecyclerView>(R.id.recyclerView).row(0)
        // The right-hand text of the two-sided row carries the amount and the asset together.
        assertEquals("+0.1 BTC", row.findViewById<LeftAndRightMediumView>(R.id.tvAmount).rightTv.text.toString())
        assertEquals("1/3", row.findViewById<LeftAndRightMediumView>(R.id.tvCurrentTimes).rightTv.text.toString())
        click(row.findViewById<View>(R.id.tvTxid))
        // The copied text must equal the txid shown in the row, so the copy takes exactly the
        // displayed value.
        assertEquals(row.text(R.id.tvTxid), clipboard())
    }

    @Test
    fun depositAddressFollowsTheNetworkCopiesAndSavesTheQrCode() {
        // start needs a launching activity, so a plain AppCompatActivity is launched just to make
        // the call, with USDT as the asset.
        TransferInActivity.start(launch(AppCompatActivity::class.java), "USDT")
        val screen = started(TransferInActivity::class.java)
        val pager = screen.findViewById<ViewPager2>(R.id.vpAddress)
        // Each address sits in the first row of ViewPager2's internal RecyclerView, its child 0;
        // the row is looked up again each time because the page can be rebound after the network
        // changes.
        fun page() = (pager.getChildAt(0) as RecyclerView).row(0)
        // The wait also covers the adapter being set; the ERC20 address is expected to start with
        // 0x.
        waitFor("the ERC20 address") { pager.adapter != null && page().text(R.id.tvAddress).startsWith("0x") }
        assertEquals("USDT", screen.text(R.id.tvCurrency))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rgNetwork).visibility)
        click(screen.findViewById<View>(R.id.rbOmni))
        // After switching to Omni, the address is expected to start with 1.
        waitFor("the Omni address") { page().text(R.id.tvAddress).startsWith("1") }
        click(screen.findViewById<View>(R.id.tvCopyAddress))
        assertEquals(page().text(R.id.tvAddress), clipboard())

        // Storage permissions are granted first, so saving the QR image is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        click(page())
        // Clicking the page opens a popup window; its save button comes from the common module,
        // hence the common R class.
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(com.hi.common.R.id.tvSave))
        assertEquals(UIUtils.getString(R.string.save_success), toasts().last())
    }

    @Test
    fun historyFiltersByTypeAndOpensTheRecordDetail() {
        val history = route("/balance/BalanceRecord", BalanceHistoryRecordActivity::class.java)
        idle()
        val lists = history.supportFragmentManager.fragments.filterIsInstance<BalanceRecordFragment>()
        // Of the history's record fragments, the one without isReceiveFilter is the unfiltered
        // list.
        val all = lists.first { !it.requireArguments().getBoolean("isReceiveFilter") }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The count the backend reports; the wait fails if the list stops short of it.
        val count = call("GET", "account/balance/withBigType/txs?bigTypeStr=0&page=1&pageSize=20").getJSONObject("data").getInt("count")
        waitFor("all records") { all.adapter!!.itemCount == count }

        val tabs = history.findViewById<TabLayout>(R.id.tabLayout)
        // The tab's custom view sits inside the tab's own view, so its parent is clicked to select
        // tab 1.
        click(tabs.getTabAt(1)!!.customView!!.parent as View)
        // Picking row 0 of the type list fills the list whose isReceiveFilter is set.
        click(history.findViewById<RecyclerView>(R.id.rvRecordType).row(0))
        val filtered = lists.first { it.requireArguments().getBoolean("isReceiveFilter") }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val ins = call("GET", "account/balance/withBigType/txs?bigTypeStr=1&page=1&pageSize=20").getJSONObject("data").getJSONArray("results")
        // bigTypeStr=1 asks the backend for transfer-ins only, and the filtered list must hold as
        // many rows.
        waitFor("the transfers in") { filtered.adapter!!.itemCount == ins.length() }
        // The second tab's label is expected to change to the name of the filter that was picked.
        assertEquals(UIUtils.getStringArray(R.array.balance_record_filter_type)[0],
            tabs.getTabAt(1)!!.customView!!.text(R.id.tab_item_name))

        click(filtered.row(0))
        val intent = nextStarted()!!
        assertEquals("com.hi.asset.record.RecordDetailActivity", intent.component!!.className)
        // A row in this list opens the detail as TRANSFER_IN with its model parcelled under data,
        // matched to the backend's first record by id.
        assertEquals(RecordType.TRANSFER_IN, intent.getSerializableExtra("type"))
        assertEquals(ins.getJSONObject(0).getString("id"), intent.getParcelableExtra<BalanceRecordModel>("data")!!.id)
    }

    /**
     * The address book as far as the app reaches it: no screen adds an address (Add and Edit do
     * nothing) and the server starts with none, so the book shows the user's fetched list as empty
     * and, on leaving, hands that list back.
     */
    @Test
    fun addressBookShowsTheEmptyListAndHandsItBack() {
        val book = launch(WithdrawalAddressActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            WithdrawalAddressActivity::class.java).putExtra("assetId", "ETH").putExtra("network", "60"))
        waitFor("the empty list") { book.findViewById<View>(R.id.llNoData).visibility == View.VISIBLE }
        // Both the empty-state view and a zero item count are checked, so an empty list shown with
        // no empty state still fails.
        assertEquals(0, book.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        click(book.findViewById(R.id.rlOtpLeft))
        val result = shadowOf(book)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(emptyList<Any>(), result.resultIntent.getSerializableExtra("addressList"))
    }

    @Test
    fun earningsListBillsAndCashOutEmptiesThePearls() {
        // open is called twice; the second screen is new and loads the bills again after the
        // cash-out.
        fun open() = route("/shouyi_fragment/Home", MyShouYiActivity::class.java).also { idle() }
        val earnings = open()
        // The shell and pearl pages are children of the activity's fragments, so the child
        // managers are flattened to find them.
        val shell = earnings.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MyShellFragment>().single()
        // The user's base info gives the shell and pearl counts the screens should show.
        val info = call("GET", "/userbaseinfo/${userId}/").getJSONObject("data")
        assertEquals(info.getString("seashell_num"), shell.requireView().text(R.id.tv_shell_total))
        val shellRow = shell.requireView().findViewById<RecyclerView>(R.id.rvOrderList).row(0)
        // The first shell bill shows its count from the backend with a leading plus.
        assertEquals("+" + call("GET", "/seashellbill").getJSONArray("data").getJSONObject(0).getString("seashell_num"),
            shellRow.text(R.id.tv_order_price))

        // Moves to page 1, the pearl page, before its fragment is looked up.
        earnings.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val pearl = earnings.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MyPearFragment>().single()
        // Read before cashing out, because the cash-out bill must show minus this amount.
        val pearls = info.getString("pearl_num")
        click(pearl.requireView().findViewById<View>(R.id.tv_tixian))
        waitToast("提现成功")
        // The backend must now report zero pearls.
        assertEquals("0", call("GET", "/userbaseinfo/${userId}/").getJSONObject("data").getString("pearl_num"))

        val again = open()
        again.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val bills = again.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MyPearFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvOrderList)
        // The list can still show old rows while it reloads, so the wait is on row 0 carrying the
        // expected cash-out title; only then is its price checked.
        waitFor("the cash-out bill") { bills.findViewHolderForAdapterPosition(0)?.itemView?.text(R.id.tv_order_title) == "珍珠提现" }
        assertEquals("-$pearls", bills.row(0).text(R.id.tv_order_price))

        // A second cash-out, with no pearls left, must end with the common response_10002 message.
        click(pearl.requireView().findViewById<View>(R.id.tv_tixian))
        waitToast(UIUtils.getString(com.hi.common.R.string.response_10002))
    }

    @Test
    fun directReferralsListsItsRows() {
        val referrals = route("/shouyi_fragment/ZhiTui", MyZhiTuiActivity::class.java)
        // The referral list is checked right after routing, with no wait, for exactly ten rows.
        assertEquals(10, referrals.findViewById<RecyclerView>(R.id.rvRecord).adapter!!.itemCount)
    }

    @Test
    fun myQrCodeEncodesTheShareLinkAndCopiesIt() {
        val qr = route("/shouyi_fragment/Erweima", ErweimaActivity::class.java)
        val code = call("GET", "/userbaseinfo/${userId}/").getJSONObject("data").getString("recommend_code")
        assertEquals(480, (qr.findViewById<ImageView>(R.id.iv_erweima).drawable as BitmapDrawable).bitmap.width)
        click(qr.findViewById<View>(R.id.tv_copy))
        // The clipboard must hold the share link, with the user's recommend code from the backend
        // as its query parameter.
        assertEquals("https://share.example/?recommend_code=$code", clipboard())
        assertEquals("复制成功", toasts().last())
    }
}
