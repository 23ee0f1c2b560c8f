/*
 * Holds the state for deposit product screens and turns repository requests into LiveData updates
 * that observers read. Each fetch method starts a coroutine through the base class's launch and
 * passes the response to resolveResponse. On success it writes the response data into one LiveData
 * field; on failure it calls the caller's error callback where one is given. depositIn and
 * depositOut report their outcome only through callbacks and write no LiveData. expectedProfits
 * makes no request and only calculates over a DepositModel the caller passes in.
 */
package com.hi.deposit.viewmodel

import androidx.lifecycle.MutableLiveData
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.model.BalanceModel
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.utils.NumberUtils
import com.hi.common.http.exception.ResultException
import com.hi.deposit.model.DemandListModel
import com.hi.deposit.model.DemandOutBalanceModel
import com.hi.deposit.model.DepositAssetModel
import com.hi.deposit.model.DepositListModel
import com.hi.deposit.model.DepositSingleValuationModel
import com.hi.deposit.model.DepositTotalValuationModel
import com.hi.deposit.model.TranasactionModel
import com.hi.deposit.repository.DepositRepository
import com.hi.template.DepositModel
import com.hi.template.FixedOrderListModel

class DepositViewModel : BaseViewModel() {

    /**
     * Built on first use by any request method and then kept for the ViewModel's life, so every
     * call shares one DepositRepository.
     */
    private val repository by lazy { DepositRepository() }

    /**
     * Each LiveData below is written only from a request's success branch, through setValue, which
     * LiveData accepts only on the main thread. A failed request leaves the last value in place.
     * The fields are var, so assigning a new MutableLiveData would leave existing observers
     * watching the old instance.
     */
    var depositProducts = MutableLiveData<DepositListModel>()
    var productDetail = MutableLiveData<DepositModel>()
    var depositTotalValuation = MutableLiveData<DepositTotalValuationModel>()
    var depositSingleValuation = MutableLiveData<DepositSingleValuationModel>()
    var depositBalance = MutableLiveData<DemandOutBalanceModel>()
    var balance = MutableLiveData<BalanceModel>()
    var depositAssets = MutableLiveData<List<DepositAssetModel>>()
    var fixedOrders = MutableLiveData<FixedOrderListModel>()
    var demandDetail = MutableLiveData<DemandListModel>()

    //定期
    var fixedTransactionRecord = MutableLiveData<List<TranasactionModel>>()
    /**
     * Filled by getFixedInterestRecord, while the record list above it is filled by
     * getFixedTradingRecord.
     */
    var fixedIncomeRecord = MutableLiveData<List<TranasactionModel>>()
    //活期
    var demandTransactionRecord = MutableLiveData<List<TranasactionModel>>()
    /**
     * Filled by getDemandInterestRecord, while the record list above it is filled by
     * getDemandTradingRecord.
     */
    var demandIncomeRecord = MutableLiveData<List<TranasactionModel>>()

    /**
     * 定期預計收益：本金×利率日×存入日數
     * 利率日 = 利率/365
     * 存入日數：锁定期限x年 -> 锁定期限x乘365； 锁定期限x月 -> 锁定期限x乘30；锁定期限x周 -> 锁定期限x乘7；锁定期限x日 -> 锁定期限x乘1；锁定期限x小时 -> 锁定期限x除24
     */
    private fun calculatorExpectedProfits(amount: String, rate: String?, lockingTime: String?, lockingUnit: Int?): String {

        // Worked case, ignoring any rounding inside NumberUtils: a rate of "0.0365" gives a daily
        // rate of 0.0001.
        val dayRate = NumberUtils.divide(rate, "365")
        // Starts as the raw locking time and is scaled to days by the unit below. Unit 4, and any
        // unit not matched (null included), keeps the time unchanged as a day count.
        var daysOfDeposit = lockingTime
        when (lockingUnit) {
            1 -> {
                // 年
                daysOfDeposit = NumberUtils.multiply(daysOfDeposit, "365")
            }
            2 -> {
                // 月
                daysOfDeposit = NumberUtils.multiply(daysOfDeposit, "30")
            }
            3 -> {
                // 周
                daysOfDeposit = NumberUtils.multiply(daysOfDeposit, "7")
            }
            4 -> {
                // 天
            }
            // Hours become fractional days, so 12 hours give 0.5 days.
            5 -> {
                // 小时
                daysOfDeposit = NumberUtils.divide(daysOfDeposit, "24")
            }
        }
        // Profit is amount × (daily rate × days). With amount 10000, a daily rate of 0.0001 and 3
        // months (unit 2, so 90 days), the product is 90 before formatNum turns it into text.
        return NumberUtils.formatNum(NumberUtils.multiply(amount, NumberUtils.multiply(dayRate, daysOfDeposit)), true)
    }

