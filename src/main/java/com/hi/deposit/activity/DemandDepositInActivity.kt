/*
 * Moves an amount from the user's available balance into a demand deposit product that is passed
 * in through the intent. The start method puts a DepositModel extra, and the delegated property
 * reads it back. initData fills in the product details and the tip list, onResume asks the view
 * model for the balance, and the balance observer shows the page and the balance text. The button
 * runs preDepositIn, which checks the amount and then shows a confirmation dialog. Its right
 * button calls depositIn, which submits the deposit and, on success, sends two events and closes
 * the screen.
 */
package com.hi.deposit.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.common.aop.kyc.annotation.NeedKyc
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.BottomDialog
import com.hi.common.base.dialog.BottomDialogStyle
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.filter
import com.hi.common.base.extension.load
import com.hi.common.base.extension.showError
import com.hi.common.base.extension.showLoading
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.base.utils.tips.TipAdapter
import com.hi.common.http.support.ResponseStatus
import com.hi.component.router.RouterActivityPath
import com.hi.deposit.R
import com.hi.deposit.viewmodel.DepositViewModel
import com.hi.template.DepositModel
import kotlinx.android.synthetic.main.deposit_activity_demand_deposit_in.*
import java.util.Collections
import kotlin.math.min

class DemandDepositInActivity : BaseActivity<DepositViewModel>() {
    companion object {
        fun start(
            context: Activity?,
            depositModel: DepositModel
        ) {
            val intent = Intent(context, DemandDepositInActivity::class.java)
            // The key "depositModel" must match the one read by the extraDelegate property below,
            // or the screen gets no product.
            intent.putExtra("depositModel", depositModel)
            context?.startActivity(intent)
        }
    }

    /**
     * Null when the extra is missing. initData, onResume, preDepositIn and depositIn force it with
     * !!, so the screen must always be opened with a product.
     */
    private val depositModel by extraDelegate<DepositModel>("depositModel")

    override fun getLayoutResId(): Int = R.layout.deposit_activity_demand_deposit_in

    override fun initView() {
        setTitle(UIUtils.getString(R.string.deposit_in))

        etAmount.filter(8)
        etAmount.requestFocus()
    }

