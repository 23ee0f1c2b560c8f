/*
 * Renders order rows, each with a title, an update time and a signed, colored amount. mType, set
 * through setType, decides whether the amount shows the seashell or the pearl number. mType is
 * read only while binding, so a change affects rows bound afterwards unless the list is refreshed.
 * The first row gets a 12dp top margin and the last a 20dp bottom margin, and every other row gets
 * 0 for both.
 */
package com.hi.balance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.balance.R
import com.hi.balance.databinding.BalanceIncomeOrderItemLayoutBinding
import com.hi.balance.model.PearModel
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.UIUtils
import com.hi.common.util.DateTimeUtil

class OrderListAdapter(data: MutableList<PearModel>) : BaseAdapter<PearModel>(data) {

    /**
     * 1 selects seashell amounts; any other value selects pearl amounts.
     */
    var mType = 0

    /**
     * This does not rebind rows itself, so call it before the rows are bound or notify the adapter
     * afterwards.
     */
    fun setType(type: Int) {
        mType = type
    }

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return BalanceIncomeOrderItemLayoutBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(holder: ViewBinding, data: PearModel?, position: Int) {
        if (null == data) {
            return
        }
        holder as BalanceIncomeOrderItemLayoutBinding
        (holder.root.layoutParams as RecyclerView.LayoutParams).topMargin = if (position == 0) {
            UIUtils.dip2px(12)
        } else {
            0
        }
        (holder.root.layoutParams as RecyclerView.LayoutParams).bottomMargin = if (position == itemCount - 1) {
            UIUtils.dip2px(20)
        } else {
            0
        }

        with(holder) {
            tvOrderTitle.text = data.trade_name
            // A missing update time is formatted as 0.0.
            tvOrderTime.text = DateTimeUtil.formatTime(data.date_updated ?: 0.0)
            // in_out "1" is shown as an incoming amount
            val prefix = if (data.`in_out`?.equals("1") == true) {
                // The color is set in both branches so that a recycled view never keeps the
                // previous row's color. Any in_out other than "1", including null, is shown in red
                // with a minus sign.
                tvOrderPrice.setTextColor(UIUtils.getColor(R.color.color_12B297))
                "+"
            } else {
                tvOrderPrice.setTextColor(UIUtils.getColor(R.color.color_FF6868))
                "-"
            }
            // For example, in_out "1" with mType 1 and seashell_num 5 gives "+5", and in_out "0"
            // with mType 0 and pearl_num 3 gives "-3".
            tvOrderPrice.text = buildString {
                append(prefix)
                // type 1 lists seashell amounts, any other type pearl amounts
                if (mType == 1) {
                    append(data.seashell_num)
                } else {
                    append(data.pearl_num)
                }
            }
        }
    }
}
