/*
 * Shows a balance card and three deposit product lists (topic, fixed and demand) that come from
 * DepositViewModel. Data is requested from initData, onResume, pull-to-refresh and network reload.
 * The depositProducts observer ends the refresh, marks the page as loaded and gives each list to
 * its adapter, hiding a section whose list is empty. The eye checkbox, the HIDE_ASSET event and
 * SubjectManager keep the hide-asset state in step, with the two balance views registered as
 * observers while the view exists. initListener reads the lateinit adapters, so initRv must have
 * run first.
 */
package com.hi.deposit.fragment

import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.hi.common.aop.login.annotation.NeedLogin
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.showError
import com.hi.common.base.extension.showLoading
import com.hi.common.base.extension.visible
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.deposit.R
import com.hi.deposit.activity.DemandDepositInActivity
import com.hi.deposit.activity.FixedDepositInActivity
import com.hi.deposit.adapter.DemandAdapter
import com.hi.deposit.adapter.DepositTopicAdapter
import com.hi.deposit.adapter.FixedAdapter
import com.hi.deposit.viewmodel.DepositViewModel
import com.hi.template.DepositModel
import com.hi.ui.observer.SubjectManager

import kotlinx.android.synthetic.main.deposit_fragment_product.*

import skin.support.utils.SkinPreference

class DepositProductFragment : BaseFragment<DepositViewModel>() {

    override val viewTag = 1

    private lateinit var topicAdapter: DepositTopicAdapter
    private lateinit var fixedAdapter: FixedAdapter
    private lateinit var demandAdapter: DemandAdapter

    override fun getLayoutResId(): Int {
        return R.layout.deposit_fragment_product
    }

    override fun onDestroyView() {
        // SubjectManager outlives this view, so it lets go of the old amounts.
        SubjectManager.instance.deleteObserver(tvBalanceAmount)
        SubjectManager.instance.deleteObserver(tvBalanceValuation)
        super.onDestroyView()
    }

    override fun isRegisterEventBus() = true

    override fun initView() {
        // Only the skin named "normal" moves the top background down by 87dp. The cast requires
        // ivBgTop to sit in a RelativeLayout.
        if ("normal" == SkinPreference.getInstance().skinName) {
            val param = ivBgTop.layoutParams as RelativeLayout.LayoutParams
            param.topMargin = UIUtils.dip2px(87)
        }
        // Checked means assets are shown, which is the inverse of isHideAsset.
        cbEye.isChecked = !GlobalInstance.instance.isHideAsset()
        // Registering these two views lets SubjectManager.update reach them. onDestroyView removes
        // them again.
        SubjectManager.instance.addObserver(tvBalanceAmount)
        SubjectManager.instance.addObserver(tvBalanceValuation)
        initRv()
    }

    override fun initListener() {
        swipeRefreshLayout.setOnRefreshListener { getData() }
        cvDepositValuation.setOnClickListener {
            // The two events are sent in this order, the MAIN_SWITCH event first.
            EventBusUtil.sendEvent(Event(EventCode.MAIN_SWITCH, 2))
            EventBusUtil.sendEvent(Event(EventCode.ASSET_SWITCH, 1))
        }
        cbEye.setOnCheckedChangeListener { _, isChecked ->
            EventBusUtil.sendEvent(Event(EventCode.HIDE_ASSET, isChecked))
            MMKVUtils.encode("key_is_hide_asset", !isChecked)
            SubjectManager.instance.update(!isChecked)
        }
        topicAdapter.setOnItemClickListener { navigationTopicProduct(it) }
        fixedAdapter.setOnItemClickListener { navigationFixedProduct(it) }
        demandAdapter.setOnItemClickListener { navigationDemandProduct(it) }
    }

    /**
     * The position indexes bannerList of the latest depositProducts value. If no data has arrived
     * yet, the !! calls throw.
     */
    @NeedLogin
    private fun navigationTopicProduct(position: Int) {
        FixedDepositInActivity.start(
            activity,
            mViewModel?.depositProducts!!.value!!.bannerList[position]
        )
    }

