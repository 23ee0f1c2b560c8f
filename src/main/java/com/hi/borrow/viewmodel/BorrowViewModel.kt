/*
 * Fetches borrowing data through a lazily created BorrowRepository and publishes each result into
 * its own MutableLiveData for observers. Every public method follows one pattern: call a
 * repository method inside launch, pass the response to resolveResponse, and on success assign
 * model.data to the matching field. Both the third lambda given to resolveResponse and launch's
 * second lambda end in the caller's error callback, and neither assigns a LiveData, so a failed
 * request leaves the last published value in place.
 */
package com.hi.borrow.viewmodel

import androidx.lifecycle.MutableLiveData
import com.hi.borrow.model.ConsoleAssetModel
import com.hi.borrow.model.LoanAssetModel
import com.hi.borrow.model.LoanDetailModel
import com.hi.borrow.model.LoanHistoryOrderModel
import com.hi.borrow.model.LoanTransactionModel
import com.hi.borrow.repository.BorrowRepository
import com.hi.common.base.model.BalanceModel
import com.hi.common.base.page.BaseViewModel

class BorrowViewModel : BaseViewModel() {

    /**
     * Created on first use by any fetch method, then reused for every later request.
     */
    private val repository: BorrowRepository by lazy { BorrowRepository() }

    /**
     * Declared var, so replacing the object would detach existing observers; the methods below
     * only set value.
     */
    var balance: MutableLiveData<BalanceModel> = MutableLiveData()

    var consoleAsset = MutableLiveData<ConsoleAssetModel>()

    var loanAssets = MutableLiveData<LoanAssetModel>()

    var loanDetail = MutableLiveData<LoanDetailModel>()

    var transactionListData = MutableLiveData<List<LoanTransactionModel>>()

    var loanHistoryOrder = MutableLiveData<LoanHistoryOrderModel>()

    var loanHistoryOrderDetail = MutableLiveData<LoanHistoryOrderModel.Results>()

    /**
     * 货币余额
     */
    fun getBalance(currencyCode: String, error: () -> Unit) {
        launch(
            {
                val model = repository.getBalance(currencyCode)
                // The success lambda reads the model captured on the line above; the failure
                // lambda drops the response details and only signals the caller.
                resolveResponse(model, { balance.value = model.data }, { error() })
            },
            {
                error()
            }
        )
    }

    /**
     * 控制台资产
     */
    fun getConsoleAsset(error: () -> Unit) {
        launch(
            {
                val model = repository.getConsoleTotalAsset()
                resolveResponse(model, { consoleAsset.value = model.data }, { error() })
            },
            {
                error()
            }
        )
    }

    /**
     * 借贷资产列表
     */
    fun getLoadAssets(error: () -> Unit) {
        launch(
            {
                val model = repository.getLoanAssetList()
                resolveResponse(model, { loanAssets.value = model.data }, {error()})
            },
            {
                error()
            }
        )
    }

    /**
     * 单笔订单详情
     */
    fun getLoanDetail(orderCode: String, error: () -> Unit) {
        launch(
            {
                val model = repository.getLoanDetail(orderCode)
                resolveResponse(model, { loanDetail.value = model.data }, { error() })
            },
            {
                error()
            }
        )
    }

    /**
     * 借贷交易记录
     */
    fun getTransactionData(params: Map<String, Any>, error: () -> Unit) {
        launch(
            {
                // params is forwarded unchanged, and this class neither checks nor adds keys.
                val model = repository.getLoanTransactionList(params)
                resolveResponse(model, { transactionListData.value = model.data }, { error() })
            },
            {
                error()
            }
        )
    }

    /**
     * 借贷历史订单
     */
    fun getLoanHistoryOrder(params: Map<String, Any>, error: () -> Unit) {
        launch(
            {
                val model = repository.getLoanHistoryList(params)
                resolveResponse(model, { loanHistoryOrder.value = model.data }, { error() })
            },
            {
                error()
            }
        )
    }

    /**
     * 借贷历史订单详情
     */
    fun getLoanHistoryOrderDetail(code: String, error: (Int, String) -> Unit) {
        launch(
            {
                val model = repository.getLoanHistoryDetail(code)
                // Unlike the other methods, the caller receives the response's own code and
                // message here.
                resolveResponse(model, { loanHistoryOrderDetail.value = model.data }, { error(model.code, model.message) })
            },
            {
                // No response exists on this path, so the fixed values 0 and an empty string are
                // passed instead.
                error(0, "")
            }
        )
    }
}
