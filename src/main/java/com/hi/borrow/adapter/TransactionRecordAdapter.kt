/*
 * Renders transaction records with a formatted time, a type name and icon from RecordValue, and an
 * amount. The amount's colour, currency label and precision depend on operationType. A null model
 * leaves the row unchanged.
 */
package com.hi.borrow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.borrow.R
import com.hi.borrow.databinding.BorrowItemTransactionRecordBinding
import com.hi.borrow.model.LoanTransactionModel
import com.hi.borrow.model.RecordValue
import com.hi.common.base.extension.invisibilityState
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils

class TransactionRecordAdapter(data: MutableList<LoanTransactionModel>?) :
    BaseAdapter<LoanTransactionModel>(data) {

    override fun provideContentViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return BorrowItemTransactionRecordBinding.inflate(layoutInflater, parent, false)
    }

    override fun onRenderDataView(
        rootBinding: ViewBinding,
        data: LoanTransactionModel?,
        position: Int
    ) {
        if (data == null) {
            return
        }

        val binding: BorrowItemTransactionRecordBinding =
            rootBinding as BorrowItemTransactionRecordBinding
        // The divider state depends only on whether this row is the last content row.
        binding.divider.invisibilityState(position != contentItemCount() - 1)

        binding.tvTime.text = DateUtil.formatTime(
            data.operationAt,
            DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SLASH
        )
        // A null operationType throws here. If RecordValue.valueOf returns null, or has no icon,
        // the icon line below throws.
        val recordType = RecordValue.valueOf(data.operationType!!)
        // The name stays null when recordType or recordName is null.
        binding.tvType.text = recordType?.recordName?.let { UIUtils.getString(it) }
        binding.ivStatus.setImageDrawable(recordType?.icon!!)
        // operation types 1 and 4 are highlighted
        when (data.operationType) {
            1, 4 -> {
                binding.tvAmount.setTextColor(UIUtils.getColor(R.color.colorYellowLight))
            }
            else -> {
                binding.tvAmount.setTextColor(UIUtils.getColor(R.color.colorFontBlack))
            }
        }

        // operation types 1 and 2 are shown in the pledge currency, the rest in the borrow currency
        val (currency, precision) =
            if (data.operationType == 1 || data.operationType == 2)
                Pair(data.pledgeCurrencyLabel, data.pledgePrecision)
            else
                Pair(data.borrowCurrencyLabel, data.borrowPrecision)
        // For example, type 3 uses borrowCurrencyLabel and borrowPrecision. A null precision for
        // the chosen pair throws.
        binding.tvAmount.text =
            "${NumberUtils.formatNum(data.amount, true, precision!!)} $currency"
    }

}
