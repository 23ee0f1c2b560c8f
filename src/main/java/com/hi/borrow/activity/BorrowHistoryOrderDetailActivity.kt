/*
 * Shows the details of one settled loan order, along with the account manager's name, avatar and
 * contact actions. The order id arrives as an intent extra and drives the detail request. initData
 * fills the manager header, then getData asks BorrowViewModel for the order. Successful detail
 * arrives through the loanHistoryOrderDetail observer set in startObserve. A NOT_FOUND reply
 * switches the page to an offline-order layout and sets isOfflineOrder, which onCreateOptionsMenu
 * reads to drop the transaction-record menu.
 */
package com.hi.borrow.activity

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.hi.borrow.R
import com.hi.borrow.databinding.BorrowActivityDetailHistoryOrderBinding
import com.hi.borrow.viewmodel.BorrowViewModel
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.dialog.SystemOperationPopupWindow
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.load
import com.hi.common.base.extension.showError
import com.hi.common.base.extension.showLoading
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.extension.visible
import com.hi.common.base.model.ContactInfoModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.SystemUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.base.utils.extraDelegate
import com.hi.common.http.support.ResponseStatus
import com.hi.ui.bold.FakeBoldTextView

class BorrowHistoryOrderDetailActivity : BaseActivity<BorrowViewModel>() {

    /**
     * Read from the "id" extra that start writes, and empty when the extra is absent.
     */
    private val orderId: String by extraDelegate("id", "")

    private val binding: BorrowActivityDetailHistoryOrderBinding by ActivityViewBindingDelegate(
        BorrowActivityDetailHistoryOrderBinding::class.java
    )

    /**
     * Starts false and is only set true by a NOT_FOUND reply, so the record menu shows until the
     * server says otherwise.
     */
    private var isOfflineOrder = false

