/*
 * Loads balance-related lists, records, deposit addresses and withdrawal limits and addresses from
 * ShouYiRepository, and publishes each result into its own MutableLiveData for the UI to observe.
 * Each public method starts its work through BaseViewModel.launch. It checks the response code
 * against ResponseStatus.SUCCESS, either directly or through resolveResponse, and sets LiveData
 * only on success; otherwise it calls the caller's error or success lambda. Requests that submit
 * or change data do not touch LiveData and report only through those lambdas.
 */
package com.hi.balance.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.hi.balance.model.AddressModel
import com.hi.balance.model.LockTime
import com.hi.balance.model.PearModel
import com.hi.balance.model.TransferInPendingModel
import com.hi.balance.model.WithdrawalAddressModel
import com.hi.balance.model.WithdrawalLimitModel
import com.hi.balance.repository.ShouYiRepository
import com.hi.common.base.common.CommonRepository
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.model.BalanceModel
import com.hi.common.base.model.UserModel
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.utils.DateUtil
import com.hi.common.http.support.ResponseStatus
import com.hi.template.BalanceRecordDataModel
import java.text.ParseException
import kotlinx.coroutines.async

class ShouYiViewModel : BaseViewModel() {
    /**
     * Built on first access, so a ViewModel that never loads anything never creates the
     * repository.
     */
    internal val repository: ShouYiRepository by lazy { ShouYiRepository() }

    private val commonRepository: CommonRepository by lazy { CommonRepository() }

    var shellData: MutableLiveData<List<PearModel>> = MutableLiveData()

    var pearData: MutableLiveData<List<PearModel>> = MutableLiveData()

    var transferInPendingList: MutableLiveData<List<TransferInPendingModel>> = MutableLiveData()

    var balance: MutableLiveData<BalanceModel> = MutableLiveData()

    var address: MutableLiveData<List<AddressModel>> = MutableLiveData()

    var balanceRecord: MutableLiveData<BalanceRecordDataModel> = MutableLiveData()

    var withdrawalLimit: MutableLiveData<WithdrawalLimitModel> = MutableLiveData()

    val withdrawalAddress: MutableLiveData<List<WithdrawalAddressModel>> = MutableLiveData()

    var userModel: MutableLiveData<UserModel> = MutableLiveData()

    /**
     * 补货仓
     */
    fun getShellList(error: () -> Unit) {
        launch({
            // The deferred is awaited at once, so this runs as a single sequential fetch inside
            // the launched coroutine.
            val pearResponseTypeModelAsync = async { repository.getShellList() }
            val pearResponseTypeModel = pearResponseTypeModelAsync.await()
            // Only a success code publishes results. Any other code calls error and leaves
            // shellData holding its previous value.
            if (pearResponseTypeModel.code == ResponseStatus.SUCCESS.code) {
                shellData.value = pearResponseTypeModel.results
            } else {
                error()
            }
        }, { error() })
    }

    /**
     * 羽绒仓
     */
    fun getPearList(error: () -> Unit) {
        launch({
            val pearResponseTypeModelAsync = async { repository.getPearList() }
            val pearResponseTypeModel = pearResponseTypeModelAsync.await()
            if (pearResponseTypeModel.code == ResponseStatus.SUCCESS.code) {
                pearData.value = pearResponseTypeModel.results
            } else {
                error()
            }
        }, { error() })
    }

    /**
     * 魔豆仓
     */
    fun getBeanList(error: () -> Unit) {
        launch({
            val pearResponseTypeModelAsync = async { repository.getBeanList() }
            val pearResponseTypeModel = pearResponseTypeModelAsync.await()
            if (pearResponseTypeModel.code == ResponseStatus.SUCCESS.code) {
                // The bean list is published into shellData, the same LiveData that getShellList
                // fills. When both are called, observers of shellData see whichever response
                // arrived last.
                shellData.value = pearResponseTypeModel.results
            } else {
                error()
            }
        }, { error() })
    }

    /**
     * 记录
     */
    fun getBalanceRecord(params: Map<String, Any>, error: () -> Unit) {
        launch({
            // The filter map goes to the repository unchanged. On a success response,
            // balanceRecord receives the response's data object.
            val result = repository.getBalanceFilterRecord(params)
            resolveResponse(
                result,
                { balanceRecord.value = result.data },
                { error() }
            )
        }, { error() })
    }

    /**
     * 转入待处理
     */
    fun getTransferInPendingList() {
        launch({
            val result = repository.getTransferInPendingList()
            // No error lambda is supplied here or to launch. On failure, transferInPendingList
            // keeps its old value and the caller is not notified.
            resolveResponse(result, { transferInPendingList.value = result.data })
        })
    }

    fun getDepositInfo(params: Map<String, String>, error: () -> Unit) {
        launch({
            // On success, the returned address list replaces address. A failed response or a
            // thrown exception both end in error.
            val result = repository.getDepositInfo(params)
            resolveResponse(
                result,
                { address.value = result.data },
                { error() }
            )
        }, { error() })
    }

