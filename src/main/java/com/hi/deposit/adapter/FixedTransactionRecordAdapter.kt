/*
 * Renders transaction records as rows whose status label, icon and amount sign depend on txType,
 * followed by a single footer. onRenderDataView settles the sign and icon inside the when that
 * yields the status text. Only after that does it build the amount string from the sign. The
 * footer path only sets its text and side margins on an already-attached layout.
 */
package com.hi.deposit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.deposit.R
import com.hi.deposit.databinding.DepositItemAssetFixedTransactionRecordBinding
import com.hi.deposit.databinding.DepositLayoutFooterBinding
import com.hi.deposit.model.TranasactionModel

class FixedTransactionRecordAdapter(data: MutableList<TranasactionModel>?) :
    BaseAdapter<TranasactionModel>(data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewBinding {
        return DepositItemAssetFixedTransactionRecordBinding.inflate(inflater, parent, false)
    }

    override fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return DepositLayoutFooterBinding.inflate(inflater, parent, false)
    }

    /**
     * A null item returns before any view is touched. The cast below must match
     * provideContentViewBinding, or it throws ClassCastException.
     */
    override fun onRenderDataView(binding: ViewBinding, data: TranasactionModel?, position: Int) {
        if (data == null) return
        binding as DepositItemAssetFixedTransactionRecordBinding
        // Sign shown before the amount; depends on the transaction type
        var sign = "-"
        // Each branch sets the icon and, where needed, the sign as side effects, and its last
        // expression becomes tvStatus's text.
        binding.tvStatus.text = when (data.txType) {
            // Types 0 (deposit in) and 2 (interest) share the in icon and switch the sign to "+".
            0 -> {
                binding.ivStatus.setImageResource(R.drawable.ic_deposit_in)
                sign = "+"
                UIUtils.getString(R.string.deposit_in)
            }

            // Types 1 and 3 keep the default "-" sign and use the out icon.
            1 -> {
                binding.ivStatus.setImageResource(R.drawable.ic_deposit_out)
                UIUtils.getString(R.string.deposit_out)
            }

            2 -> {
                binding.ivStatus.setImageResource(R.drawable.ic_deposit_in)
                sign = "+"
                UIUtils.getString(R.string.interest)
            }

            3 -> {
                binding.ivStatus.setImageResource(R.drawable.ic_deposit_out)
                UIUtils.getString(R.string.expiry)
            }

            else -> {
                // Unknown types get no label, no sign and no icon.
                sign = ""
                // Clearing the image keeps a reused row from showing the icon of a previously
                // rendered type.
                binding.ivStatus.setImageDrawable(null)
                ""
            }
        }
        binding.tvName.text = MultilingualUtils.string(data.name, data.nameEn)
        // For txType 1 and a formatted amount X, this shows "-X". For txType 0 it shows "+X", and
        // for an unknown type it shows plain X.
        binding.tvAmount.text = sign + NumberUtils.formatNum(data.amount)
        // The time format includes hours and minutes, so entries on the same day can be told
        // apart.
        binding.tvTime.text =
            DateUtil.formatTime(data.createdAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SLASH)
    }

    override fun onRenderFooterView(binding: ViewBinding?) {
        binding as DepositLayoutFooterBinding
        // The footer shows the 30-day notice, and both side margins are set to 16 dp converted to
        // pixels.
        binding.tvFooter.text = UIUtils.getString(R.string.only_show_30_days_record)
        (binding.llFooter.layoutParams as RecyclerView.LayoutParams).marginStart = UIUtils.dip2px(16)
        (binding.llFooter.layoutParams as RecyclerView.LayoutParams).marginEnd = UIUtils.dip2px(16)
    }

    /**
     * This is always 1, so a single footer follows the data rows.
     */
    override fun footerCount(): Int {
        return 1
    }
}