    @NeedLogin
    private fun navigationFixedProduct(position: Int) {
        FixedDepositInActivity.start(
            activity,
            mViewModel?.depositProducts!!.value!!.fixedList[position]
        )
    }

    @NeedLogin
    private fun navigationDemandProduct(position: Int) {
        DemandDepositInActivity.start(
            activity,
            mViewModel?.depositProducts!!.value!!.currentList[position]
        )
    }

    override fun initData() {
        mBaseLoadService.showLoading()
        getData()
    }

    private fun initRv() {
        rvTopic.layoutManager = object : LinearLayoutManager(activity) {
            // Vertical scrolling is turned off for the topic list, and the fixed list below does
            // the same. The demand list scrolls horizontally instead.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        topicAdapter = DepositTopicAdapter(R.layout.deposit_item_deposit_topic)
        rvTopic.adapter = topicAdapter

        rvFixed.layoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        fixedAdapter = FixedAdapter()
        rvFixed.adapter = fixedAdapter

        rvDemand.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        demandAdapter = DemandAdapter()
        rvDemand.adapter = demandAdapter
    }

    override fun onResume() {
        super.onResume()
        // Data is fetched again each time the fragment resumes, for example on returning from a
        // deposit activity, so the lists show current products.
        getData()
    }

    override fun provideVMClass(): Class<DepositViewModel> {
        return DepositViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.let {
            it.depositTotalValuation.observe(this, { balance ->
                tvBalanceAmount.setLabel(NumberUtils.formatNum(balance.btcValuation, true))
                tvBalanceValuation.setLabel("≈ ${NumberUtils.formatValue(balance.cnyValuation)} ${GlobalInstance.instance.getCurrentValuation()}")
                tvBalanceAmount.text = NumberUtils.formatNum(balance.btcValuation, true)
                tvBalanceValuation.text = "≈ ${NumberUtils.formatValue(balance.cnyValuation)} ${GlobalInstance.instance.getCurrentValuation()}"
            })

            it.depositProducts.observe(this, { data ->
                swipeRefreshLayout.finishRefresh()
                mBaseLoadService.showSuccess()
                topicProducts(data.bannerList)
                fixedProducts(data.fixedList)
                demandProducts(data.currentList)
            })
        }
    }

    private fun getData() {
        // The lambda only handles failure, switching the load service to its error page. Results
        // arrive through the depositProducts LiveData.
        mViewModel?.getDepositProducts {
            mBaseLoadService.showError()
        }
    }

    private fun topicProducts(data: MutableList<DepositModel>) {
        // An empty list hides both the section title and its list. A non-empty list shows them
        // again, because an earlier load may have hidden them.
        if (data.isEmpty()) {
            tvActivityDepositDes.gone()
            rvTopic.gone()
        } else {
            tvActivityDepositDes.visible()
            rvTopic.visible()
            topicAdapter.setData(data)
        }
    }

    private fun fixedProducts(data: MutableList<DepositModel>) {
        if (data.isEmpty()) {
            tvFixedDepositDes.gone()
            rvFixed.gone()
        } else {
            tvFixedDepositDes.visible()
            rvFixed.visible()
            fixedAdapter.setData(data)
        }
    }

    private fun demandProducts(data: MutableList<DepositModel>) {
        if (data.isEmpty()) {
            tvDemandDepositDes.gone()
            rvDemand.gone()
        } else {
            tvDemandDepositDes.visible()
            rvDemand.visible()
            demandAdapter.setData(data)
        }
    }

    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
        if (event.code == EventCode.HIDE_ASSET) {
            // The data is the checkbox state sent by a listener. CompoundButton calls its listener
            // only when the checked state actually changes, so receiving the same value again does
            // not send another event.
            cbEye.isChecked = event.data as Boolean
        }
    }

    override fun onNetReload(view: View) {
        // Retrying from the error page requests the products again. Success then clears the error
        // through showSuccess in the observer.
        super.onNetReload(view)
        getData()
    }
}