    override fun initListener() {
        llBalance.setOnClickListener {
            RouterActivityPath.Balance.navigationBalanceDetail(depositModel?.currencyCode)
        }
        etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Any error set by preDepositIn or by the error callback in depositIn is cleared
                // on each edit. The button is enabled only while the field holds text.
                tilAmount.error = ""
                btnDepositIn.isEnabled = !editable.isNullOrEmpty()
            }

        })

        // Fill in the largest amount allowed by the balance and the product limits
        tvAll.setOnClickListener {
            // Missing balance counts as 0.0, so the result is then 0. Each limit lowers the value
            // only when it is present, and a singleTxLimit of "0" (no cap) is skipped. For example,
            // balance 1000, singleTxLimit 500 and userRemainingDeposit 300 give 300.
            val depositModel = depositModel ?: return@setOnClickListener
            // This is the LiveData value filled by getBalance in onResume, so it stays null until
            // the first response arrives.
            val balance = mViewModel?.balance?.value?.availableBalance
            var lastAmount = balance?.toDouble() ?: 0.0

            if (!depositModel.singleTxLimit.isNullOrEmpty()
                && NumberUtils.compare(depositModel.singleTxLimit, "0") != 0
            ) {
                lastAmount = min(
                    lastAmount, depositModel.singleTxLimit?.toDouble() ?: 0.0
                )
            }

            if (!depositModel.userRemainingDeposit.isNullOrEmpty()) {
                lastAmount = min(lastAmount, depositModel.userRemainingDeposit?.toDouble() ?: 0.0)
            }

            if (depositModel.hasOfferLimit) {
                if (!depositModel.surplusAmount.isNullOrEmpty()) {
                    lastAmount = min(lastAmount, depositModel.surplusAmount?.toDouble() ?: 0.0)
                }
            }

            // setText also fires the TextWatcher above, so filling the field clears the error and
            // enables the button. The cursor is then moved to the end of the new text.
            etAmount.setText(NumberUtils.formatNum(lastAmount.toString()))
            etAmount.setSelection(etAmount.text.toString().length)
        }

        btnDepositIn.setOnClickListener {
            preDepositIn()
        }
    }

    override fun initData() {
        // The loading state stays until the balance observer calls showSuccess, or until the
        // getBalance error callback in onResume shows the error state.
        mBaseLoadService.showLoading()

        val depositModel = depositModel!!

        ivCurrency.load(
            GlobalInstance.instance.getCurrencyLogo(
                depositModel.currencyCode
            )
        )
        tvName.setBoldText(
            MultilingualUtils.string(depositModel.name, depositModel.nameEn)
        )
        tvRate.text = NumberUtils.getRate(depositModel.displayInterestRateUpperLimit)
        tilAmount.hint = String.format(
            UIUtils.getString(R.string.deposit_of_number_unit),
            NumberUtils.formatNum(depositModel.minimumAmount),
            GlobalInstance.instance.getCurrencyLabel(depositModel.currencyCode)
        )
        tvCurrency.text =
            GlobalInstance.instance.getCurrencyLabel(depositModel.currencyCode)


        // Entry 0 is a format template filled in order with the minimum amount, the currency
        // label, the step amount and the currency label again. Entry 1 is overwritten below with
        // the limit texts.
        val demandDeposit = UIUtils.getStringArray(R.array.demand_deposit)
        demandDeposit[0] = String.format(
            demandDeposit[0],
            NumberUtils.formatNum(depositModel.minimumAmount, true),
            GlobalInstance.instance.getCurrencyLabel(depositModel.currencyCode),
            NumberUtils.formatNum(depositModel.stepAmount, true),
            GlobalInstance.instance.getCurrencyLabel(depositModel.currencyCode)
        )

        // Each limit text is empty when its field is null, so with both limits null entry 1 holds
        // only the full-width semicolon.
        val singleTxLimit = if (depositModel.singleTxLimit != null) String.format(
            UIUtils.getString(R.string.common_tip_limit1),
            NumberUtils.formatNum(depositModel.singleTxLimit, true),
            GlobalInstance.instance.getCurrencyLabel(depositModel.currencyCode)
        ) else ""
        val singleAccountLimit = if (depositModel.singleAccountLimit != null) String.format(
            UIUtils.getString(R.string.common_tip_limit2),
            NumberUtils.formatNum(depositModel.singleAccountLimit, true),
            GlobalInstance.instance.getCurrencyLabel(depositModel.currencyCode)
        ) else ""
        demandDeposit[1] = "$singleTxLimit$singleAccountLimit；"


        val tipInfo = mutableListOf<String>()
        // The resource array is copied into a mutable list, which is what TipAdapter receives.
        Collections.addAll(tipInfo, *demandDeposit)

        // The tip list is laid out with vertical scrolling turned off.
        rvTip.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rvTip.adapter = TipAdapter(this, tipInfo)
    }

    @SuppressLint("SetTextI18n")
    override fun startObserve() {
        super.startObserve()
        // Each new balance value switches the load service to success and shows the balance
        // formatted with the product's currency label.
        mViewModel?.balance?.observe(this) {
            mBaseLoadService.showSuccess()
            tvAvailableBalance.text =
                "${NumberUtils.formatNum(it.availableBalance, true)} ${
                    GlobalInstance.instance.getCurrencyLabel(
                        depositModel?.currencyCode!!
                    )
                }"
        }
    }

    override fun onResume() {
        super.onResume()
        // The balance is fetched again on every resume, so the page shows current figures after
        // returning from the balance detail page opened by llBalance. A failed request shows the
        // error state.
        mViewModel?.getBalance(depositModel?.currencyCode!!) {
            mBaseLoadService.showError()
        }
    }

    /**
     * The checks run in a fixed order, and the first one that fails sets tilAmount.error and
     * returns, so only one message is shown. The order is positive amount, balance, minimum,
     * single-transaction cap, offer surplus, account remaining, and step multiple.
     */
    @NeedKyc
    private fun preDepositIn() {
        val depositAmount = etAmount.text.toString()
        val depositModel = depositModel!!

        // Rejects an empty field as well as zero or negative amounts, before any limit is
        // compared.
        if (NumberUtils.compare(depositAmount, "0") <= 0) {
            tilAmount.error = UIUtils.getString(R.string.input_amount_effective)
            return
        }

        val balance = mViewModel?.balance?.value?.availableBalance
        if (NumberUtils.compare(depositAmount, balance!!) > 0) {
            tilAmount.error = UIUtils.getString(R.string.balance_not_enough)
            return
        }

        // A minimumAmount of "0" turns this check off. The singleTxLimit check below works the
        // same way.
        if (NumberUtils.compare(depositModel.minimumAmount, "0") != 0
            && NumberUtils.compare(depositAmount, depositModel.minimumAmount) < 0
        ) {
            tilAmount.error = String.format(
                UIUtils.getString(R.string.deposit_amount_lowest),
                NumberUtils.formatNum(depositModel.minimumAmount)
            )
            return
        }

        if (NumberUtils.compare(depositModel.singleTxLimit, "0") != 0
            && NumberUtils.compare(depositAmount, depositModel.singleTxLimit) > 0
        ) {
            tilAmount.error = String.format(
                UIUtils.getString(R.string.deposit_amount_highest),
                NumberUtils.formatNum(depositModel.singleTxLimit)
            )
            return
        }

        // This limit applies only to products flagged with hasOfferLimit, and the amount is
        // compared against the remaining surplusAmount.
        if (depositModel.hasOfferLimit) {
            if (NumberUtils.compare(
                    depositAmount,
                    depositModel.surplusAmount
                ) > 0
            ) {
                tilAmount.error = String.format(
                    UIUtils.getString(R.string.deposit_amount_surplus),
                    NumberUtils.formatNum(depositModel.surplusAmount)
                )
                return
            }
        }

        // The bound here is userRemainingDeposit, not singleAccountLimit itself. The check runs
        // only when singleAccountLimit is set and not zero, and it reuses the surplus message.
        if (depositModel.singleAccountLimit != null) {
            if (NumberUtils.compare(depositModel.singleAccountLimit, "0") != 0
                && NumberUtils.compare(
                    depositAmount,
                    depositModel.userRemainingDeposit
                ) > 0
            ) {
                tilAmount.error = String.format(
                    UIUtils.getString(R.string.deposit_amount_surplus),
                    NumberUtils.formatNum(depositModel.userRemainingDeposit)
                )
                return
            }
        }

        // A non-zero remainder means the amount is not a whole multiple of stepAmount. For
        // example, step 10 and amount 25 leave 5, so the amount is rejected. The message is the
        // same one depositIn shows for the server's step error.
        if (NumberUtils.compare(
                NumberUtils.divideAndRemainder(depositAmount, depositModel.stepAmount),
                "0"
            ) != 0
        ) {
            tilAmount.error = String.format(
                UIUtils.getString(R.string.response_10202009),
                NumberUtils.formatNum(depositModel.stepAmount)
            )
            return
        }

        // Nothing is sent until the user taps the right button of this confirmation, which shows
        // the formatted amount and the currency label.
        BottomDialog().dialogStyle(BottomDialogStyle.NORMAL)
            .setTitle(UIUtils.getString(R.string.second_confirmation)).setContent(
                String.format(
                    UIUtils.getString(R.string.demand_deposit_in_confirm),
                    NumberUtils.formatNum(etAmount.text.toString(), true),
                    GlobalInstance.instance.getCurrencyLabel(depositModel.currencyCode)
                )
            )
            .setOnRightCallback {
                depositIn()
            }
            .show(supportFragmentManager)
    }


    private fun depositIn() {
        showProgressDialog()
        // Both amount fields are read from the field text at submit time. The unscaled value comes
        // from NumberUtils.formatPow applied to that same text, and precision is sent as "8".
        val params = mapOf(
            "productCode" to depositModel?.code!!,
            "depositAmount" to etAmount.text.toString(),
            "precision" to "8",
            "depositAmountUnScale" to NumberUtils.formatPow(etAmount.text.toString())
        )
        // On success the progress dialog is dismissed, MAIN_SWITCH with 2 and ASSET_SWITCH with 1
        // are sent, and the screen finishes. On error the step remainder code is shown on the
        // field, and return@depositIn leaves only this error lambda, so handlerSpecialError is
        // skipped for that case. All other codes go to handlerSpecialError.
        mViewModel?.depositIn(params, success = {
            dismissProgressDialog()
            EventBusUtil.sendEvent(Event(EventCode.MAIN_SWITCH, 2))
            EventBusUtil.sendEvent(Event(EventCode.ASSET_SWITCH, 1))
            finish()
        }, error = { code, msg ->
            dismissProgressDialog()
            if (code == ResponseStatus.FINANCIAL_STEP_REMAINDER_ERROR.code) {
                tilAmount.error = String.format(
                    UIUtils.getString(R.string.response_10202009),
                    NumberUtils.formatNum(depositModel!!.stepAmount)
                )
                return@depositIn
            }
            handlerSpecialError(code, msg)
        })
    }

    override fun isLightTitle() = true

    /**
     * Gives the base activity the view model class it uses for mViewModel.
     */
    override fun providerVMClass(): Class<DepositViewModel> = DepositViewModel::class.java
}
