/*
 * Shows a logged-in user's deposit totals and deposit-asset list, fed by DepositViewModel's two
 * LiveData streams. getData requests both. The valuation observer writes the two amount views, and
 * the asset observer switches between the adapter list and the empty layout. Migration state, set
 * by IS_MIGRATING events, overrides both: the amounts read as zero, and the list stays empty with
 * a transfer message. animBalance and animValue keep the last values shown, so onResume can replay
 * the count-up before it refetches.
 */
package com.hi.deposit.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hi.common.base.common.AssetIncreaseTextView
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.numAnim
import com.hi.common.base.extension.showError
import com.hi.common.base.extension.showLoading
import com.hi.common.base.extension.visible
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.deposit.R
import com.hi.deposit.adapter.DepositAdapter
import com.hi.deposit.model.DepositAssetModel
import com.hi.deposit.viewmodel.DepositViewModel
import com.hi.ui.EmptyDataLayout
import com.hi.ui.observer.SubjectManager

class DepositAssetFragment : BaseFragment<DepositViewModel>() {
    /**
     * initView builds this around whatever data holds at that moment. initListener reads it, so
     * initView must run first, or reading the unset lateinit throws.
     */
    private lateinit var depositAdapter: DepositAdapter
    private var data: List<DepositAssetModel>? = null
    /**
     * This stays false until the first valuation arrives. It decides whether the amount views
     * animate (first arrival) or get their text set directly (later arrivals). An ASSET_REFRESH
     * event with payload 1 sets it back to false.
     */
    private var hasLoadedOnce = false
    private var isMigration: Boolean = false // 是否正在迁移
    private var animBalance: String = "0"
    private var animValue: String = "0"

    override fun getLayoutResId(): Int {
        return R.layout.deposit_fragment_asset_fragment
    }

    override fun initListener() {
        requireView().findViewById<EmptyDataLayout>(R.id.llNoData).apply {
            setOnButtonClick {
                EventBusUtil.sendEvent(Event(EventCode.MAIN_SWITCH, 1))
                EventBusUtil.sendEvent(Event(EventCode.FINANCE_SWITCH, 1))
            }
        }
        depositAdapter.apply {
            setHeaderCallback {
            }
            setDemandCallback {
            }
            setFixedCallback {
            }
        }
    }

    override fun initView() {
        depositAdapter = DepositAdapter(data)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this.activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = depositAdapter
        // 添加到资产订阅
        SubjectManager.instance.addObserver(requireView().findViewById<AssetIncreaseTextView>(R.id.tvDepositAmount))
        SubjectManager.instance.addObserver(requireView().findViewById<AssetIncreaseTextView>(R.id.tvDepositValuation))
    }

    override fun initData() {
        // Loading shows before the login check. A logged-out user gets the success state at once,
        // and no request is made.
        mBaseLoadService.showLoading()
        if (GlobalInstance.instance.isLogin()) {
            getData()
        } else {
            mBaseLoadService.showSuccess()
        }
    }

    override fun onResume() {
        super.onResume()
        if (GlobalInstance.instance.isLogin()) {
            // The complete callback writes the final formatted text, so the view ends on the
            // formatted value once the animation finishes.
            requireView().findViewById<AssetIncreaseTextView>(R.id.tvDepositAmount).numAnim(animBalance, complete = {
                it.text = NumberUtils.formatNum(animBalance, true)
            })
            requireView().findViewById<AssetIncreaseTextView>(R.id.tvDepositValuation).numAnim(animValue, isLegalCurrency = true, complete = {
                it.text = "≈ ${NumberUtils.formatValue(animValue)} ${GlobalInstance.instance.getCurrentValuation()}"
            })
            // The refetch runs after the replay. If hasLoadedOnce is already true, the new values
            // are written straight in with no second animation.
            getData()
        }
    }