    /**
     * 计算定期的预计收益
     * 本金*利率日*天数 = 预计收益
     */
    fun expectedProfits(amount: String?, depositDetail: DepositModel?): String {
        // A missing or empty amount, or no product passed in, yields the placeholder "--" instead
        // of a number.
        if (amount.isNullOrEmpty() || depositDetail == null) {
            return "--"
        }
        // Equal lower and upper rate limits give one figure followed by the currency label.
        // Otherwise the text is a range, "low - high <label>", with each end computed from its own
        // limit and the label placed only after the high end.
        return if (NumberUtils.compare(depositDetail.displayInterestRateLowerLimit, depositDetail.displayInterestRateUpperLimit) == 0) {
            "${calculatorExpectedProfits(amount, depositDetail.displayInterestRateLowerLimit, depositDetail.lockingTime, depositDetail.lockingPeriod)} ${GlobalInstance.instance.getCurrencyLabel(depositDetail.currencyCode)}"
        } else {
            "${calculatorExpectedProfits(amount, depositDetail.displayInterestRateLowerLimit, depositDetail.lockingTime, depositDetail.lockingPeriod)} - ${calculatorExpectedProfits(amount, depositDetail.displayInterestRateUpperLimit, depositDetail.lockingTime, depositDetail.lockingPeriod)} ${GlobalInstance.instance.getCurrencyLabel(depositDetail.currencyCode)}"
        }
    }

    /**
     * 获取定期，活期理财列表
     */
    fun getDepositProducts(error: () -> Unit) {
        // The first block runs the request and the second runs when the request throws before a
        // response is resolved. Because of this, error can fire from either path, and callers
        // should expect it at most once per call.
        launch({
            repository.getDepositProducts().run {
                resolveResponse(this, { depositProducts.value = data }, { error.invoke() })
            }
        }, {
            error.invoke()
        })
    }

    /**
     * 获取定期理财产品详情、活期理财产品详情
     */
    fun getProductDetail(productCode: String, error: () -> Unit) {
        // Fixed-term and demand product details both come through this one call, keyed only by
        // productCode, and land in productDetail.
        launch({
            repository.getProductDetail(productCode).run {
                resolveResponse(this, { productDetail.value = data }, { error.invoke() })
            }
        }, {
            error.invoke()
        })
    }

    /**
     * 获取定期总估值
     */
    fun getDepositTotalValuation() {
        // No error callback is taken. launch gets only the request block, and the empty failure
        // lambda means a failed response changes nothing the caller can see.
        launch({
            repository.getDepositTotalValuation().run {
                resolveResponse(this, { depositTotalValuation.value = data }, {})
            }
        })
    }

    /**
     * 获取单个资产的估值
     */
    fun getDepositSingleValuation(code: String, params: Map<String, Any>) {
        // resolveResponse gets no failure handler here and launch gets no error block, so callers
        // learn of a result only when depositSingleValuation changes.
        launch({
            repository.getDepositSingleValuation(code, params).run {
                resolveResponse(this, { depositSingleValuation.value = data })
            }
        })
    }

    /**
     * 获取可取活期余额
     */
    fun getDepositBalance(currencyCode: String, error: () -> Unit) {
        // As in getBalance, error runs both on a failed response and when the request itself
        // fails.
        launch({
            repository.getDepositBalance(currencyCode).run {
                resolveResponse(this, { depositBalance.value = data }, { error.invoke() })
            }
        }, {
            error.invoke()
        })
    }

    /**
     * 获取可用余额
     */
    fun getBalance(currencyCode: String, error: () -> Unit) {
        // Fills balance with a BalanceModel, while getDepositBalance fills depositBalance; error
        // follows the same two-path rule as there.
        launch({
            repository.getBalance(currencyCode).run {
                resolveResponse(this, { balance.value = data }, { error.invoke() })
            }
        }, {
            error.invoke()
        })
    }

