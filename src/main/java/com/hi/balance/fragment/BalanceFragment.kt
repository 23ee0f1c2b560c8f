/*
 * A fragment that lists asset accounts with swipe menus, an animated header for balance and
 * valuation, and a count of pending transfer-ins. initView sets up the recycler view, creates the
 * adapter and registers the header text views with SubjectManager; onDestroyView unregisters them.
 * initData attaches that adapter, so initView must run first. getData asks ShouYiViewModel for the
 * shell list and the pending list, and the results come back through the observers in
 * startObserve. Event-bus events clear the list during migration or start a reload.
 */
package com.hi.balance.fragment

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.balance.R
import com.hi.balance.activity.MyZhiTuiActivity
import com.hi.balance.activity.TransferInActivity
import com.hi.balance.activity.TransferInPendingActivity
import com.hi.balance.adapter.BalanceAdapter
import com.hi.balance.model.TransferInPendingModel
import com.hi.balance.viewmodel.ShouYiViewModel
import com.hi.common.base.common.AssetIncreaseTextView
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.numAnim
import com.hi.common.base.extension.showError
import com.hi.common.base.extension.showLoading
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.model.BalanceAssetModel
import com.hi.common.base.model.UserLevel
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.ui.EmptyDataLayout
import com.hi.ui.observer.SubjectManager
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.hi.ui.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 资产清单
 */
class BalanceFragment : BaseFragment<ShouYiViewModel>() {
    /**
     * Created in initView from data, then attached in initData and cleared on IS_MIGRATING, so
     * initView has to have run before either of those.
     */
    private lateinit var adapter: BalanceAdapter

    /**
     * Accounts that the menu, item and button handlers read by adapter position or by asset id.
     */
    private var data: List<BalanceAssetModel.Account>? = null
    /**
     * Set back to false whenever an ASSET_REFRESH event triggers a reload.
     */
    private var hasLoadedOnce = false
    /**
     * Last value from an IS_MIGRATING event; true shows the empty layout and empties the adapter.
     */
    private var isMigration = false

    /**
     * Each row gets one 78dp square item on each side: transfer-in (type 0) on the left and
     * transfer-out (type 1) on the right. The ?. calls skip a side the library passes as null.
     */
    private val swipeMenuCreator =
        SwipeMenuCreator { leftMenu: SwipeMenu?, rightMenu: SwipeMenu?, _: Int ->
            val width = UIUtils.dip2px(78)
            val height = UIUtils.dip2px(78)
            val rightInItem: SwipeMenuItem = SwipeMenuItem(activity)
                .setBackground(R.color.colorDivider)
                .setImage(R.drawable.ic_import)
                .setText(UIUtils.getString(R.string.transfer_in))
                .setTextColor(UIUtils.getColor(R.color.colorYellowLight))
                .setTextSize(14)
                .setWidth(width)
                .setHeight(height)
                .setType(0)
            leftMenu?.addMenuItem(rightInItem) // 在左侧添加一个菜单。

            val rightOutItem: SwipeMenuItem = SwipeMenuItem(activity)
                .setBackground(R.color.colorDivider)
                .setImage(R.drawable.ic_export)
                .setText(UIUtils.getString(R.string.transfer_out))
                .setTextColor(UIUtils.getColor(R.color.colorYellowLight))
                .setTextSize(14)
                .setWidth(width)
                .setHeight(height)
                .setType(1)
            rightMenu?.addMenuItem(rightOutItem)
        }

    /**
     * Targets for the header count-up animations in onResume; both start at "0", so the first
     * animation targets zero.
     */
    private var animBalance: String = "0"
    private var animValue: String = "0"
    /**
     * Handed to TransferInPendingActivity on click; the observer refills it in place, so the
     * listener always passes the current contents.
     */
    private val transferInPendingList = ArrayList<TransferInPendingModel>()

    override fun getLayoutResId(): Int {
        return R.layout.balance_fragment_balance
    }

