/*
 * Shows the detail screen for one borrow order, picked by an order code passed in the launching
 * Intent. initData fills the account manager card from the global user, shows a loading state and
 * asks BorrowViewModel for the loan detail. A failure switches the screen to the error state. Each
 * value posted to loanDetail is drawn by the observer in startObserve, which also switches to the
 * success state. Copy and contact actions read loanDetail and the global user when tapped, and
 * onNetReload repeats the same fetch.
 */
package com.hi.borrow.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.hi.borrow.R
import com.hi.borrow.databinding.BorrowActivityDetailBinding
import com.hi.borrow.model.BorrowRiskStatus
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
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.SystemUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.base.utils.extraDelegate

class BorrowDetailActivity : BaseActivity<BorrowViewModel>() {

    companion object {
        /**
         * Does nothing when context is null; the order id is stored under the "orderCode" key that
         * the orderCode property reads back.
         */
        fun start(context: Activity?,orderId:String?) {
            context?.startActivity(Intent(context, BorrowDetailActivity::class.java).apply {
                putExtra("orderCode",orderId)
            })
        }
    }

    /**
     * Falls back to an empty string when the extra is missing, so getLoanDetail and the record
     * screen then get "".
     */
    private val orderCode: String by extraDelegate("orderCode", "")

    private val binding by ActivityViewBindingDelegate(BorrowActivityDetailBinding::class.java)

    override fun provideViewBinding(): BorrowActivityDetailBinding {
        return binding
    }

    override fun initView() {
        setTitle(UIUtils.getString(R.string.borrow_detail))
    }