    /**
     * 提现
     */
    fun withdrawalLimit(params: Map<String, String>, error: () -> Unit) {
        launch({
            // The limit and address requests start together with the same params and run
            // concurrently. The combined wait is roughly the slower of the two, not their sum.
            val withdrawalLimitModelAsync = async { repository.withdrawalLimit(params) }
            val withdrawalAddressModelAsync = async { repository.withdrawalAddress(params) }
            val withdrawalLimitModel = withdrawalLimitModelAsync.await()
            val withdrawalAddressModel = withdrawalAddressModelAsync.await()
            // Both responses must succeed before either LiveData is set. If only one fails,
            // neither withdrawalLimit nor withdrawalAddress is updated, and error runs once.
            if (withdrawalLimitModel.code == ResponseStatus.SUCCESS.code && withdrawalAddressModel.code == ResponseStatus.SUCCESS.code) {
                withdrawalLimit.value = withdrawalLimitModel.data
                withdrawalAddress.value = withdrawalAddressModel.data
            } else {
                error()
            }
        }, { error() })
    }

    /**
     * 提交提现
     */
    fun transferOut(
        params: Map<String, Any>,
        success: () -> Unit,
        error: () -> Unit
    ) {
        // Unlike the other methods, no failure lambda is passed to launch. An exception thrown by
        // postTixian never reaches error; only a non-success response does.
        launch({
            val postTixian = repository.postTixian(params)
            resolveResponse(
                postTixian,
                { success() },
                { error() }
            )
        })
    }

    /**
     * 获取地址
     */
    fun getWithdrawalAddress(params: Map<String, String>, error: () -> Unit) {
        launch({
            val result = repository.withdrawalAddress(params)
            resolveResponse(
                result,
                { withdrawalAddress.value = result.data },
                { error() }
            )
        }, { error() })
    }

    /**
     * 添加提现地址
     */
    fun updateWithdrawalAddress(
        params: Map<String, Any>,
        success: () -> Unit,
        error: () -> Unit
    ) {
        launch({
            // Callers learn the outcome only through success or error. To see the change in
            // withdrawalAddress, they must call getWithdrawalAddress again.
            val updateWithdrawalAddress = repository.updateWithdrawalAddress(params)
            resolveResponse(
                updateWithdrawalAddress,
                { success() },
                { error() }
            )
        }, { error() })
    }

    /**
     * 删除提现地址
     */
    fun deleteWithdrawalAddress(
        id: String,
        success: () -> Unit,
        error: () -> Unit
    ) {
        launch({
            // The id is passed through as given. The withdrawalAddress LiveData is not modified
            // here.
            val result = repository.deleteWithdrawalAddress(id)
            resolveResponse(
                result,
                { success() },
                { error() }
            )
        }, { error() })
    }

    /**
     * 密码锁的时间和 谷歌锁的时间
     * @return Pair["key_safe_password", time]
     */
    @Throws(ParseException::class)
    private fun transferLimitCountdown(): Pair<String, Long> {
        // The password key stays the answer unless the Google-auth time is strictly later, so
        // equal times, including both zero, return the password key.
        var key = "key_safe_password"
        // Both times stay 0 when commonConfig is null or a timestamp string is null or empty.
        var passwordTime = 0L
        var googleAuthTime = 0L
        // 密码锁 时间
        GlobalInstance.instance.commonConfig?.let {
            if (!it.lastChangePasswordAt.isNullOrEmpty()) {
                // Adds the PASSWORD lock duration to the last password change. A ParseException
                // from DateUtil propagates to the caller, as @Throws declares.
                passwordTime = DateUtil.calendarAdd(
                    it.lastChangePasswordAt,
                    LockTime.PASSWORD.timeUnit,
                    LockTime.PASSWORD.duration
                )
            }
        }
        // 谷歌锁 时间
        GlobalInstance.instance.commonConfig?.let {
            if (!it.firstBindAuthAt.isNullOrEmpty()) {
                googleAuthTime = DateUtil.calendarAdd(
                    it.firstBindAuthAt,
                    LockTime.GoogleAuth.timeUnit,
                    LockTime.GoogleAuth.duration
                )
            }
        }
        // 设置返回的数据
        if (passwordTime < googleAuthTime) {
            // Example: passwordTime 5000 and googleAuthTime 8000 switch the key to the Google-auth
            // one.
            key = "key_safe_google_auth"
        }
        // 取最大时间
        val maxTime = Math.max(passwordTime, googleAuthTime)
        // The later of the two times is handed to DateUtil.timestampSubtract. With the example
        // above, 8000 is passed.
        return Pair(key, DateUtil.timestampSubtract(maxTime))
    }

    /**
     * 显示极验
     */
    fun showGeetest(
        context: Context,
        operation: (hashMap: HashMap<String, Any>) -> Unit
    ) {
    }
}
