/*
 * Lists history loan orders as a paged list with one footer row. BaseAdapter calls
 * onRenderDataView for content rows and onRenderFooterView for the footer. footerCount always
 * returns 1, so the footer row always exists; only its height changes. The caller must supply the
 * total through setTotalCount before the footer can appear.
 */
package com.hi.borrow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.borrow.R
import com.hi.borrow.databinding.BorrowItemHistoryOrderBinding
import com.hi.borrow.databinding.BorrowLayoutFooterBinding
import com.hi.borrow.model.LoanHistoryOrderModel
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.extension.load
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils

class BorrowHistoryOrderAdapter constructor(data: MutableList<LoanHistoryOrderModel.Results>?) :
    BaseAdapter<LoanHistoryOrderModel.Results>(data) {

    /**
     * Starts at -1, which contentItemCount never equals, so the footer stays collapsed until a
     * real total is set.
     */
    private var totalCount: Int = -1

    fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount;
        notifyDataSetChanged()
    }

    override fun provideContentViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return BorrowItemHistoryOrderBinding.inflate(layoutInflater, parent, false)
    }

    override fun provideFooterViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return BorrowLayoutFooterBinding.inflate(layoutInflater, parent, false)
    }

    override fun onRenderDataView(
        rootBinding: ViewBinding,
        data: LoanHistoryOrderModel.Results?,
        position: Int
    ) {
        if (data == null) {
            return
        }

        val binding: BorrowItemHistoryOrderBinding = rootBinding as BorrowItemHistoryOrderBinding
        // The divider is hidden only on the last content row.
        binding.line.visibilityState(position != contentItemCount() - 1)

        binding.ivCurrency.load(
            GlobalInstance.instance.getCurrencyLogo(data.borrowCurrencyCode)
        )
        binding.tvCurrency.text = data.borrowCurrencyLabel
        // The date is shown only when status is the string "5", but the text is set either way.
        binding.tvDate.visibilityState(data.status == "5")
        binding.tvDate.text = String.format(
            UIUtils.getString(R.string.settled_of_date),
            DateUtil.formatTime(data.closeAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_LINE)
        )
        // Formatted without a precision argument and without a currency suffix, because tvCurrency
        // shows the currency.
        binding.tvAmount.text = NumberUtils.formatNum(data.initBorrowAmount, true)
    }

    override fun onRenderFooterView(rootBinding: ViewBinding?) {
        val binding: BorrowLayoutFooterBinding = rootBinding as BorrowLayoutFooterBinding
        // With 20 of 20 loaded, the footer is 46dp tall and shows the no-more text. With 10 of 20
        // loaded, its height is 0, so it takes no space while more pages may still arrive.
        binding.root.layoutParams.height =
            if (contentItemCount() == totalCount) UIUtils.dip2px(46) else 0
        binding.tvFooter.text = UIUtils.getString(R.string.no_more)
    }

    override fun footerCount(): Int {
        return 1;
    }

}
