/*
 * Shows the detail of one record picked elsewhere, with a colored header and a body layout chosen
 * by the record type. `start` packs a title, the record as a Parcelable, a `RecordType` and two
 * color resource ids into the Intent, and the delegated fields read them back under the same keys.
 * `initView` colors the header and inflates the type's layout into `layoutView`. `initData` then
 * casts the record to the model that type expects, fills the shared currency and status views, and
 * hands `layoutView` and the model to a rendering class. `initData` must run after `initView`,
 * because `layoutView` is only set there.
 */
package com.hi.asset.record

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View

import com.hi.asset.R
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.extension.load
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.UIUtils
import com.hi.component.RecordType
import com.hi.template.BalanceRecordModel
import com.hi.template.FixedOrderListModel
import com.hi.template.GradientTransactionModel

import kotlinx.android.synthetic.main.asset_activity_record_detail.*

class RecordDetailActivity : BaseActivity<BaseViewModel>() {

    /**
     * 标题
     */
    private val titleStr by extraDelegate("title", "")

    /**
     * 传递过来的记录
     */
    private val data by extraDelegate<Parcelable>("data")

    /**
     * 记录类型
     */
    private val recordType by extraDelegate<RecordType>("type")

    /**
     * 主题颜色资源id
     */
    private val colorResId by extraDelegate("colorResId", 0)

    /**
     * 字体颜色资源id
     */
    private val fontColorResId by extraDelegate("fontColorResId", 0)

    // Root of the layout inflated from `recordStub` in `initView`; every rendering class draws
    // into it. Reading it before `initView` has run throws `UninitializedPropertyAccessException`.
    private lateinit var layoutView: View

    // Uses the same `colorResId` as the header background set in `initView`, so the status bar and
    // the header match.
    override fun setStatusBarColor(): Int {
        return UIUtils.getColor(colorResId!!)
    }

    override fun getLayoutResId(): Int {
        return R.layout.asset_activity_record_detail
    }

    override fun initView() {

        // The title falls back to an empty string when the extra is absent, but `start` always
        // supplies one.
        tvRecordTitle.text = titleStr
        tvRecordTitle.setTextColor(UIUtils.getColor(fontColorResId!!))
        llTop.setBackgroundColor(UIUtils.getColor(colorResId!!))
        // `FIXED_DETAIL` and `DEMAND_DETAIL` share one layout. Any other type gets the empty
        // record layout, and `initData` has no branch for it, so nothing is rendered into it.
        recordStub.layoutResource = when (recordType) {
            RecordType.TRANSFER_IN -> R.layout.asset_layout_record_transfer_in
            RecordType.TRANSFER_OUT -> R.layout.asset_layout_record_transfer_out
            RecordType.BALANCE_OTHER -> R.layout.asset_layout_record_balance_other
            RecordType.FIXED_DETAIL -> R.layout.asset_layout_record_fixed
            RecordType.DEMAND_DETAIL -> R.layout.asset_layout_record_fixed
            RecordType.ALMIGHTY_SELL_COIN -> R.layout.asset_layout_record_almighty_sell_coin
            RecordType.GRADIENT_SUBSCRIBE -> R.layout.asset_layout_gradient_subscribe
            RecordType.GRADIENT_REDEMPTION -> R.layout.asset_layout_gradient_redemption
            else -> R.layout.asset_layout_empty_record
        }
        // Inflating the stub replaces it in the hierarchy and returns the new root, which is kept
        // for the renderings.
        layoutView = recordStub.inflate()
    }

    override fun initData() {

        // A null type throws here. Each branch casts `data` to the model its type expects, so a
        // Parcelable of another class fails with an exception before anything is drawn.
        when (recordType!!) {
            RecordType.TRANSFER_IN -> {
                // The three balance types and `ALMIGHTY_SELL_COIN` all use `BalanceRecordModel`.
                // They differ only in the rendering class that fills the body.
                val model = data as BalanceRecordModel
                balanceRecord(model)
                TransferInRendering(layoutView, model).renderView()
            }
            RecordType.TRANSFER_OUT -> {
                val model = data as BalanceRecordModel
                balanceRecord(model)
                TransferOutRendering(layoutView, model).renderView()
            }
            RecordType.BALANCE_OTHER -> {
                val model = data as BalanceRecordModel
                balanceRecord(model)
                BalanceOtherRendering(layoutView, model).renderView()
            }
            RecordType.FIXED_DETAIL -> {
                val model = data as FixedOrderListModel.Result
                fixedDetail(model)
                FixedDetailRendering(layoutView, model).renderView()
            }
            RecordType.DEMAND_DETAIL -> {
                // No model is cast or passed here, and the header helpers are not called. The
                // currency and status views keep whatever the layout gives them.
                DemandDetailRendering(layoutView, null).renderView()
            }
            RecordType.ALMIGHTY_SELL_COIN -> {
                val model = data as BalanceRecordModel
                balanceRecord(model)
                AlmightySellCoinRendering(layoutView, model).renderView()
            }
            RecordType.GRADIENT_SUBSCRIBE -> {
                val model = data as GradientTransactionModel
                gradientTxRecord(model)
                GradientSubscribeRendering(layoutView, model).renderView()
            }
            RecordType.GRADIENT_REDEMPTION -> {
                val model = data as GradientTransactionModel
                gradientTxRecord(model)
                GradientRedemptionRendering(layoutView, model).renderView()
            }
        }

    }

