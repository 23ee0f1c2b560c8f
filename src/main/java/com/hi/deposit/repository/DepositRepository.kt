/*
 * Wraps the deposit and savings network endpoints in suspend functions for callers such as view
 * models. Each function forwards its arguments unchanged to one call on a service proxy and runs
 * that call inside apiCall, inherited from BaseRepository, which returns the result as a
 * BasicModel. Two proxies are created once per repository and shared by every call. Only the two
 * transfer methods pass an extra argument to apiCall. No method depends on another having run
 * first.
 */
package com.hi.deposit.repository

import com.hi.common.base.common.CommonService
import com.hi.common.base.model.BalanceModel
import com.hi.common.base.page.BaseRepository
import com.hi.common.http.ApiClient
import com.hi.common.http.model.BasicModel
import com.hi.deposit.api.DepositService
import com.hi.deposit.model.DemandListModel
import com.hi.deposit.model.DemandOutBalanceModel
import com.hi.deposit.model.DepositAssetModel
import com.hi.deposit.model.DepositListModel
import com.hi.deposit.model.DepositSingleValuationModel
import com.hi.deposit.model.DepositTotalValuationModel
import com.hi.deposit.model.TranasactionModel
import com.hi.template.DepositModel
import com.hi.template.FixedOrderListModel

class DepositRepository : BaseRepository() {

    /**
     * Proxy for the deposit endpoints, built from the shared ApiClient instance when the
     * repository is constructed and reused by every method except getBalance.
     */
    private val service = ApiClient.instance.get(DepositService::class.java)
    /**
     * Second proxy, used only by getBalance, so balance lookups go through the common service
     * rather than the deposit one.
     */
    private val commonService = ApiClient.instance.get(CommonService::class.java)

    //获取存款产品列表
    suspend fun getDepositProducts(): BasicModel<DepositListModel> {
        return apiCall {
            service.getDepositProducts()
        }
    }

    //获取存款总体估值信息
    suspend fun getDepositTotalValuation(): BasicModel<DepositTotalValuationModel> {
        return apiCall {
            service.getDepositTotalValuation()
        }
    }

    //获取指定产品详情
    suspend fun getProductDetail(productCode: String): BasicModel<DepositModel> {
        return apiCall {
            service.getProductDetail(productCode)
        }
    }

    //获取指定币种可用余额
    suspend fun getBalance(currencyCode: String): BasicModel<BalanceModel> {
        return apiCall {
            commonService.getBalance(currencyCode)
        }
    }

    //活期转出
    suspend fun depositOut(params: Map<String, Any>): BasicModel<Boolean> {
        // Unlike the read methods, this passes false as apiCall's second argument; its meaning is
        // defined in BaseRepository's apiCall, so check there before changing it.
        return apiCall({
            service.depositOut(params)
        }, false)
    }

    //活期转入
    suspend fun depositIn(params: Map<String, Any>): BasicModel<String> {
        // Uses the same false argument as depositOut, but the response body is typed as a String
        // instead of a Boolean.
        return apiCall({
            service.depositIn(params)
        }, false)
    }

    //查询存款余额
    suspend fun getDepositBalance(productCode: String): BasicModel<DemandOutBalanceModel> {
        return apiCall {
            service.getDepositBalance(productCode)
        }
    }

    //获取用户某一存款产品的资产估值信息
    suspend fun getDepositSingleValuation(
        currencyCode: String,
        params: Map<String, Any>
    ): BasicModel<DepositSingleValuationModel> {
        // The currency code is sent as its own argument, separate from the params map.
        return apiCall {
            service.getDepositSingleValuation(currencyCode, params)
        }
    }

    //获取活期产品详情
    suspend fun getDemandProductDetail(params: Map<String, Any>): BasicModel<DemandListModel> {
        // The params map is passed through as given; the caller chooses its keys, and this method
        // adds no defaults.
        return apiCall {
            service.getDemandProductDetail(params)
        }
    }

    //获取用户在所有存款产品的总体资产信息
    suspend fun getDepositAssetsList(): BasicModel<List<DepositAssetModel>> {
        return apiCall {
            service.getDepositAssetsList()
        }
    }

    //查询定期订单列表
    suspend fun getFixedOrderList(params: Map<String, Any>): BasicModel<FixedOrderListModel> {
        return apiCall {
            service.getFixedOrderList(params)
        }
    }

    //取定期已结息记录
    suspend fun getFixedInterestRecord(params: Map<String, Any>): BasicModel<List<TranasactionModel>> {
        return apiCall {
            service.getFixedInterestRecord(params)
        }
    }

    //查询定期交易记录
    suspend fun getFixedTradingRecord(params: Map<String, Any>): BasicModel<List<TranasactionModel>> {
        return apiCall {
            service.getFixedTradingRecord(params)
        }
    }

    //查询活期结息记录
    suspend fun getDemandInterestRecord(params: Map<String, Any>): BasicModel<List<TranasactionModel>> {
        return apiCall {
            service.getDemandInterestRecord(params)
        }
    }

    //查询活期交易记录
    suspend fun getDemandTradingRecord(params: Map<String, Any>): BasicModel<List<TranasactionModel>> {
        // Same pass-through pattern as the other record queries; all four return lists of
        // TranasactionModel.
        return apiCall {
            service.getDemandTradingRecord(params)
        }
    }
}
