/*
 * Shows asset cards in a banner and switches an empty-state layout in response to event-bus
 * events. initView fills the list with two entries of fixed literal values, sizes the status-bar
 * spacer, and attaches a DepositAdapter and a two-dot indicator to the banner. receiveEvent
 * handles IS_MIGRATING and ASSET_REFRESH. onNetReload calls getData and broadcasts
 * ASSET_CARD_REFRESH.
 */
package com.hi.deposit.fragment

import android.view.View
import androidx.viewbinding.ViewBinding
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.visible
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.UIUtils
import com.hi.deposit.R
import com.hi.deposit.adapter.DepositAdapter
import com.hi.deposit.databinding.DepositProjectMovieFragmentMainBinding
import com.hi.deposit.model.DepositAssetModel
import com.hi.deposit.viewmodel.DepositViewModel
import com.hi.ui.EmptyDataLayout
import com.hi.ui.banner.Banner
import com.hi.ui.banner.IndicatorView

class ProjectFragment : BaseFragment<DepositViewModel>() {
    private val binding by FragmentViewBindingDelegate(DepositProjectMovieFragmentMainBinding::class.java, this)
    private var hasLoadedOnce = false//是否已加载过
    /**
     * Set from the IS_MIGRATING payload; it picks the empty-state text and whether that layout's
     * button shows.
     */
    private var isMigration = false//是否账户正在迁移中
    /**
     * Passed to DepositAdapter, which is set as the banner's adapter in initView.
     */
    private var data = mutableListOf<DepositAssetModel>()
    private var animBalance = "0"
    private var animValue = "0"

    private lateinit var depositAdapter: DepositAdapter

    override fun provideViewBinding(): ViewBinding = binding

    override fun getLayoutResId(): Int = R.layout.deposit_project_movie_fragment_main

    override fun isRegisterEventBus() = true

    override fun provideVMClass(): Class<DepositViewModel> = DepositViewModel::class.java

    override fun initView() {

        val temp0 = DepositAssetModel("1", "2", "3", "4", "5")
        val temp1 = DepositAssetModel("1", "2", "3", "4", "5")
        data.add(temp0)
        data.add(temp1)
        // The spacer matches the status bar height so the content sits below it.
        binding.homeStatusBar.layoutParams.height = UIUtils.getStatusBarHeight()
        depositAdapter = DepositAdapter(data)
        requireView().findViewById<Banner>(R.id.banner).setAdapter(depositAdapter)
        val indicatorView = IndicatorView(context)
        // Two dots match the two entries added above, so the two counts must be changed together.
        indicatorView.initIndicatorCount(2)
        requireView().findViewById<Banner>(R.id.banner).setIndicator(indicatorView)
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun initListener() {}

    override fun startObserve() {
        super.startObserve()

    }

    //点击重新加载 =获取数据
    override fun onNetReload(view: View) {
        super.onNetReload(view)
        getData()
        EventBusUtil.sendEvent(Event(EventCode.ASSET_CARD_REFRESH, true))
    }

    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
        when (event.code) {
            EventCode.IS_MIGRATING -> {
                event.data?.let {
                    // A null payload skips this block, and a non-Boolean payload throws
                    // ClassCastException here.
                    isMigration = it as Boolean
                    if (isMigration) {
                        requireView().findViewById<EmptyDataLayout>(R.id.llNoData).visible()
                        // Clearing the adapter and notifying it leaves the banner with no cards
                        // while migrating.
                        depositAdapter.setData(null)
                        depositAdapter.notifyDataSetChanged()
                    }
                    // The text and button update for both values, but the layout is only made
                    // visible when migrating.
                    requireView().findViewById<EmptyDataLayout>(R.id.llNoData).setDes(UIUtils.getString(if (isMigration) R.string.asset_transfer else R.string.not_has_deposit))
                    requireView().findViewById<EmptyDataLayout>(R.id.llNoData).isVisibleButton(!isMigration)
                }
            }

            EventCode.ASSET_REFRESH -> {
                // Only a payload equal to 1 clears hasLoadedOnce and refetches; any other value is
                // ignored.
                if (event.data == 1) {
                    hasLoadedOnce = false
                    getData()
                }
            }
        }
    }

    private fun getData() {
    }
}