    override fun initListener() {

    }


    // Sets the currency logo and label from `assetId`, then maps `transferType` to a status label.
    // Several codes share a label: 2600 and 2800 both show purchase, 1600 and 2900 both show
    // settlement, and 1401, 1601 and 2910 all show interest settlement. Codes 2200 to 2203 show an
    // empty status.
    private fun balanceRecord(balanceRecordModel: BalanceRecordModel) {

        ivCurrency.load(GlobalInstance.instance.getCurrencyLogo(balanceRecordModel.assetId))
        tvCurrency.text = GlobalInstance.instance.getCurrencyLabel(balanceRecordModel.assetId)

        tvStatus.text = when (balanceRecordModel.transferType) {
            // For 2000 the label depends on the withdrawal stage instead. For example, stage 9
            // gives the same in-progress label as stage 2, 99 gives transferred out, and an
            // unlisted stage such as 5 gives an empty status.
            2000 -> when (balanceRecordModel.withdrawalStage) {
                1 -> {
                    UIUtils.getString(R.string.to_be_confirmed)
                }
                2, 9 -> {
                    UIUtils.getString(R.string.transfer_out_ing)
                }
                99 -> {
                    UIUtils.getString(R.string.has_been_transfer_out)
                }
                0 -> {
                    UIUtils.getString(R.string.has_been_cancel)
                }
                -1 -> {
                    UIUtils.getString(R.string.transfer_out_failure)
                }
                else -> {
                    ""
                }
            }
            2001 -> {
                UIUtils.getString(R.string.transfer_out_failure)
            }
            2003 -> {
                UIUtils.getString(R.string.transfer_out_failure_return)
            }
            1000 -> {
                UIUtils.getString(R.string.has_been_transfer_in)
            }
            1001 -> {
                UIUtils.getString(R.string.transfer_in_failure)
            }
            2200 -> {
                ""
            }
            2201 -> {
                ""
            }
            2202 -> {
                ""
            }
            2203 -> {
                ""
            }
            1400 -> {
                UIUtils.getString(R.string.fixed_expired)
            }
            1401 -> {
                UIUtils.getString(R.string.interest_settlement)
            }
            1402 -> {
                UIUtils.getString(R.string.redemption)
            }
            1500 -> {
                UIUtils.getString(R.string.demand_interest)
            }
            2400 -> {
                UIUtils.getString(R.string.fixed_deposit_in)
            }
            2500 -> {
                UIUtils.getString(R.string.demand_deposit_in)
            }
            2700 -> {
                UIUtils.getString(R.string.demand_deposit_out)
            }
            2600 -> {
                UIUtils.getString(R.string.purchase)
            }
            2800 -> {
                UIUtils.getString(R.string.purchase)
            }
            2900 -> {
                UIUtils.getString(R.string.settlement)
            }
            1600 -> {
                UIUtils.getString(R.string.settlement)
            }
            1601 -> {
                UIUtils.getString(R.string.interest_settlement)
            }
            1602 -> {
                UIUtils.getString(R.string.redemption)
            }
            2910 -> {
                UIUtils.getString(R.string.interest_settlement)
            }
            1300 -> {
                UIUtils.getString(R.string.credit_borrow_coin)
            }
            2300 -> {
                UIUtils.getString(R.string.credit_repay_coin)
            }
            2204 -> {
                UIUtils.getString(R.string.credit_auto_repay_coin)
            }
            3100 -> {
                UIUtils.getString(R.string.almighty_transfer_in)
            }
            3200 -> {
                UIUtils.getString(R.string.automatic_transfer)
            }
            3300 -> {
                UIUtils.getString(R.string.almighty_transfer_out)
            }
            3400 -> {
                UIUtils.getString(R.string.almighty_settlement)
            }
            3500 -> {
                UIUtils.getString(R.string.one_click_sell_coin)
            }
            3600 -> {
                // For 3600, and for 1800 to 1803 below, the remark text chosen from `remark` and
                // `remarkEn` wins when it is non-empty. An empty result falls back to a fixed
                // label. For example, 1802 with an empty remark shows the system freeze label,
                // while 1802 with a remark shows that remark.
                MultilingualUtils.string(balanceRecordModel.remark, balanceRecordModel.remarkEn).let {
                    if (it.isEmpty()) {
                        UIUtils.getString(R.string.almighty_transfer_out)
                    } else {
                        it
                    }
                }
            }
            4000 -> {
                UIUtils.getString(R.string.fund_subscribe)
            }
            4100 -> {
                UIUtils.getString(R.string.purchase_cancel_order)
            }
            4200 -> {
                UIUtils.getString(R.string.fund_redemption)
            }
            4300 -> {
                UIUtils.getString(R.string.purchase_return)
            }
            3700 -> {
                UIUtils.getString(R.string.gradient_subscribe)
            }
            3800 -> {
                UIUtils.getString(R.string.gradient_redemption)
            }
            3900 -> {
                UIUtils.getString(R.string.gradient_settlement)
            }
            5000 -> {
                UIUtils.getString(R.string.borrow_pledge_in)
            }
            5001 -> {
                UIUtils.getString(R.string.borrow_pledge_out)
            }
            5002 -> {
                UIUtils.getString(R.string.borrow)
            }
            5003 -> {
                UIUtils.getString(R.string.repay_coin)
            }
            5004 -> {
                UIUtils.getString(R.string.refund_coin)
            }
            1800 -> {
                MultilingualUtils.string(balanceRecordModel.remark, balanceRecordModel.remarkEn).let {
                    if (it.isEmpty()) {
                        UIUtils.getString(R.string.system_issuance)
                    } else {
                        it
                    }
                }
            }
            1801 -> {
                MultilingualUtils.string(balanceRecordModel.remark, balanceRecordModel.remarkEn).let {
                    if (it.isEmpty()) {
                        UIUtils.getString(R.string.system_deduction)
                    } else {
                        it
                    }
                }
            }
            1802 -> {
                MultilingualUtils.string(balanceRecordModel.remark, balanceRecordModel.remarkEn).let {
                    if (it.isEmpty()) {
                        UIUtils.getString(R.string.system_freeze)
                    } else {
                        it
                    }
                }
            }
            1803 -> {
                MultilingualUtils.string(balanceRecordModel.remark, balanceRecordModel.remarkEn).let {
                    if (it.isEmpty()) {
                        UIUtils.getString(R.string.system_thaw)
                    } else {
                        it
                    }
                }
            }
            1804 -> {
                UIUtils.getString(R.string.platform_rewards)
            }
            else -> {
                // Any code not listed shows the remark text with no fallback, so the status may be
                // empty.
                MultilingualUtils.string(balanceRecordModel.remark, balanceRecordModel.remarkEn)
            }
        }
    }


