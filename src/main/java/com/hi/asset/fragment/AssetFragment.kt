/*
 * Shows the logged-in user's total assets above three tabbed child pages, and keeps the two header
 * amounts in step with refreshes, bus events and the hide-assets eye. initData and onResume call
 * getData, which asks the view model to load totals. The startObserve observer then writes the
 * labels and text. The hasLoadedOnce flag, which the pull-to-refresh listener and the observer
 * share, decides whether a result is animated or set as plain text. The header views join
 * SubjectManager in initView and must leave it in onDestroyView.
 */
package com.hi.asset.fragment

import android.animation.ValueAnimator
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.hi.asset.R
import com.hi.asset.viewmodel.AssetsViewModel
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.numAnim
import com.hi.common.base.model.UserLevel
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.page.TabAdapter
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.component.router.RouterActivityPath
import com.hi.ui.observer.SubjectManager
import kotlinx.android.synthetic.main.asset_fragment.*
import kotlin.math.abs

class AssetFragment : BaseFragment<AssetsViewModel>(), AppBarLayout.OnOffsetChangedListener {
    private var anim: ValueAnimator? = null
    private lateinit var assetAdapter: TabAdapter
    private lateinit var tabs: Array<String>
    /**
     * These hold the last amounts the observer wrote, and onResume replays them. They stay "0"
     * until a result arrives.
     */
    private var animBalance: String? = "0"
    private var animValue: String? = "0"
    /**
     * This stays false until the observer has handled a result. Pull-to-refresh sets it back, so
     * the next result counts up again.
     */
    private var hasLoadedOnce = false

    override fun getLayoutResId(): Int {
        return R.layout.asset_fragment
    }

    override fun initView() {
        // The spacer takes the status bar height, so the header starts below the status bar.
        assetStatusBar.layoutParams.height = UIUtils.getStatusBarHeight()
        scrollable.helper.setCurrentScrollableContainer(viewPager)
        tbAsset.title = ""
        (activity as AppCompatActivity).setSupportActionBar(tbAsset)
        setHasOptionsMenu(true)

        // Label and text both show "--" until the first totals arrive, and while logged out.
        tvBalanceAmount.setLabel("--")
        tvBalanceValuation.setLabel("--")
        tvBalanceAmount.text = "--"
        tvBalanceValuation.text = "--"

        tabs = UIUtils.getStringArray(R.array.asset_tab)
        assetAdapter = TabAdapter(tabs.toMutableList(), childFragmentManager).apply {
            // This order must match the asset_tab strings, because ASSET_SWITCH and ASSET_REFRESH
            // pass tab numbers counted from 1 (deposit 1, borrow 2, balance 3).
            addFragment(
                ARouter.getInstance().build("/deposit_fragment/DepositAsset")
                    .navigation() as Fragment
            )
            addFragment(
                ARouter.getInstance().build("/borrow_fragment/BorrowAsset")
                    .navigation() as Fragment
            )
            addFragment(
                ARouter.getInstance().build("/balance_fragment/Balance")
                    .navigation() as Fragment
            )
        }
        viewPager.adapter = assetAdapter
        // A limit of 3 covers every tab, so the child pages are kept alive rather than rebuilt on
        // switching.
        viewPager.offscreenPageLimit = 3
        tabLayout.setupWithViewPager(viewPager)
        cbEye.isChecked = !GlobalInstance.instance.isHideAsset()
        // Registering here lets the update call in the eye listener reach both amounts.
        SubjectManager.instance.addObserver(tvBalanceAmount)
        SubjectManager.instance.addObserver(tvBalanceValuation)
    }

    override fun initListener() {
        swipeRefreshLayout.setOnRefreshListener {
            // This is reset so the observer animates the result of this refresh.
            hasLoadedOnce = false
            getData()
            // Tells the child tab at the current position to reload its own data.
            EventBusUtil.sendEvent(Event(EventCode.ASSET_REFRESH, viewPager.currentItem + 1))
        }

        // A checked eye means the assets are shown, so the stored hide flag is the inverse
        cbEye.setOnCheckedChangeListener { _, isChecked ->
            EventBusUtil.sendEvent(Event(EventCode.HIDE_ASSET, isChecked))
            // The stored flag is the inverse of the box, so an unchecked eye stores true.
            MMKVUtils.encode("key_is_hide_asset", !isChecked)
            SubjectManager.instance.update(!isChecked)
        }
    }