    override fun initListener() {
        // Copies the code from the latest loaded detail, so before the first successful load the
        // copied value is null.
        binding.tvOrderNumber.setOnValueCallback {
            SystemUtil.copyText(mViewModel?.loanDetail?.value?.code)
            ToastUtils.showMiddleToast(UIUtils.getString(R.string.copy_success),true)
        }
        binding.ivWeChat.setOnClickListener {
            val model = GlobalInstance.instance.user?.managerInfo?.contactWayList
            SystemOperationPopupWindow(this,model).apply {
                setSystemOperationListener{
                    // The popup reports the tapped row index, which is looked up again in the
                    // global contact list at tap time.
                    SystemUtil.copyText(GlobalInstance.instance.user?.managerInfo?.contactWayList?.get(it)?.contactNo)
                    ToastUtils.showMiddleToast(UIUtils.getString(R.string.copy_success),true)
                }
                showAtLocation(window?.decorView, Gravity.BOTTOM, 0, 0)
            }
        }
        binding.ivPhone.setOnClickListener {
            // The same "+code mobile" text is shown in the one-row popup and dialled on tap;
            // initData hides this button when mobile is null or empty.
            val phoneInfo = ContactInfoModel(
                typeContent = UIUtils.getString(R.string.action_dial_des),
                contactNo = "+${GlobalInstance.instance.user?.managerInfo?.countryCode} ${GlobalInstance.instance.user?.managerInfo?.mobile}"
            )
            val model = arrayListOf(phoneInfo)
            SystemOperationPopupWindow(this,model,true).apply {
                setSystemOperationListener{
                    SystemUtil.call(this@BorrowDetailActivity,"+${GlobalInstance.instance.user?.managerInfo?.countryCode} ${GlobalInstance.instance.user?.managerInfo?.mobile}")
                }
                showAtLocation(window?.decorView, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    override fun initData() {
        // Loading is shown before the request; the loanDetail observer switches to success and the
        // failure callback in getData switches to error.
        mBaseLoadService.showLoading()
        GlobalInstance.instance.user?.managerInfo?.let {
            binding.tvEmployeeName.text = it.username
            binding.ivEmployeeAvatar.load(it.realAvatar)
            binding.ivPhone.visibilityState(!it.mobile.isNullOrEmpty())
        }
        getData()
    }

    private fun getData() {
        // Only failure is handled here; a successful result arrives through loanDetail.
        mViewModel?.getLoanDetail(orderCode){
            mBaseLoadService.showError()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Runs once per posted detail and rewrites every field, so a reload refreshes the whole
        // screen.
        mViewModel?.loanDetail?.observe(this){
            mBaseLoadService.showSuccess()
            binding.ivCurrency.load(GlobalInstance.instance.getCurrencyLogo(it.borrowCurrencyCode))
            binding.tvBorrowAmount.text = "${NumberUtils.formatNum(it.currentBorrowAmount, true, it.borrowPrecision)} ${it.borrowCurrencyLabel}"
            binding.tvBorrowValuation.text = "≈ ${NumberUtils.formatValue(it.valuationOfCurrentBorrowAmount)} ${GlobalInstance.instance.getCurrentValuation()}"
            // The overdue badge is shown only for status 2.
            binding.tvOverdue.visibilityState(it.status==2)

            binding.tvPledgeAmountDes.text = String.format(UIUtils.getString(R.string.borrow_pledge_of_currency),it.pledgeCurrencyLabel)
            binding.tvPledgeAmount.text = NumberUtils.formatNum(it.currentPledgeAmount, true, it.pledgePrecision)
            binding.tvPledgeValuation.text = "≈ ${NumberUtils.formatValue(it.valuationOfCurrentPledgeAmount)} ${GlobalInstance.instance.getCurrentValuation()}"
            // The pledge rate is the reciprocal of the LTV: an LTV of "0.5" gives
            // divide("1","0.5") = 2 before it is formatted as a rate.
            binding.tvPledgeRate.text = NumberUtils.formatRate(NumberUtils.divide("1",it.currentPledgeLtv),0,2)
            binding.tvLTV.text = NumberUtils.formatRate(it.currentPledgeLtv,0,2)

            // When valuesOf returns null for an unknown orderWarningStatus, the status text
            // becomes null, while the next two lines fall back to a fixed colour and the safe
            // background.
            binding.tvBorrowStatus.text =  BorrowRiskStatus.valuesOf(it.orderWarningStatus)?.statusDes?.let { it1 -> UIUtils.getString(it1) }
            binding.tvBorrowStatus.setTextColor( BorrowRiskStatus.valuesOf(it.orderWarningStatus)?.textColor?:  Color.parseColor("#47E186"))
            binding.tvBorrowStatus.setBackgroundResource(BorrowRiskStatus.valuesOf(it.orderWarningStatus)?.bgResId?:R.drawable.bg_borrow_safe)

            //预警提示
            val pledgeDes = when(it.orderWarningStatus){
                //警告
                1->{
                    //当前质押率 + 5% 与追加保证金质押率对比
                    if (NumberUtils.compare(NumberUtils.add(it.currentPledgeLtv,"0.05"),it.marginCallLtv)>=0){
                        // Example: a current LTV of 0.76 plus 0.05 is 0.81, at or above a margin
                        // call LTV of 0.80, so the tip is shown; at 0.74 the sum is 0.79, which is
                        // below, so the tip is empty.
                        UIUtils.getString(R.string.borrow_warn_tip)
                    }else{
                        ""
                    }
                }
                //已平仓
                2->{
                    // With no covered-up pledge amount there is nothing to report, so the tip
                    // stays empty.
                    if(it.coverUpPledgedAmount.isNullOrEmpty()){
                        ""
                    }else{
                        val des = String.format(UIUtils.getString(R.string.borrow_lock_tip),"${NumberUtils.formatNum(it.coverUpPledgedAmount, true, it.pledgePrecision)} ${it.pledgeCurrencyLabel}")
                        val des2 = String.format(UIUtils.getString(R.string.borrow_lock_tip_suffix),"${NumberUtils.formatNum(it.liquidatePrice, true, it.borrowPrecision)}")
                        // The liquidation price suffix is added only when liquidatePrice is
                        // non-empty; the result is a Spanned, which the tip view takes as it is.
                        Html.fromHtml("$des ${if(it.liquidatePrice.isNullOrEmpty()) "" else des2 }")
                    }
                }
                else -> {
                    ""
                }
            }
            // The length check works for both the plain strings and the Spanned from the branches
            // above; an empty value hides the tip.
            binding.tvTip.visibilityState(pledgeDes.length>0)
            binding.tvTip.text = pledgeDes
            binding.tvWarnPrice.text = String.format(UIUtils.getString(R.string.borrow_warn_price),"${it.pledgeCurrencyLabel}/${it.borrowCurrencyLabel} ${NumberUtils.formatNum(it.waringPrice, true, it.borrowPrecision)}")
            // The liquidation price row is hidden when the detail carries no liquidation price.
            if(it.liquidatePrice.isNullOrEmpty()){
                binding.tvLiquidationPrice.gone()
            }else{
                binding.tvLiquidationPrice.visible()
                binding.tvLiquidationPrice.text = String.format(UIUtils.getString(R.string.borrow_liquidation_price),"${it.pledgeCurrencyLabel}/${it.borrowCurrencyLabel} ${NumberUtils.formatNum(it.liquidatePrice, true, it.borrowPrecision)}")
            }
            binding.tvInitialBorrowTotalAmount.setValue("${NumberUtils.formatNum(it.initBorrowAmount, true, it.borrowPrecision)} ${it.borrowCurrencyLabel}")
            binding.tvBorrowTotalAmount.setValue("${NumberUtils.formatNum(it.currentBorrowAmount, true, it.borrowPrecision)} ${it.borrowCurrencyLabel}")
            binding.tvAnnualizedRate.setValue(NumberUtils.getNormalRate(it.normalInterestRate))
            binding.tvRepayDate.setValue(DateUtil.formatTime(it.nextRepayDay, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_LINE))
            // The amount shown is principal plus interest, e.g. repayAmount 100 and repayInterest
            // 2.5 give 102.5 in the borrow currency.
            binding.tvRepayAmount.setValue("${NumberUtils.formatNum(NumberUtils.add(it.repayAmount,it.repayInterest), true, it.borrowPrecision)} ${it.borrowCurrencyLabel}")
            // The principal note is visible only when repayAmount is above zero, though its text
            // is set every time.
            binding.tvWithPrincipal.visibilityState(NumberUtils.compare(it.repayAmount,"0")>0)
            binding.tvWithPrincipal.text = String.format(UIUtils.getString(R.string.borrow_with_principal),"${NumberUtils.formatNum(it.repayAmount, true, it.borrowPrecision)} ${it.borrowCurrencyLabel}")
            binding.tvStartDate.setValue(DateUtil.formatTime(it.startTime, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_LINE))
            binding.tvExpiredDate.setValue(DateUtil.formatTime(it.endTime, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_LINE))
            binding.tvOrderNumber.setValue(it.code)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.borrow_transaction_record, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu item opens the record list for the same order code; the method returns true for
        // every item.
        if (item.itemId == R.id.actionRecord) {
            BorrowTransactionRecordActivity.start(this,orderCode)
        }
        return true
    }

    override fun onNetReload(view: View) {
        super.onNetReload(view)
        // A retry from the error view sends the same request again with the same order code.
        getData()
    }

    override fun providerVMClass(): Class<BorrowViewModel> {
        return BorrowViewModel::class.java
    }
}