    // Used only for `FIXED_DETAIL`. It sets the currency views from `currencyCode`, and the status
    // depends only on `expired`.
    private fun fixedDetail(model: FixedOrderListModel.Result) {

        ivCurrency.load(GlobalInstance.instance.getCurrencyLogo(model.currencyCode))
        tvCurrency.text = GlobalInstance.instance.getCurrencyLabel(model.currencyCode)

        // `expired` is compared as a string. Only exactly "1" counts as expired; "0", any other
        // value or null shows processing.
        tvStatus.text = when (model.expired) {
            "1" -> {
                UIUtils.getString(R.string.expired)
            }
            else -> {
                UIUtils.getString(R.string.processing)
            }
        }
    }


    // Shared by gradient subscribe and redemption records. `txType` 8 shows purchase, 9 redemption
    // in progress and 10 redemption; any other value leaves the status empty.
    private fun gradientTxRecord(model: GradientTransactionModel) {

        ivCurrency.load(GlobalInstance.instance.getCurrencyLogo(model.currencyCode))
        tvCurrency.text = GlobalInstance.instance.getCurrencyLabel(model.currencyCode)

        tvStatus.text = when (model.txType) {
            8 -> UIUtils.getString(R.string.purchase)
            9 -> UIUtils.getString(R.string.redemption_ing)
            10 -> UIUtils.getString(R.string.redemption)
            else -> ""
        }
    }

    companion object {

        /**
         * Launches the detail page. Only `type` is required. The title defaults to the record
         * detail string, the header defaults to orange with white text, and `data` defaults to
         * null, which only `DEMAND_DETAIL` accepts without failing in `initData`.
         */
        fun start(
            context: Activity?,
            title: String = UIUtils.getString(R.string.record_detail),
            data: Parcelable? = null,
            type: RecordType,
            colorResId: Int = R.color.colorOrange,
            fontColorResId: Int = R.color.colorWhite,
        ) {
            // A null Activity makes the call do nothing, so callers holding a possibly detached
            // context need no check of their own.
            if (context == null) return
            val intent = Intent(context, RecordDetailActivity::class.java)
            // These extra keys must stay identical to the ones the delegated fields read. A
            // mismatch makes the page fall back to the field defaults, or to null for the record
            // and the type.
            intent.putExtra("title", title)
            intent.putExtra("data", data)
            intent.putExtra("type", type)
            intent.putExtra("colorResId", colorResId)
            intent.putExtra("fontColorResId", fontColorResId)
            context.startActivity(intent)
        }

    }
}
