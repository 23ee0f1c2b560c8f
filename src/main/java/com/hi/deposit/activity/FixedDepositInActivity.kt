/*
 * This screen deposits an amount into the fixed-term product passed in through the intent.
 * initData fills in the product details and tips from the DepositModel. onResume requests the
 * balance each time the screen comes to the front, and startObserve shows it once it arrives. The
 * same balance LiveData is read by the "all" button and by the checks in preDepositIn. When those
 * checks pass, the password dialog built in initView calls depositIn, which sends the request and
 * then either finishes the screen with navigation events or turns the error status into a message.
 */
package com.hi.deposit.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager

import com.hi.common.aop.kyc.annotation.NeedKyc
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.AssetVerifyDialog
import com.hi.common.base.dialog.BottomDialog
import com.hi.common.base.dialog.BottomDialogStyle
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.filter
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.load
import com.hi.common.base.extension.showError
import com.hi.common.base.extension.showLoading
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.base.utils.tips.TipAdapter
import com.hi.common.http.encrypt.RSAUtils
import com.hi.common.http.support.ResponseStatus
import com.hi.component.router.RouterActivityPath
import com.hi.deposit.R
import com.hi.deposit.viewmodel.DepositViewModel
import com.hi.template.DepositModel

import kotlinx.android.synthetic.main.deposit_activity_fixed_deposit_in.*

import java.util.Collections

import kotlin.math.min

class FixedDepositInActivity:BaseActivity<DepositViewModel>() {

    companion object{
        /**
         * Stores the model under the same "depositModel" key that extraDelegate reads below, and
         * does nothing when context is null.
         */
        fun start(context: Activity?,depositModel: DepositModel){
            context?.startActivity(Intent(context,FixedDepositInActivity::class.java).apply {
                putExtra("depositModel",depositModel)
            })
        }
    }

    /**
     * Several methods read this with !!, so the screen must be started with a model, as start
     * does.
     */
    private val depositModel: DepositModel? by extraDelegate("depositModel")
    /**
     * Assigned in initView, and both preDepositIn and the depositIn callbacks use it, so they rely
     * on initView having run first.
     */
    private lateinit var dialog: AssetVerifyDialog

    override fun getLayoutResId()= R.layout.deposit_activity_fixed_deposit_in

    override fun isLightTitle()=true

    override fun providerVMClass()=DepositViewModel::class.java

    override fun initView(){
        setTitle(UIUtils.getString(R.string.deposit_in))
        etAmount.filter(8)
        etAmount.requestFocus()
        // The confirm callback passes the raw typed password to depositIn, which encrypts it
        // before sending.
        dialog= AssetVerifyDialog().setOnConfirmCallback { password -> depositIn(password) }
    }

