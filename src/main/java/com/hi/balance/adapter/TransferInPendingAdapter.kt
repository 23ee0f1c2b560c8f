/*
 * Shows pending incoming transfers. Each row has a plus-signed amount with its currency label, the
 * confirmation time, the transaction id and a confirmation progress of current over required
 * count. Tapping the transaction id copies it and shows a toast. A divider separates each row from
 * the next, but none appears after the last content row.
 */
package com.hi.balance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.balance.R
import com.hi.balance.databinding.BalanceItemTransferInPendingBinding
import com.hi.balance.model.TransferInPendingModel
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.SystemUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils

class TransferInPendingAdapter(data: MutableList<TransferInPendingModel>?) :
    BaseAdapter<TransferInPendingModel>(data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return BalanceItemTransferInPendingBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(
        holder: ViewBinding,
        data: TransferInPendingModel?,
        position: Int
    ) {
        if (null == data) {
            return
        }
        holder as BalanceItemTransferInPendingBinding
        with(holder) {
            divider.visibilityState(position != contentItemCount() - 1)
            // The asset id is turned into a currency label through GlobalInstance; for example, an
            // amount formatted as 10 becomes "+10" followed by that label.
            tvAmount.setRightTv("+${NumberUtils.formatNum(data.amount)} ${GlobalInstance.instance.getCurrencyLabel(data.assetId)}")
            // confirmAt is shown with the slash-separated year-to-second pattern.
            tvTime.setRightTv(
                DateUtil.formatTime(
                    data.confirmAt,
                    DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS_SLASH
                )
            )
            tvTxid.text = data.txId

            // confirmations shown are capped at the required count
            tvCurrentTimes.setRightTv(
                "${
                    if (NumberUtils.compare(
                            data.confirmCount,
                            data.requireConfirmCount
                        ) > 0
                    ) {
                        data.requireConfirmCount
                    } else {
                        data.confirmCount
                    }
                }/${data.requireConfirmCount}"
            )

            // The listener is replaced on every bind, so a recycled row copies the id of the item
            // it currently shows.
            tvTxid.setOnClickListener {
                SystemUtil.copyText(data.txId)
                ToastUtils.showMiddleToast(UIUtils.getString(R.string.copy_success), true)
            }
        }
    }
}