    private fun getData() {
        mViewModel?.getDepositTotalValuation()
        // Only the asset-list request gets an error handler that shows the error page. No handler
        // is passed for the valuation request.
        mViewModel?.getDepositAssetsList(error = {
            mBaseLoadService.showError()
        })
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            depositTotalValuation.observe(this@DepositAssetFragment) { data ->
                animBalance = if (isMigration) "0" else data.btcValuation
                animValue = if (isMigration) "0" else data.cnyValuation
                requireView().findViewById<AssetIncreaseTextView>(R.id.tvDepositAmount).setLabel(NumberUtils.formatNum(animBalance, true))
                requireView().findViewById<AssetIncreaseTextView>(R.id.tvDepositValuation).setLabel("≈ ${NumberUtils.formatValue(animValue)} ${GlobalInstance.instance.getCurrentValuation()}")
                // Example: if the first arrival has balance "1.2", the view animates to it through
                // numAnim. If a later arrival has "1.3", the text is replaced directly.
                if (hasLoadedOnce) {
                    requireView().findViewById<AssetIncreaseTextView>(R.id.tvDepositAmount).text = NumberUtils.formatNum(animBalance, true)
                    requireView().findViewById<AssetIncreaseTextView>(R.id.tvDepositValuation).text = "≈ ${NumberUtils.formatValue(animValue)} ${GlobalInstance.instance.getCurrentValuation()}"
                } else {
                    requireView().findViewById<AssetIncreaseTextView>(R.id.tvDepositAmount).numAnim(animBalance)
                    requireView().findViewById<AssetIncreaseTextView>(R.id.tvDepositValuation).numAnim(animValue, isLegalCurrency = true)
                }
                hasLoadedOnce = true
            }
            depositAssets.observe(this@DepositAssetFragment) { data ->
                mBaseLoadService.showSuccess()
                EventBusUtil.sendEvent(Event(EventCode.ASSET_REFRESH_SUCCESS, true))
                this@DepositAssetFragment.data = data
                val isEmptyData = data.isNullOrEmpty()
                // The list shows only when there is at least one asset and no migration. A null
                // list, an empty list or active migration each clear the adapter and show the
                // empty layout.
                if (!isEmptyData && !isMigration) {
                    requireView().findViewById<EmptyDataLayout>(R.id.llNoData).gone()
                    depositAdapter.setData(this@DepositAssetFragment.data)
                } else {
                    requireView().findViewById<EmptyDataLayout>(R.id.llNoData).visible()
                    depositAdapter.setData(null)
                }
                requireView().findViewById<EmptyDataLayout>(R.id.llNoData)
                    .setDes(UIUtils.getString(if (isMigration) R.string.asset_transfer else R.string.not_has_deposit))
                requireView().findViewById<EmptyDataLayout>(R.id.llNoData).isVisibleButton(!isMigration)
                depositAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onNetReload(v: View) {
        super.onNetReload(v)
        getData()
        EventBusUtil.sendEvent(Event(EventCode.ASSET_CARD_REFRESH, true))
    }

    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
        when (event.code) {
            EventCode.IS_MIGRATING -> {
                // A null payload returns early and leaves all state unchanged. A payload that is
                // not a Boolean makes the cast throw.
                val migrating = (event.data ?: return) as Boolean
                isMigration = migrating
                // Ending migration only restores the message and button. The empty layout stays
                // visible and the list stays cleared until the next asset-list emission decides
                // again.
                if (migrating) {
                    requireView().findViewById<EmptyDataLayout>(R.id.llNoData).visible()
                    depositAdapter.setData(null)
                    depositAdapter.notifyDataSetChanged()
                }
                requireView().findViewById<EmptyDataLayout>(R.id.llNoData)
                    .setDes(UIUtils.getString(if (migrating) R.string.asset_transfer else R.string.not_has_deposit))
                requireView().findViewById<EmptyDataLayout>(R.id.llNoData).isVisibleButton(!migrating)
            }
            EventCode.ASSET_REFRESH -> {
                // Only payload 1 triggers a reload. Resetting hasLoadedOnce first makes the
                // refreshed amounts animate again.
                if (event.data == 1) {
                    hasLoadedOnce = false
                    getData()
                }
            }
        }
    }

    override fun onDestroyView() {
        // SubjectManager outlives this view, so it lets go of the old amounts.
        SubjectManager.instance.deleteObserver(requireView().findViewById<AssetIncreaseTextView>(R.id.tvDepositAmount))
        SubjectManager.instance.deleteObserver(requireView().findViewById<AssetIncreaseTextView>(R.id.tvDepositValuation))
        super.onDestroyView()
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun provideVMClass(): Class<DepositViewModel> {
        return DepositViewModel::class.java
    }
}
