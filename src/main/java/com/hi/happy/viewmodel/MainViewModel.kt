/*
 * Main-screen view model that loads server data through MainRepository and CommonRepository and
 * hands results to observers or to the shared GlobalInstance singleton and MMKV storage. Responses
 * go through the base class's resolveResponse with a success lambda. Calls made with the base
 * launch run in the view model's own coroutine handling, while commonConfig, updateBiometric,
 * getBanners and logout use GlobalScope with their own try/catch, so those requests are not tied
 * to the view model's lifetime.
 */
package com.hi.happy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.hi.common.base.common.CommonRepository
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.model.SystemNoticeModel
import com.hi.common.base.model.UserInfoModel
import com.hi.common.base.model.VersionModel
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.utils.LogUtils
import com.hi.common.base.utils.MMKVUtils
import com.hi.happy.repository.MainRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

class MainViewModel : BaseViewModel() {

    private val repository by lazy { MainRepository() }
    private val commonRepository by lazy { CommonRepository() }

    var versions: MutableLiveData<List<VersionModel>> = MutableLiveData()
    var userInfo: MutableLiveData<UserInfoModel> = MutableLiveData()

    /**
     * The liveData builder starts this request once the notice gains an active observer. If data
     * is null, the !! throws and lands in the catch, so a failed request only logs and emits no
     * value.
     */
    var systemNotice: LiveData<SystemNoticeModel> = liveData {
        try {
            val model = repository.getSystemNotice()
            emit(model.data!!)
        } catch (e: Exception) {
            LogUtils.w("Http Exception: ", e)
        }
    }

    fun versions() {
        launch {
            val model = repository.versions()
            resolveResponse(model, {
                versions.value = model.data
            })
        }
    }

    fun getCurrencyInfo() {
        launch {
            val model = repository.getCurrencyInfo()
            resolveResponse(model,
                {
                    // The flag is raised before the currency JSON is written under
                    // "currency_info", so other code checking it can reload the map from storage.
                    GlobalInstance.instance.currencyMapUpdateFlag = true
                    MMKVUtils.encode("currency_info", Gson().toJson(model.data))
                },
                {

                }
            )
        }
    }

    fun refreshToken() {
        launch {
            val model = commonRepository.refreshToken()
            resolveResponse(model, {
                // The !! makes a null token throw before the date is saved, so
                // "refresh_token_date" (year-month-day) is only written after a token was stored.
                GlobalInstance.instance.accessToken = model.data!!
                MMKVUtils.encode(
                    "refresh_token_date",
                    SimpleDateFormat("yyyy-MM-dd").format(Date())
                )
            })
        }
    }

    fun commonConfig() {
        GlobalScope.launch {
            try {
                val model = repository.commonConfig()
                resolveResponse(model, { GlobalInstance.instance.commonConfig = model.data })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateBiometric() {
        GlobalScope.launch {
            try {
                // Status is 2 only when neither biometric nor gesture unlock is set, for example
                // with both off; either one being on sends 1.
                val status =
                    if (!GlobalInstance.instance.hasBiometric() && !GlobalInstance.instance
                            .hasGesture()
                    )
                        2
                    else
                        1
                val map = mapOf("status" to status)
                commonRepository.updateBiometric(map)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getBanners() {
        GlobalScope.launch {
            try {
                val model = repository.getBanners()
                resolveResponse(model, {

                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun logout() {
        GlobalScope.launch {
            try {
                val model = repository.logout()
                resolveResponse(model, {
                    // Global session state is cleared only when the logout response is resolved as
                    // a success.
                    GlobalInstance.instance.clear()
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getUserInfo(id: String?, error: () -> Unit) {
        launch {
            // A null id becomes the string "null" through toString().
            val model = commonRepository.getUserInfo(id.toString())
            // When results is null, the caller's error callback runs and resolveResponse is
            // skipped, so userInfo keeps its previous value.
            if (model.results == null) {
                error()
                return@launch
            }
            resolveResponse(model, {
                userInfo.value = model.results
            })
        }
    }

}
