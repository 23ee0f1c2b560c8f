/*
 * Lists the saved withdrawal addresses for one asset and network, lets the user delete one through
 * a swipe menu, and returns results to the caller. Every onResume asks ShouYiViewModel for the
 * list, and the withdrawalAddress observer copies it into addressList, which deletes and results
 * rely on. A delete calls the view model with the address id and, on success, drops the same index
 * from the adapter and from addressList. Leaving by the back key or the left header view, or
 * picking an item, finishes with RESULT_OK and the current addressList, so the caller sees
 * deletions.
 */
package com.hi.balance.activity

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.balance.R
import com.hi.balance.adapter.WithdrawalAddressAdapter
import com.hi.balance.model.WithdrawalAddressModel
import com.hi.balance.viewmodel.ShouYiViewModel
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.BottomDialog
import com.hi.common.base.dialog.BottomDialogStyle
import com.hi.common.base.extension.showError
import com.hi.common.base.extension.showLoading
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.UIUtils
import com.hi.common.base.utils.extraDelegate
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.hi.ui.swipe.SwipeMenuItem
import com.hi.ui.utils.StatusBarUtils
import kotlinx.android.synthetic.main.balance_activity_withdrawal_address.*

class WithdrawalAddressActivity : BaseActivity<ShouYiViewModel>() {

    private val assetId by extraDelegate("assetId", "")
    private val network by extraDelegate("network", "")

    private lateinit var adapter: WithdrawalAddressAdapter
    // This list is kept apart from the adapter's list, and adapter positions index into it, so
    // both must stay in the same order.
    private var addressList = ArrayList<WithdrawalAddressModel>()


    // Adds one delete item, sized from dip2px(90) by dip2px(108), to the right-side menu.
    private val swipeMenuCreator =
        SwipeMenuCreator { leftMenu, rightMenu, viewType ->
            val width = UIUtils.dip2px(90)
            val height = UIUtils.dip2px(108)

            val deleteItem =
                SwipeMenuItem(this)
                    .setBackground(R.color.colorDivider)
                    .setBackground(R.color.colorYellowLight)
                    .setText(UIUtils.getString(R.string.delete))
                    .setTextColor(UIUtils.getColor(R.color.colorWhite))
                    .setTextSize(16)
                    .setWidth(width).setHeight(height)
            rightMenu?.addMenuItem(deleteItem)
        }

    override fun getLayoutResId(): Int {
        return R.layout.balance_activity_withdrawal_address
    }

    override fun initView() {

        getStatusBar().setBackgroundColor(UIUtils.getColor(R.color.colorWhite))
        StatusBarUtils.changeStatusBarTextColor(this,true)

        tvAddressTitle.setBoldText(
            String.format(
                UIUtils.getString(R.string.balance_address_of_currency),
                GlobalInstance.instance.getCurrencyLabel(assetId)
            )
        )

        recyclerView.setSwipeMenuCreator(swipeMenuCreator)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(UIUtils.getDrawable(R.drawable.divider_recycler_view))
        recyclerView.addItemDecoration(dividerItemDecoration)
        // adapter is lateinit, so this assignment has to run before initListener and initData use
        // it.
        adapter = WithdrawalAddressAdapter(R.layout.balance_item_withdrawal_address)
    }

    override fun initListener() {
        rlOtpLeft.setOnClickListener {
            val intent = Intent()
            intent.putExtra("addressList", addressList)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        recyclerView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            val direction = menuBridge.direction // 左侧还是右侧菜单。

            // -1 is the right-side menu
            if (direction == -1) {
                // The address is deleted only when the user taps the right-hand button;
                // adapterPosition is captured now and used as the index later.
                BottomDialog()
                    .dialogStyle(BottomDialogStyle.NORMAL)
                    .hideTitle()
                    .setContent(UIUtils.getString(R.string.balance_delete_address_tip))
                    .setLeftContent(UIUtils.getString(R.string.no))
                    .setRightContent(UIUtils.getString(R.string.yes))
                    .setOnRightCallback {
                        deleteWithdrawalAddress(adapterPosition)
                    }.show(supportFragmentManager)
            }
        }

        adapter.setOnItemClickListener { position ->
            val intent = Intent()
            // Returns the tapped address along with the full list, so the caller also receives any
            // deletions made earlier.
            intent.putExtra("addressModel", addressList.get(position))
            intent.putExtra("addressList", addressList)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        adapter.setOnEditClickListener {
        }

        btnAdd.setOnClickListener {
        }
    }

    override fun initData() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The loading state stays until the observer calls showSuccess or the fetch's error
        // callback calls showError.
        mBaseLoadService.showLoading()
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.withdrawalAddress?.observe(this, Observer {
            mBaseLoadService.showSuccess()
            addressList.clear()
            // The list is replaced rather than appended to, because each onResume fetches the
            // whole list again.
            addressList.addAll(it)
            llNoData.visibilityState(addressList.isEmpty())
            // The adapter gets the observed list itself, while addressList holds a copy of its
            // items.
            adapter.setData(it)
        })
    }

    override fun onResume() {
        super.onResume()
        getWithdrawalAddress()
    }

    private fun getWithdrawalAddress() {
        // The query uses the assetId and network extras that came with the launching intent.
        val map = mapOf(
            "assetId" to assetId, "network" to network
        )
        mViewModel?.getWithdrawalAddress(map) {
            mBaseLoadService.showError()
        }
    }

    fun deleteWithdrawalAddress(position: Int) {
        showProgressDialog()
        mViewModel?.deleteWithdrawalAddress(addressList[position].id, {
            dismissProgressDialog()
            // A new list is built for the adapter instead of handing it addressList, so the two
            // never share one list; the same index is then removed from both.
            val data = ArrayList<WithdrawalAddressModel>()
            data.addAll(addressList)
            data.removeAt(position)
            adapter.setData(data)
            addressList.removeAt(position)
            llNoData.visibilityState(addressList.isEmpty())
        }, {
            // On failure only the dialog closes, and the list is left unchanged.
            dismissProgressDialog()
        })
    }

    override fun onNetReload(view: View) {
        super.onNetReload(view)
        // A retry after an error fetches again with the same assetId and network.
        getWithdrawalAddress()
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Any back key event ends the screen here with RESULT_OK and the list, in place of the
        // default back handling; returning true stops further dispatch.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent()
            intent.putExtra("addressList", addressList)
            setResult(Activity.RESULT_OK, intent)
            finish()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun isSupportCommonToolbar(): Boolean {
        return false
    }

    override fun providerVMClass(): Class<ShouYiViewModel>? {
        return ShouYiViewModel::class.java
    }


}