    companion object {
        fun start(context: Activity?, orderId: String?) {
            val intent = Intent(context, BorrowHistoryOrderDetailActivity::class.java)
            // This key must match the one orderId reads.
            intent.putExtra("id", orderId)
            // If context is null, no activity is started.
            context?.startActivity(intent)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initListener() {
        binding.run {
            //订单编号
            tvOrderNumber.setOnValueCallback {
                // Long-press-style value callback: copies the bare orderId, not the displayed code
                // from the response.
                SystemUtil.copyText(orderId)
                ToastUtils.showMiddleToast(UIUtils.getString(R.string.copy_success), true)
            }
            //微信
            ivWeChat.setOnClickListener {
                val contactWayList =
                    GlobalInstance.instance.user?.managerInfo?.contactWayList
                SystemOperationPopupWindow(this@BorrowHistoryOrderDetailActivity, contactWayList).apply {
                    setSystemOperationListener {
                        // it is the index picked in the popup. The list is read again from
                        // GlobalInstance, so it must still hold the same entries shown.
                        val contactNo =
                            GlobalInstance.instance.user?.managerInfo?.contactWayList?.get(it)?.contactNo
                        SystemUtil.copyText(contactNo)
                        ToastUtils.showMiddleToast(UIUtils.getString(R.string.copy_success), true)
                    }
                    showAtLocation(window?.decorView, Gravity.BOTTOM, 0, 0)
                }
            }

            //拨号
            ivPhone.setOnClickListener {
                // The popup gets a single entry whose text is "+countryCode mobile", the same
                // string dialed below.
                val contactWayList = arrayListOf(
                    ContactInfoModel(
                        null,
                        UIUtils.getString(R.string.action_dial_des),
                        "+${GlobalInstance.instance.user?.managerInfo?.countryCode} ${GlobalInstance.instance.user?.managerInfo?.mobile}"
                    )
                )
                SystemOperationPopupWindow(this@BorrowHistoryOrderDetailActivity, contactWayList, true).apply {
                    setSystemOperationListener {
                        val phone =
                            "+${GlobalInstance.instance.user?.managerInfo?.countryCode} ${GlobalInstance.instance.user?.managerInfo?.mobile}"
                        SystemUtil.call(this@BorrowHistoryOrderDetailActivity, phone)
                    }
                    showAtLocation(window?.decorView, Gravity.BOTTOM, 0, 0)
                }
            }
        }
    }

    override fun initView() {

    }

    override fun initData() {
        // The loading state stays up until the observer or the error callback replaces it.
        mBaseLoadService.showLoading()
        // When there is no user or managerInfo, the header is left as laid out and the phone icon
        // keeps its default visibility.
        GlobalInstance.instance.user?.managerInfo?.apply {
            binding.run {
                tvEmployeeName.text = username
                ivEmployeeAvatar.load(realAvatar)
                // The dial action is offered only when a mobile number exists.
                ivPhone.visibilityState(mobile.isNullOrEmpty().not())
            }
        }
        getData()
    }

    private fun getData() {
        // Every code handed to this lambda other than NOT_FOUND ends in the error page.
        mViewModel?.getLoanHistoryOrderDetail(orderId) { code, errorMsg ->
            if (code == ResponseStatus.NOT_FOUND.code) {//该订单为线下订单
                mBaseLoadService.showSuccess()
                findViewById<LinearLayout>(R.id.llNotHasOrder).visible()
                findViewById<LinearLayout>(R.id.llOrderDetail).gone()
                findViewById<LinearLayout>(R.id.llBottom).visible()
                findViewById<NestedScrollView>(R.id.nestedScrollView).setBackgroundResource(R.drawable.bg_top_corners_gray)
                val tv = findViewById<FakeBoldTextView>(R.id.tvOfflineOrder)
                val str = UIUtils.getString(R.string.borrow_offline_order)
                // The offline message is a format string filled with orderId.
                tv.setBoldText(String.format(str, orderId))
                isOfflineOrder = true
                // Rebuilds the options menu so onCreateOptionsMenu runs again with isOfflineOrder
                // true and skips the record action.
                invalidateOptionsMenu()
            } else {
                handlerSpecialError(code, errorMsg)
                mBaseLoadService.showError()
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Each emission replaces the loading page and fills every row. For example, an amount of
        // 1000 with label USDT shows as the formatted number, a space, then USDT.
        mViewModel?.loanHistoryOrderDetail?.observe(this) {
            mBaseLoadService.showSuccess()
            binding.run {
                tvBorrowAmount.setValue("${NumberUtils.formatNum(it.initBorrowAmount, true)} ${it.borrowCurrencyLabel}")
                tvPledgeAmount.setValue("${NumberUtils.formatNum(it.initPledgeAmount, true)} ${it.pledgeCurrencyLabel}")
                // Interest is labelled with the borrow currency, not the pledge currency.
                tvAccumulativeInterest.setValue("${NumberUtils.formatNum(it.totalRepayInterest, true)} ${it.borrowCurrencyLabel}")
                tvStartDate.setValue(DateUtil.formatTime(it.startTime, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_LINE))
                tvSettledDate.setValue(DateUtil.formatTime(it.closeAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_LINE))
                tvBorrowPeriod.setValue(String.format(UIUtils.getString(R.string.number_of_days), it.borrowDays))
                tvAnnualizedRate.setValue(NumberUtils.formatRate(it.normalInterestRate, 0, 2))
                tvOrderNumber.setValue(it.code)
            }
        }
    }

    override fun providerVMClass(): Class<BorrowViewModel> {
        return BorrowViewModel::class.java
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu is built before getData answers, so it first appears and is then removed by
        // invalidateOptionsMenu for offline orders.
        if (!isOfflineOrder) {
            menuInflater.inflate(R.menu.borrow_transaction_record, menu)
        }
        // Returning true lets the menu display even when nothing was inflated.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionRecord -> {
                //跳转交易记录
                BorrowTransactionRecordActivity.start(this, orderId)
            }
        }
        // Every selected item is reported as handled, including ids other than actionRecord.
        return true
    }

    override fun onNetReload(v: View) {
        super.onNetReload(v)
        // Only the order request is repeated; the manager header from initData is not refreshed.
        getData()
    }
}