    override fun initData() {
        // Nothing loads while logged out.
        if (GlobalInstance.instance.isLogin()) {
            val userLevel = GlobalInstance.instance.userLevel
            // Only normal users lose the tab strip. A level outside these three leaves the level
            // text unchanged.
            when (userLevel) {
                UserLevel.NORMAL_USER -> {
                    tvLevel.text = UIUtils.getString(R.string.private_level_general)
                    llTab.gone()
                }
                UserLevel.GOLD_USER -> {
                    tvLevel.text = UIUtils.getString(R.string.private_level_normal)
                }
                UserLevel.BLACK_GOLD_USER -> {
                    tvLevel.text = UIUtils.getString(R.string.private_level_vip)
                }
            }
            getData()
        }
    }

    private fun getData() {
        // The callback stops the refresh spinner when the view model invokes it.
        mViewModel?.getTotalAssets {
            swipeRefreshLayout.finishRefresh()
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.totalAssets?.observe(this) {
            // While a migration is flagged, both amounts show "0" instead of the server
            // valuations.
            val animBalanceNew = if (it.isMigrating == true) "0" else it.btcValuation
            val animValueNew = if (it.isMigrating == true) "0" else it.cnyValuation

            animBalance = animBalanceNew
            animValue = animValueNew

            tvBalanceAmount.setLabel(NumberUtils.formatNum(animBalanceNew, true))
            tvBalanceValuation.setLabel("≈ ${NumberUtils.formatValue(animValueNew)} ${GlobalInstance.instance.getCurrentValuation()}")

            // The first result after creation or after a pull-to-refresh counts up. Later results
            // replace the text directly, such as those from onResume or ASSET_CARD_REFRESH.
            if (!hasLoadedOnce) {
                tvBalanceAmount.numAnim(animBalanceNew)
                tvBalanceValuation.numAnim(animValueNew, true)
            } else {
                tvBalanceAmount.setText(NumberUtils.formatNum(animBalanceNew, true))
                tvBalanceValuation.setText("≈ ${NumberUtils.formatValue(animValueNew)} ${GlobalInstance.instance.getCurrentValuation()}")
            }

            // Child tabs learn the migration state from this event.
            EventBusUtil.sendEvent(Event(EventCode.IS_MIGRATING, it.isMigrating))
            hasLoadedOnce = true
        }

    }

    override fun onResume() {
        super.onResume()
        // The listener is added here and removed in onPause, so offsets are handled only while the
        // fragment is resumed.
        appBarLayout.addOnOffsetChangedListener(this)
        if (GlobalInstance.instance.isLogin()) {
            // This replays the count to the last known amounts, then writes the formatted text.
            // The getData below refreshes them.
            tvBalanceAmount.numAnim(animBalance) {
                tvBalanceAmount.setText(NumberUtils.formatNum(animBalance, true))
            }
            tvBalanceValuation.numAnim(animValue, true) {
                tvBalanceValuation.text =
                    "≈ ${NumberUtils.formatValue(animValue)} ${GlobalInstance.instance.getCurrentValuation()}"
            }
            getData()
        }
    }

    override fun onPause() {
        super.onPause()
        appBarLayout.removeOnOffsetChangedListener(this)
    }

    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
        when (event.code) {
            EventCode.ASSET_SWITCH -> {
                // Events carry tab numbers counted from 1, so 2 selects index 1, the borrow tab.
                viewPager.currentItem = event.data as Int - 1
            }
            // A child tab reports that it finished reloading, so the spinner started here stops.
            EventCode.ASSET_REFRESH_SUCCESS -> {
                swipeRefreshLayout.finishRefresh()
            }
            EventCode.HIDE_ASSET -> {
                // CompoundButton skips its change listener when the state is unchanged, so the
                // HIDE_ASSET echo of this fragment's own event does not loop.
                cbEye.isChecked = event.data as Boolean
            }
            EventCode.ASSET_CARD_REFRESH -> {
                getData()
            }
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The title fades in as the app bar collapses. An offset of 49dp gives an alpha of 0.5.
        val alpha = 1.0f * abs(verticalOffset) / (UIUtils.dip2px(98))
        tvAssetTitle.alpha = alpha
        // Pull-to-refresh works only while the app bar is fully expanded at offset 0.
        swipeRefreshLayout.setEnableRefresh(verticalOffset >= 0)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items already in the menu before this one is inflated.
        menu.clear()
        inflater.inflate(R.menu.asset_balance_record, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionRecord -> {
                // This passes the migration flag from the latest totals, which is null if nothing
                // has loaded.
                RouterActivityPath.Balance.navigationBalanceRecord(mViewModel?.totalAssets?.value?.isMigrating)
            }
        }
        // Returning true consumes every item selection, not only actionRecord.
        return true
    }

    override fun onDestroyView() {
        // SubjectManager outlives this view, so it lets go of the old amounts.
        SubjectManager.instance.deleteObserver(tvBalanceAmount)
        SubjectManager.instance.deleteObserver(tvBalanceValuation)
        super.onDestroyView()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun provideVMClass(): Class<AssetsViewModel> {
        return AssetsViewModel::class.java
    }
}