    /**
     * The recycler view is looked up by id on every call; the divider, layout manager and swipe
     * creator must all be set before initData attaches the adapter.
     */
    override fun initView() {
        val divider = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        divider.setDrawable(UIUtils.getDrawable(R.drawable.divider_recycler_view))
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .addItemDecoration(divider)
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setSwipeMenuCreator(swipeMenuCreator)

        adapter = BalanceAdapter(this.data)
        SubjectManager.instance
            .addObserver(requireView().findViewById<AssetIncreaseTextView>(R.id.tvBalanceAmount))
        SubjectManager.instance
            .addObserver(requireView().findViewById<AssetIncreaseTextView>(R.id.tvBalanceValuation))

        // Users who are not NORMAL_USER get a flat white header; normal users get the rounded-top
        // white drawable.
        if (GlobalInstance.instance
                .userLevel != UserLevel.NORMAL_USER
        ) {
            requireView().findViewById<ConstraintLayout>(R.id.clHeader)
                .setBackgroundColor(UIUtils.getColor(R.color.colorWhite))
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.clHeader)
                .setBackgroundResource(R.drawable.bg_top_corners_white)
        }
    }

    override fun initListener() {
        requireView().findViewById<LinearLayout>(R.id.llPending).setOnClickListener {
            TransferInPendingActivity.start(activity, transferInPendingList)
        }

        // The menu is closed before anything else. Only direction 1, the library's left-menu value
        // and so the transfer-in item, opens TransferInActivity for that row's asset.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setOnItemMenuClickListener { menuBridge, adapterPosition ->
                menuBridge.closeMenu()

                val direction = menuBridge.direction // 左侧还是右侧菜单。
                if (direction == 1) {
                    val account: BalanceAssetModel.Account? = data?.get(adapterPosition)
                    TransferInActivity.start(activity, account!!.assetId)
                }
            }
        // Rows whose asset has an empty currency label do nothing when clicked; others open
        // MyZhiTuiActivity with the row's asset id.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .setOnItemClickListener { _, position ->
                if (GlobalInstance.instance
                        .getCurrencyLabel(data?.get(position)?.assetId)
                        .isEmpty()
                ) {
                    return@setOnItemClickListener
                }

                val account: BalanceAssetModel.Account? = data?.get(position)
                MyZhiTuiActivity.start(
                    activity,
                    account!!.assetId
                )
            }

        requireView().findViewById<Button>(R.id.btnTransferIn).setOnClickListener {
            // Keeps only accounts whose assetId matches the BTC currency, and the first match is
            // the one opened.
            val accounts: List<BalanceAssetModel.Account>? = data?.filter {
                it.assetId == GlobalInstance.instance.getCurrencyByLabel("BTC")!!.assetId
            }

            TransferInActivity.start(
                activity,
                accounts!![0].assetId
            )
        }

        requireView().findViewById<Button>(R.id.btnTransferOut).setOnClickListener {
            val account = data?.filter {
                it.assetId == GlobalInstance.instance.getCurrencyByLabel("BTC")!!.assetId
            }
        }
    }

    /**
     * A logged-out user skips the fetch, so the loading state switches straight to success with an
     * empty list.
     */
    override fun initData() {
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter = adapter
        mBaseLoadService.showLoading()

        if (GlobalInstance.instance.isLogin()) {
            getData()
        } else {
            mBaseLoadService.showSuccess()
        }
    }

    /**
     * Runs on every return to the screen while logged in. Both header values are animated toward
     * their targets, the text is then set to the formatted value, and the data is fetched again.
     * The valuation reads "≈ ", then the formatted amount, a space and the current valuation unit.
     */
    override fun onResume() {
        super.onResume()

        if (GlobalInstance.instance.isLogin()) {
            requireView().findViewById<AssetIncreaseTextView>(R.id.tvBalanceAmount)
                .numAnim(animBalance) {
                    it.text = NumberUtils.formatNum(animBalance, true)
                }

            requireView().findViewById<AssetIncreaseTextView>(R.id.tvBalanceValuation)
                .numAnim(animValue, true) {
                    it.text =
                        "≈ " + NumberUtils.formatValue(animValue) + " " + GlobalInstance.instance
                            .getCurrentValuation()
                }

            getData()
        }
    }

    /**
     * Starts two independent requests. Only a shell-list failure switches the page to the error
     * state; the pending list reaches the UI only through its observer.
     */
    private fun getData() {
        mViewModel?.getShellList {
            mBaseLoadService.showError()
        }
        mViewModel?.getTransferInPendingList()
    }

    override fun provideVMClass(): Class<ShouYiViewModel> {
        return ShouYiViewModel::class.java
    }

    /**
     * Any emission of shellData ends the loading state; its value is not read here.
     */
    override fun startObserve() {
        super.startObserve()

        mViewModel?.run {
            shellData.observe(this@BalanceFragment) {
                mBaseLoadService.showSuccess()
            }

            transferInPendingList.observe(this@BalanceFragment) {
                // Inside run, the bare name refers to the view model's LiveData, so the fragment's
                // own list has to be qualified with this@BalanceFragment.
                this@BalanceFragment.transferInPendingList.clear()
                this@BalanceFragment.transferInPendingList.addAll(it)
                // For example, three pending items put "3" into pens_of_number and show both the
                // row and its separator view; an empty list hides them both.
                requireView().findViewById<TextView>(R.id.tvPendingCount).text =
                    String.format(UIUtils.getString(R.string.pens_of_number), it.size.toString())
                requireView().findViewById<LinearLayout>(R.id.llPending).visibilityState(it.isNotEmpty())
                requireView().findViewById<View>(R.id.viewPending).visibilityState(it.isNotEmpty())
            }
        }
    }

    /**
     * IS_MIGRATING with null data is ignored; otherwise the data is cast to Boolean.
     */
    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
        when (event.code) {
            EventCode.IS_MIGRATING -> {
                event.data?.let {
                    isMigration = it as Boolean
                    requireView().findViewById<EmptyDataLayout>(R.id.llNoData).visibilityState(isMigration)
                    if (isMigration) {
                        adapter.setData(null)
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            // A value of 3 always reloads, and 0 reloads only for NORMAL_USER; for example, 0 for
            // another user level, or any other value, does nothing.
            EventCode.ASSET_REFRESH -> {
                if (event.data == 3 ||
                    (event.data == 0
                            && GlobalInstance.instance.userLevel == UserLevel.NORMAL_USER)
                ) {
                    hasLoadedOnce = false
                    getData()
                }
            }

            else -> {}
        }
    }

    /**
     * Retries the fetch and also broadcasts ASSET_CARD_REFRESH with true so that other listeners
     * refresh.
     */
    override fun onNetReload(v: View) {
        super.onNetReload(v)
        getData()
        EventBusUtil.sendEvent(Event(EventCode.ASSET_CARD_REFRESH, true))
    }

    override fun onDestroyView() {
        // SubjectManager outlives this view, so it lets go of the old amounts.
        SubjectManager.instance
            .deleteObserver(requireView().findViewById<AssetIncreaseTextView>(R.id.tvBalanceAmount))
        // Unregistering happens before super.onDestroyView, while requireView can still return the
        // view these ids are looked up in.
        SubjectManager.instance
            .deleteObserver(requireView().findViewById<AssetIncreaseTextView>(R.id.tvBalanceValuation))
        super.onDestroyView()
    }

    /**
     * Returning true subscribes this fragment to the event bus so that receiveEvent gets called.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