    override fun initListener(){
        llBalance.setOnClickListener{
            RouterActivityPath.Balance.navigationBalanceDetail(depositModel?.currencyCode)
        }

        etAmount.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clears the error left by an earlier check, enables the button only for non-empty
            // text and recomputes the expected profit on every edit.
            override fun afterTextChanged(s: Editable?) {
                tilAmount.error=""
                btnDepositIn.isEnabled=!(s==null||s.isEmpty())
                tvExpectedProfits.text=mViewModel?.expectedProfits(s.toString(),depositModel)
            }
        })

        // Fill in the largest amount allowed by the balance and the product limits
        tvAll.setOnClickListener{
            val model=depositModel?:return@setOnClickListener
            // Starts from the available balance, or 0.0 before the balance has loaded. Each limit
            // only applies when its string is non-empty, and singleTxLimit also only when non-zero.
            // Example: balance 500, singleTxLimit 200
            // and userRemainingDeposit 300 give 200.
            val balance=mViewModel?.balance?.value?.availableBalance
            var amount=balance?.toDouble()?:0.0
            if(!model.singleTxLimit.isNullOrEmpty()&&NumberUtils.compare(model.singleTxLimit, "0") != 0){
                amount=min(amount,model.singleTxLimit?.toDouble()?:0.0)
            }
            if(!model.userRemainingDeposit.isNullOrEmpty()){
                amount=min(amount,model.userRemainingDeposit?.toDouble()?:0.0)
            }
            // surplusAmount caps the amount only when the product has an offer limit, which is the
            // same condition preDepositIn checks.
            if(model.hasOfferLimit&&!model.surplusAmount.isNullOrEmpty()){
                amount= min(amount,model.surplusAmount?.toDouble()?:0.0)
            }
            // setText fires the TextWatcher above, so the button state and the expected profit
            // update as well.
            etAmount.setText(NumberUtils.formatNum(amount.toString()))
            // Moves the cursor to the end of the filled-in amount.
            etAmount.setSelection(etAmount.text.toString().length)
        }

        btnDepositIn.setOnClickListener{
            preDepositIn()
        }
    }

    override fun initData(){
        mBaseLoadService.showLoading()
        // Throws if the screen was opened without a model.
        val model = depositModel!!
        ivCurrency.load(GlobalInstance.instance.getCurrencyLogo(model.currencyCode))
        tvName.setBoldText(MultilingualUtils.string(model.name,model.nameEn))
        tvRate.text=NumberUtils.getRate(model.displayInterestRateUpperLimit)

        // Without an offer limit the remaining-credit label and value are hidden; otherwise they
        // show surplusAmount followed by the currency label.
        if (!model.hasOfferLimit){
            tvRemainingCreditDes.gone()
            tvRemainingCredit.gone()
        } else {
            tvRemainingCredit.text=
                NumberUtils.formatNum(model.surplusAmount)+" "+ GlobalInstance.instance.getCurrencyLabel(model.currencyCode)
        }
        tilAmount.hint= UIUtils.getString(R.string.deposit_of_number_unit).format(
            NumberUtils.formatNum(model.minimumAmount),
            GlobalInstance.instance.getCurrencyLabel(model.currencyCode))
        tvExpiryDate.text=DateUtil.expiryDate(model.lockingTime,model.lockingPeriod)
        tvCurrency.text=GlobalInstance.instance.getCurrencyLabel(depositModel?.currencyCode)
        // Passing nulls shows the profit text for no amount before the user types anything.
        tvExpectedProfits.text=mViewModel?.expectedProfits(null,null)

        val tips= UIUtils.getStringArray(R.array.fixed_deposit)
        // The first tip takes four values in order: the minimum amount, a currency label, the step
        // amount and a currency label again.
        tips[0]=tips[0].format(NumberUtils.formatNum(model.minimumAmount,true),
            GlobalInstance.instance.getCurrencyLabel(model.currencyCode),
            NumberUtils.formatNum(model.stepAmount,true),
            GlobalInstance.instance.getCurrencyLabel(model.currencyCode))

        // Each limit sentence is added only when its value is non-null, and tips[1] joins the two
        // with a full-width semicolon, so when both are null it holds only the semicolon.
        val tip1=if (model.singleTxLimit!=null)UIUtils.getString(R.string.common_tip_limit1).format(
            NumberUtils.formatNum(model.singleTxLimit,true),
            GlobalInstance.instance.getCurrencyLabel(model.currencyCode)) else ""

        val tip2=if (model.singleAccountLimit!=null)UIUtils.getString(R.string.common_tip_limit2).format(
            NumberUtils.formatNum(model.singleAccountLimit,true),
            GlobalInstance.instance.getCurrencyLabel(model.currencyCode)) else ""
        tips[1]="$tip1$tip2；"

        val data=mutableListOf<String>()
        Collections.addAll(data,*tips)
        // Vertical scrolling is turned off, so the tip list does not scroll on its own inside the
        // page.
        rvTip.layoutManager=object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rvTip.adapter=TipAdapter(this, data )
    }

    override fun startObserve(){
        super.startObserve()
        // The first balance value replaces the loading state that initData set up.
        mViewModel?.balance?.observe(this){
            mBaseLoadService.showSuccess()
            tvAvailableBalance.text="${NumberUtils.formatNum(it.availableBalance,true)} ${GlobalInstance.instance
                .getCurrencyLabel(depositModel?.currencyCode!!)}"
        }
    }

    override fun onResume(){
        super.onResume()
        // The balance is fetched on every resume, so a change made on another screen, such as the
        // balance detail opened from llBalance, shows on return; a failure switches the page to
        // its error state.
        mViewModel?.getBalance(depositModel?.currencyCode!!){
            mBaseLoadService.showError()
        }
    }

    @NeedKyc
    private fun preDepositIn(){
        // Each check stops at the first failure and puts its message on tilAmount, so only one
        // error shows at a time.
        val amount=etAmount.text.toString()
        val model=depositModel!!
        if (NumberUtils.compare(amount, "0")==0) {
            tilAmount.error = UIUtils.getString(R.string.input_amount_effective)
            return
        }
        val availableBalance=mViewModel?.balance?.value?.availableBalance
        // The amount is compared with the balance last delivered to the LiveData, not with a fresh
        // request.
        if (NumberUtils.compare (amount, availableBalance!!) > 0) {
            tilAmount.error = UIUtils.getString(R.string.balance_not_enough)
            return
        }
        if (NumberUtils.compare(model.minimumAmount, "0") != 0 && NumberUtils.compare (amount, model.minimumAmount) < 0) {
            tilAmount.error = UIUtils.getString(R.string.deposit_amount_lowest).format(
                NumberUtils.formatNum(model.minimumAmount)
            )
            return
        }
        if (NumberUtils.compare(model.singleTxLimit, "0") != 0 && NumberUtils.compare (amount, model.singleTxLimit) > 0) {
            tilAmount.error = UIUtils.getString(R.string.deposit_amount_highest).format(
                NumberUtils.formatNum(model.singleTxLimit)
            )
            return
        }
        // With an offer limit, an amount above surplusAmount is rejected; for example, surplus 300
        // and amount 350 fail here.
        if (model.hasOfferLimit && NumberUtils.compare (amount, model.surplusAmount) > 0) {
            tilAmount.error = UIUtils.getString(R.string.deposit_amount_surplus).format(
                NumberUtils.formatNum(model.surplusAmount)
            )
            return
        }
        // The per-account check runs only when singleAccountLimit is set and non-zero, and it
        // compares the amount with userRemainingDeposit while reusing the surplus message.
        if (model.singleAccountLimit!=null&&NumberUtils.compare(model.singleAccountLimit, "0") != 0 && NumberUtils.compare (amount, model.userRemainingDeposit) > 0) {
            tilAmount.error = UIUtils.getString(R.string.deposit_amount_surplus).format(
                NumberUtils.formatNum(model.userRemainingDeposit)
            )
            return
        }
        // The amount must be a whole multiple of stepAmount; for example, with step 100, 250
        // leaves 50 and is rejected, while 300 leaves 0 and passes.
        if (NumberUtils.compare(NumberUtils.divideAndRemainder(amount,model.stepAmount),"0")!=0){
            tilAmount.error = UIUtils.getString(R.string.response_10202009).format(
                NumberUtils.formatNum(depositModel!!.stepAmount)
            )
            return
        }
        val user=GlobalInstance.instance.user!!
        // A user without an asset password is offered the setup screen instead of the password
        // dialog.
        if(!user.hasAssetKey){
            BottomDialog().isShowBack(true).dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)
                .setTitle(UIUtils.getString(R.string.please_input_asset_pwd))
                .setContent(UIUtils.getString(R.string.not_setting_asset_pwd))
                .setRightContent(UIUtils.getString(R.string.go_setting))
                .setOnRightCallback{
                    RouterActivityPath.Mine.navigationSetAssets()
                }
                .show(supportFragmentManager)
            return
        }
        dialog.show(supportFragmentManager)
    }

    private fun depositIn(password:String){
        showProgressDialog()
        // The request carries both the typed amount and its formatPow form alongside the fixed
        // "precision" of "8", and the password is RSA-encrypted before it goes in the map.
        val params= mapOf(
            "productCode" to depositModel?.code!!,
            "depositAmount" to etAmount.text.toString(),
            "precision" to "8",
            "depositAmountUnScale" to NumberUtils.formatPow(etAmount.text.toString()),
            "payPwd" to RSAUtils.encrypt(this,password)
        )
        // On success the progress and password dialogs close, MAIN_SWITCH is sent with 2 and
        // ASSET_SWITCH with 1, and the screen finishes.
        mViewModel?.depositIn(
            params,
            success = {
                dismissProgressDialog()
                this.dialog.dismiss()
                EventBusUtil.sendEvent(Event(EventCode.MAIN_SWITCH,2))
                EventBusUtil.sendEvent(Event(EventCode.ASSET_SWITCH,1))
                finish()

            },
            error = { status,msg ->
                dismissProgressDialog()
                when{
                    // A step-remainder rejection from the server shows the same message as the
                    // local check in preDepositIn.
                    status==ResponseStatus.FINANCIAL_STEP_REMAINDER_ERROR.code->{
                        tilAmount.error = UIUtils.getString(R.string.response_10202009).format(
                            NumberUtils.formatNum(depositModel!!.stepAmount)
                        )
                    }
                    // Any of these four lock statuses closes the password dialog and shows a
                    // notice whose button opens the splash login and finishes this screen.
                    status==ResponseStatus.PASSWORD_SET_LOCK.code||status==ResponseStatus.USER_LOGIN_LOCK.code||status==ResponseStatus.USER_LOGIN_TOO_MANY_FAILED_ATTEMPT.code||status==ResponseStatus.USER_ASSET_TOO_MANY_FAILED_ATTEMPT.code->{
                        dialog.dismiss()
                        BottomDialog().dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)
                            .setTitle(UIUtils.getString(R.string.tip))
                            .setContent(UIUtils.getString(R.string.asset_password_lock))
                            .setRightContent(UIUtils.getString(R.string.known))
                            .setOnRightCallback {
                                RouterActivityPath.Main.navigationSplashLogin()
                                finish()
                            }
                            .show(supportFragmentManager)
                    }
                    // The password dialog stays open here; a non-empty msg is formatted into the
                    // wrong-password text, and otherwise a fixed message is shown.
                    status == ResponseStatus.SECURITY_PASSWORD_WRONG.code ->{
                        if (msg.isNotEmpty()) {
                            ToastUtils.showToast(UIUtils.getString(R.string.password_error_of_number).format(msg))
                        }else{
                            ToastUtils.showToast(UIUtils.getString(R.string.response_10102012))
                        }
                    }else->{
                        // Every other status goes to the shared handlerSpecialError.
                        handlerSpecialError(status,msg)
                    }
                }
            })
    }
}
