/*
 * Fills a transfer-out detail layout from a BalanceRecordModel and returns the same view.
 * renderView writes the signed amount, the fee, the amount received after the fee, and the
 * confirmation progress against the network's withdrawal threshold. It also writes the destination
 * address, the time and the memo. It then shows or hides the txId rows and wires a copy button and
 * a web button. The asset's network list from GlobalInstance is read once and used for both the
 * confirmation text and the URL choice.
 */
package com.hi.asset.record

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.hi.asset.R
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.extension.gone
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.SystemUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.component.router.RouterActivityPath
import com.hi.template.BalanceRecordModel

/**
 * @description 转出详情item渲染
 */
class TransferOutRendering(private val layoutView: View, private val data: BalanceRecordModel?) : RecordDetailRendering {

    override fun renderView(): View {
        data ?: return layoutView

        layoutView.apply {
            // Only zero and positive balances get a plus prefix; negative values keep the sign
            // produced by formatting.
            findViewById<TextView>(R.id.tvAmount).text = if (NumberUtils.compare(data.balance, "0") < 0) NumberUtils.formatNum(data.balance, true) else "+" + NumberUtils.formatNum(data.balance, true) //交易金额
            findViewById<TextView>(R.id.tvType).text = UIUtils.getString(R.string.transfer_out_normal)
            findViewById<TextView>(R.id.tvFee).text = NumberUtils.formatNum(data.serviceCharge)
            // The received amount is the absolute balance minus serviceCharge. For example, a
            // balance of -100 with a charge of 1 displays 99.
            findViewById<TextView>(R.id.tvActualAmountReceived).text = NumberUtils.formatNum(NumberUtils.subtract(NumberUtils.formatAbs(data.balance), data.serviceCharge))
            val extensions = GlobalInstance.instance.getCurrencyExtensions(data.assetId) //獲取鏈
            // With no network configured for the asset, the confirmation text keeps its layout
            // value.
            if (extensions.isNotEmpty()) {
                // This uses the withdrawal threshold of the matching network, not the deposit one.
                // When no network matches it falls back to "0".
                val withdrawConfirme = extensions.firstOrNull { it.networkId == data.networkId }?.withdrawalConfirms ?: "0" //最大確認次數
                // The shown count is capped at the threshold. With 20 confirms and a threshold of
                // 6 the text reads "6/6".
                val confirms = if (NumberUtils.compare(data.confirms, withdrawConfirme) > 0) withdrawConfirme else data.confirms
                findViewById<TextView>(R.id.tvConfirmTimes).text = "${confirms}/${withdrawConfirme}"
            }
            findViewById<TextView>(R.id.tvOutAddress).text = data.outAddress
            findViewById<TextView>(R.id.tvTime).text = DateUtil.formatTime(data.createdAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS_SLASH)
            // An empty or null mark hides the whole memo row instead of showing a blank value.
            if (data.mark.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.llMemo).gone()
            } else {
                findViewById<TextView>(R.id.tvMemo).text = data.mark
            }
            // Without a txId, the txId row and the bottom action row are hidden. The copy and web
            // listeners are still attached.
            if (data.txId.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.llTxID).gone()
                findViewById<LinearLayout>(R.id.llBottom).gone()
            } else {
                findViewById<TextView>(R.id.tvTxID).text = data.txId
            }
            //查看
            val url = if (extensions.size > 1) { //多链
                when (data.networkId) {
                    "0" -> "https://omniexplorer.info/tx/${data.txId}"
                    "60" -> "https://cn.etherscan.com/tx/${data.txId}"
                    else -> ""
                }
            } else {
                if (GlobalInstance.instance.getCurrencyLabel(data.assetId) == "BTC") {
                    "https://btc.com/${data.txId}"
                } else {
                    "https://cn.etherscan.com/tx/${data.txId}"
                }
            }
            findViewById<TextView>(R.id.tvCopy).setOnClickListener {
                // The copied value is whatever tvTxID currently displays.
                SystemUtil.copyText(findViewById<TextView>(R.id.tvTxID).text.toString())
                ToastUtils.showMiddleToast(UIUtils.getString(R.string.copy_success), true)
            }
            // The listener uses url as computed at render time. Rendering again is needed if the
            // record changes.
            findViewById<TextView>(R.id.tvCheck).setOnClickListener {
                //網頁查看
                RouterActivityPath.Web.navigationWeb(url)
            }
        }

        return layoutView
    }

}
