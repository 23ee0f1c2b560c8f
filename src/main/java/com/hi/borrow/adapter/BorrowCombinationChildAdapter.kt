/*
 * Renders one LoanDetailModel row with its creation date, current pledge and borrow amounts, and
 * an optional repayment tip. BaseAdapter inflates the binding through provideContentViewBinding
 * and calls onRenderDataView for each row. The two amount views are registered with
 * SubjectManager, and each gets the same formatted string as both label and text. Each amount uses
 * its own currency label and precision.
 */
package com.hi.borrow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.borrow.R
import com.hi.borrow.databinding.BorrowItemAssetComninationChildBinding
import com.hi.borrow.model.LoanDetailModel
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.ui.observer.SubjectManager

class BorrowCombinationChildAdapter(data: MutableList<LoanDetailModel>?) :
    BaseAdapter<LoanDetailModel>(data) {

    override fun provideContentViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return BorrowItemAssetComninationChildBinding.inflate(layoutInflater, parent, false)
    }

    override fun onRenderDataView(rootBinding: ViewBinding, data: LoanDetailModel?, position: Int) {
        // A null model returns early, so a recycled row keeps the values from its previous bind.
        if (data == null) {
            return
        }

        val binding = rootBinding as BorrowItemAssetComninationChildBinding
        // Registration happens on every bind, so a recycled view is passed to addObserver again
        // each time it is rebound.
        SubjectManager.instance.addObserver(binding.tvPledgeAmount)
        SubjectManager.instance.addObserver(binding.tvBorrowAmount)
        binding.tvCreateAt.text = String.format(
            UIUtils.getString(R.string.borrow_order_create_at),
            DateUtil.formatTime(data.createdAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_LINE)
        )
        binding.tvPledgeAmount.setLabel(
            "${NumberUtils.formatNum(data.currentPledgeAmount, true,data.pledgePrecision)} ${data.pledgeCurrencyLabel}"
        )
        binding.tvPledgeAmount.text =
            "${NumberUtils.formatNum(data.currentPledgeAmount, true,data.pledgePrecision)} ${data.pledgeCurrencyLabel}"
        binding.tvBorrowAmount.setLabel(
            "${NumberUtils.formatNum(data.currentBorrowAmount, true,data.borrowPrecision)} ${data.borrowCurrencyLabel}"
        )
        binding.tvBorrowAmount.text =
            "${NumberUtils.formatNum(data.currentBorrowAmount, true,data.borrowPrecision)} ${data.borrowCurrencyLabel}"

        // With no next repay day the tip is empty. Otherwise it fills the template with the
        // month-day date, the NumberUtils.add sum of repayAmount and repayInterest at borrow
        // precision, and the borrow currency label.
        val tip =
            if (data.nextRepayDay.isNullOrEmpty()) ""
            else String.format(
                UIUtils.getString(R.string.borrow_repay_des),
                DateUtil.formatTime(data.nextRepayDay, DateTypeEnum.DATE_TYPE_MM_DD_LINE),
                NumberUtils.formatNum(NumberUtils.add(data.repayAmount, data.repayInterest), true,data.borrowPrecision),
                data.borrowCurrencyLabel
            )
        // Visibility follows the tip text, so rows without a due date hide the tip view.
        binding.tvTip.visibilityState(tip.isNotEmpty())
        binding.tvTip.text = tip
    }

}
