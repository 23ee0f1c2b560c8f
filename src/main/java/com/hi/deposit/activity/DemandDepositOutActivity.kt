/*
 * Lets the user withdraw an amount from a demand deposit in the currency of the deposit model
 * passed to the screen. initData shows a loading state and requests the balance, and the observer
 * in startObserve shows success and the formatted balance once it arrives. That same LiveData
 * value feeds the "all" button and the upper-bound check. The withdraw button validates the typed
 * amount and then opens a confirmation dialog whose right button calls depositOut. On success two
 * events are sent and the screen closes; on failure the code and message go to
 * handlerSpecialError.
 */
package com.hi.deposit.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.BottomDialog
import com.hi.common.base.dialog.BottomDialogStyle
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.showError
import com.hi.common.base.extension.showLoading
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.tips.TipAdapter
import com.hi.deposit.R
import com.hi.deposit.viewmodel.DepositViewModel
import com.hi.template.DepositModel
import com.hi.ui.filter.EditInputFilter
import kotlinx.android.synthetic.main.deposit_activity_demand_deposit_out.*

class DemandDepositOutActivity : BaseActivity<DepositViewModel>() {

    companion object {

        fun start(context: Activity?, depositModel: DepositModel?) {
            val intent = Intent(context, DemandDepositOutActivity::class.java)
            // The key "depositModel" must match the key read by the delegate below.
            intent.putExtra("depositModel", depositModel)
            context?.startActivity(intent)
        }
    }


    // Later code dereferences this with !!, so the screen must be started with a non-null model.
    private val depositModel: DepositModel? by extraDelegate("depositModel")

    override fun getLayoutResId(): Int {
        return R.layout.deposit_activity_demand_deposit_out
    }

    override fun initView() {
        setTitle(UIUtils.getString(R.string.deposit_out))

        etAmount.requestFocus()

        // The same 8 is sent as "precision" in depositOut.
        etAmount.filters = arrayOf(EditInputFilter(8))
    }

    override fun initListener() {
        etAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Any edit clears a previous validation error, and the button stays enabled only
                // while the field holds text.
                tilAmount.error = ""
                btnDepositOut.isEnabled = !(editable == null || editable.isEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        tvAll.setOnClickListener {
            // Fills the field with the whole loaded balance and puts the cursor at its end; before
            // the balance has loaded, the amount passed is null.
            etAmount.setText(NumberUtils.formatNum(mViewModel?.depositBalance?.value?.amount))
            etAmount.setSelection(etAmount.text.toString().length)
        }

        btnDepositOut.setOnClickListener {

            // Rejects zero or negative amounts before the balance check.
            if (NumberUtils.compare(etAmount.text.toString(), "0") <= 0) {
                tilAmount.error = UIUtils.getString(R.string.input_amount_effective)
                return@setOnClickListener
            }

            // For example, with a balance of 5 and an input of 6, the comparison gives a positive
            // result and the not-enough error is shown.
            if (NumberUtils.compare(
                    etAmount.text.toString(),
                    mViewModel?.depositBalance?.value?.amount
                ) > 0
            ) {
                tilAmount.error = UIUtils.getString(R.string.not_enough_quantity)
                return@setOnClickListener
            }
            BottomDialog().isShowBack(true).dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)
                .setTitle(UIUtils.getString(R.string.second_confirmation))
                .setContent(
                    String.format(
                        UIUtils.getString(R.string.demand_deposit_out_confirm),
                        NumberUtils.formatNum(etAmount.text.toString(), true),
                        GlobalInstance.instance.getCurrencyLabel(depositModel?.currencyCode)
                    )
                )
                .setOnRightCallback {
                    // The withdrawal request is sent only after the user confirms in this dialog.
                    depositOut()
                }.show(supportFragmentManager)
        }
    }

    override fun initData() {
        // Loading stays visible until the balance observer calls showSuccess; the lambda below is
        // the failure path that switches to the error view.
        mBaseLoadService.showLoading()

        tvCurrency.text = GlobalInstance.instance.getCurrencyLabel(depositModel!!.currencyCode)
        mViewModel?.getDepositBalance(depositModel!!.currencyCode) {
            mBaseLoadService.showError()
        }

        tips()
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.depositBalance?.observe(this) {
            mBaseLoadService.showSuccess()

            tvDemandBalance.text = NumberUtils.formatNum(it.amount) + " " +
                    GlobalInstance.instance.getCurrencyLabel(depositModel!!.currencyCode)
        }

    }

    private fun depositOut() {
        showProgressDialog()
        // The amount is sent both as typed text and as its formatPow result, together with
        // precision "8".
        mViewModel?.depositOut(mapOf(
            "depositCode" to depositModel!!.code!!,
            "amount" to etAmount.text.toString(),
            "precision" to "8",
            "amountUnScale" to NumberUtils.formatPow(etAmount.text.toString())
        ), {
            dismissProgressDialog()
            // These two events are sent before finish so that other screens can react to the
            // completed withdrawal.
            EventBusUtil.sendEvent(Event(EventCode.MAIN_SWITCH, 2))
            EventBusUtil.sendEvent(Event(EventCode.ASSET_SWITCH, 1))
            finish()
        }, { code, msg ->
            dismissProgressDialog()
            handlerSpecialError(code, msg)
        })

    }


    private fun tips() {
        val tips = UIUtils.getStringArray(R.array.demand_deposit)
        val tipList = tips.toMutableList()

        // Vertical scrolling is turned off for the tip list.
        rvTip.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        rvTip.adapter = TipAdapter(this, tipList)
    }

    // Retrying from the error view repeats the balance request, and success again goes through the
    // observer in startObserve.
    override fun onNetReload(view: View) {
        super.onNetReload(view)
        mViewModel?.getDepositBalance(depositModel!!.currencyCode) {
            mBaseLoadService.showError()
        }
    }

    override fun isLightTitle(): Boolean {
        return true
    }

    override fun providerVMClass(): Class<DepositViewModel>? {
        return DepositViewModel::class.java
    }
}
