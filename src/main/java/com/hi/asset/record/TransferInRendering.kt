/*
 * Fills a transfer-in detail layout from a BalanceRecordModel and returns the same view.
 * renderView writes the signed amount, the confirmation progress, the system address and the
 * creation time. It then shows or hides the txId rows and wires a copy button and a web button.
 * The asset's network list from GlobalInstance is read once. It drives both the confirmation text
 * and which URL the web button opens, so those two parts must stay in this order inside the
 * method.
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
 * @description 转入item渲染
 */
class TransferInRendering(private val layoutView: View, private val data: BalanceRecordModel?) : RecordDetailRendering {

    override fun renderView(): View {
        data ?: return layoutView

        layoutView.apply {
            // Negative balances already carry their minus sign, so only zero and positive values
            // get an explicit plus. For example, 5 becomes "+" plus its formatted text, while -5
            // is shown as formatted.
            findViewById<TextView>(R.id.tvAmount).text = if (NumberUtils.compare(data.balance, "0") < 0) NumberUtils.formatNum(data.balance, true) else "+" + NumberUtils.formatNum(data.balance, true) //交易金额
            findViewById<TextView>(R.id.tvType).text = UIUtils.getString(R.string.transfer_in_normal)
            val extensions = GlobalInstance.instance.getCurrencyExtensions(data.assetId) //获取链
            // With no network configured for the asset, the confirmation text keeps its layout
            // value.
            if (extensions.isNotEmpty()) {
                // This is the deposit threshold of the network whose networkId matches the record.
                // If none matches, it falls back to "0".
                val depositConfirme = extensions.firstOrNull { it.networkId == data.networkId }?.depositConfirms ?: "0" //最大确认次数
                // The shown count is capped at the threshold. With 15 confirms and a threshold of
                // 12 the text reads "12/12"; with 3 confirms it reads "3/12".
                val confirms = if (NumberUtils.compare(data.confirms, depositConfirme) > 0) depositConfirme else data.confirms
                findViewById<TextView>(R.id.tvConfirmTimes).text = "${confirms}/${depositConfirme}"
            }
            findViewById<TextView>(R.id.tvSysAddress).text = data.sysAddress
            findViewById<TextView>(R.id.tvTime).text = DateUtil.formatTime(data.createdAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS_SLASH) //创建时间
            // Without a txId, both the txId row and the bottom action row are hidden. The
            // listeners below are still attached to the hidden buttons.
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
                // This copies the text currently shown in tvTxID, not data.txId directly.
                SystemUtil.copyText(findViewById<TextView>(R.id.tvTxID).text.toString())
                ToastUtils.showMiddleToast(UIUtils.getString(R.string.copy_success), true)
            }
            // url is computed once during rendering and captured by this listener.
            findViewById<TextView>(R.id.tvCheck).setOnClickListener {
                //网页查看
                RouterActivityPath.Web.navigationWeb(url)
            }
        }

        return layoutView
    }

}