    /**
     * 获取已持有资产列表
     */
    fun getDepositAssetsList(error: () -> Unit) {
        // On success the whole asset list replaces the previous value of depositAssets.
        launch({
            repository.getDepositAssetsList().run {
                resolveResponse(this, { depositAssets.value = data }, { error.invoke() })
            }
        }, {
            error.invoke()
        })
    }

    /**
     * 存款转出
     */
    fun depositOut(params: Map<String, Any>, success: () -> Unit, error: (Int, String) -> Unit) {
        launch({
            repository.depositOut(params).run {
                // A failed response hands on its own code and message.
                resolveResponse(this, { success.invoke() }, { error.invoke(code, message) })
            }
        }, {
            // A request that fails without a response reports code 0 (or a business error's own
            // code) and the exception's text; a network failure also shows the network toast.
            error.invoke((it as? ResultException)?.errorCode ?: 0, it.message ?: "")
        }, isShowNetException = true)
    }

    /**
     * 存款转入
     */
    fun depositIn(params: Map<String, Any>, success: () -> Unit, error: (Int, String) -> Unit) {
        // Mirrors depositOut: success carries no data, and error receives a code and a message
        // taken from either the response or the thrown exception.
        launch({
            repository.depositIn(params).run {
                resolveResponse(this, { success.invoke() }, { error.invoke(code, message) })
            }
        }, {
            // Exceptions other than ResultException report code 0, and a null exception message
            // becomes an empty string.
            error.invoke((it as? ResultException)?.errorCode ?: 0, it.message ?: "")
        }, isShowNetException = true)
    }

    /************************************ 定期理财 主页相关请求 start *************************************************/
    /**
     * 获取定期订单列表
     */
    fun getFixedOrderList(params: Map<String, Any>, error: () -> Unit) {
        // Query params are passed to the repository unchanged, and the order list result replaces
        // fixedOrders.
        launch({
            repository.getFixedOrderList(params).run {
                resolveResponse(this, { fixedOrders.value = data }, { error.invoke() })
            }
        }, {
            error.invoke()
        })
    }
    /**
     * 获取定期收益记录
     */
    fun getFixedInterestRecord(params: Map<String, Any>, error: () -> Unit) {
        // Writes fixedIncomeRecord, not fixedTransactionRecord; the interest and trading calls
        // differ only in the repository method and the target list.
        launch({
            repository.getFixedInterestRecord(params).run {
                resolveResponse(this, { fixedIncomeRecord.value = data }, { error.invoke() })
            }
        }, {
            error.invoke()
        })
    }
    /**
     * 获取定期交易记录
     */
    fun getFixedTradingRecord(params: Map<String, Any>, error: () -> Unit) {
        launch({
            repository.getFixedTradingRecord(params).run {
                resolveResponse(this, { fixedTransactionRecord.value = data }, { error.invoke() })
            }
        }, {
            error.invoke()
        })
    }
    /************************************ 定期理财 主页相关请求 end *************************************************/


    /************************************ 活期理财 主页相关请求 start *************************************************/
    /**
     * 获取活期收益记录
     */
    fun getDemandInterestRecord(params: Map<String, Any>, error: () -> Unit) {
        // Demand counterpart of getFixedInterestRecord, writing demandIncomeRecord with the same
        // error handling.
        launch({
            repository.getDemandInterestRecord(params).run {
                resolveResponse(this, { demandIncomeRecord.value = data }, { error.invoke() })
            }
        }, {
            error.invoke()
        })
    }
    /**
     * 获取活期交易记录
     */
    fun getDemandTradingRecord(params: Map<String, Any>, error: () -> Unit) {
        // Writes demandTransactionRecord, so the trading and interest lists for demand products
        // can be observed separately.
        launch({
            repository.getDemandTradingRecord(params).run {
                resolveResponse(this, { demandTransactionRecord.value = data }, { error.invoke() })
            }
        }, {
            error.invoke()
        })
    }
    /**
     * 获取活期产品详情
     */
    fun getDemandProductDetail(params: Map<String, Any>) {
        // Like getDepositSingleValuation, this takes no error callback; demandDetail changes only
        // when the response resolves as a success.
        launch({
            repository.getDemandProductDetail(params).run {
                resolveResponse(this, { demandDetail.value = data })
            }
        })
    }
    /************************************ 活期理财 主页相关请求 end *************************************************/
}
