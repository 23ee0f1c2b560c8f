/*
 * Backs the settings and account screens: each working method starts a coroutine, makes one
 * repository request and sends the reply either into a LiveData field the screen observes or to
 * success and error callbacks from the caller. Reads such as the user model, watch history, Google
 * details, versions and reset-security status publish through LiveData, while changes such as
 * passwords, nickname, avatar, verification and invite codes report through callbacks. Most
 * methods run in the base class's launch; logout and the common-config fetch use GlobalScope
 * instead, which is not tied to this view model's lifetime.
 */
package com.hi.mine.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.hi.common.base.common.CommonRepository
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.model.UserInfoModel
import com.hi.common.base.model.UserModel
import com.hi.common.base.model.VersionModel
import com.hi.common.base.page.BaseViewModel
import com.hi.mine.model.ActiveCodeModel
import com.hi.mine.model.GoogleAuthModel
import com.hi.mine.model.ResetSecurityModel
import com.hi.mine.model.VideoHistoryModel
import com.hi.mine.repository.MineRepository

import java.util.HashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MultipartBody

class SettingViewModel : BaseViewModel() {
    /**
     * Both repositories are built lazily on first use, so a view model that never makes a request
     * never creates them.
     */
    private val repository by lazy { SettingViewModelRepository() }
    private val commonRepository by lazy { CommonRepositoryFactory() }

    // 重置密保返回结果
    val resetSecurityModel = MutableLiveData<ResetSecurityModel>()

    //我的页面信息
    var userModel = MutableLiveData<UserModel>()

    //google认证信息
    var googleDetail = MutableLiveData<GoogleAuthModel>()

    // 观看历史
    var videoHistory = MutableLiveData<List<VideoHistoryModel>>()

    // 安装包版本信息
    var versions = MutableLiveData<List<VersionModel>>()

    // 用户个人信息
    var userInfo = MutableLiveData<UserInfoModel>()

    /**
     * 用户信息
     */
    fun getUserModel() {
        launch {
            val resp = repository.getUserInfo()
            // The failure lambda is empty, so a failed reply leaves userModel as it was and the
            // screen gets no signal.
            resolveResponse(resp, { userModel.value = resp.results }, { })
        }
    }

    fun getUserInfo(id: String?, error: () -> Unit) {
        launch {
            // id!! throws when the caller passes null, before any request is made.
            val resp = commonRepository.getUserInfo(id!!)
            // When the reply has no results, error runs and the coroutine returns before
            // resolveResponse, so userInfo is never set to null; unlike its neighbours,
            // resolveResponse here gets no failure lambda.
            resp.results ?: return@launch error()
            resolveResponse(resp, { userInfo.value = resp.results })
        }
    }

    fun getVideoHistory(id: String?) {
        launch {
            // id!! throws on a null id, and the empty failure lambda leaves videoHistory unchanged
            // when the reply is rejected.
            val resp = repository.getHistory(id!!)
            resolveResponse(resp, { videoHistory.value = resp.results }, { })
        }
    }

    fun verifyBiology(
        params: HashMap<String, String>,
        success: () -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        // The second lambda of launch is a failure handler whose argument carries a message; it
        // reports code -1, so callers can tell it apart from a rejected reply, where
        // resolveResponse's failure lambda forwards resp.code and resp.msg.
        launch({
            val resp = repository.verifyBiology(params)
            resolveResponse(resp, { success() }, { error(resp.code, resp.msg) })
        }, { error(-1, it.message) })

    }

    fun setNickName(
        id: String,
        params: Map<String, String>,
        success: () -> Unit,
        error: () -> Unit
    ) {
        launch({
            val resp = repository.setNickName(id, params)
            // Both failure paths call the same no-argument error, so the caller cannot tell a
            // rejected reply from a thrown failure.
            resolveResponse(resp, { success() }, { error() })

        }, { error() })
    }

    /**
     * 上传头像
     */
    fun uploadAvatar(file: MultipartBody.Part, success: (String?) -> Unit, error: () -> Unit) {
        launch({
            val resp = repository.uploadAvatar(file)
            // success takes a nullable String and is handed resp.results as it stands, so the
            // caller must handle null.
            resolveResponse(resp, { success(resp.results) }, { error() })

        }, { error() })

    }

    /**
     * 校验当前登录密码
     */
    fun verifyPassword(
        params: Map<String, String>,
        success: () -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        launch({
            val resp = repository.verifyPassword(params)
            // On a rejected reply, the server's code and msg reach error unchanged; the same
            // pattern repeats in the password, Google and security methods below.
            resolveResponse(resp, { success() }, { error(resp.code, resp.msg) })
        }, { error(-1, it.message) })
    }

    /**
     * 修改密码
     */
    fun modifyPassword(
        params: HashMap<String, String>,
        success: () -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        launch({
            val resp = repository.modifyPassword(params)
            resolveResponse(resp, { success() }, { error(resp.code, resp.msg) })
        }, { error(-1, it.message) })
    }

    /**
     * 重置密码
     */
    fun resetPassword(
        params: HashMap<String, String>,
        success: () -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        launch({
            val resp = repository.resetPassword(params)
            resolveResponse(resp, { success() }, { error(resp.code, resp.msg) })
        }, { error(-1, it.message) })
    }

    /**
     * 设置资产密码
     */
    fun setAssetPassword(
        params: HashMap<String, String>,
        success: () -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        launch({
            val resp = repository.setAssetPassword(params)
            resolveResponse(resp, { success() }, { error(resp.code, resp.msg) })
        }, { error(-1, it.message) })
    }

    /**
     * 获取Google详情
     */
    fun getGoogleDetail(error: () -> Unit) {
        launch({
            val resp = repository.getGoogleDetail()
            // The details go to googleDetail for observers, while only failures go through the
            // callback.
            resolveResponse(resp, { googleDetail.value = resp.results }, { error() })
        }, { error() })
    }

    /**
     * 校验google秘钥
     */
    fun verifyAccount(
        params: Map<String, String>,
        success: () -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        launch({
            val resp = repository.verifyAccount(params)
            resolveResponse(resp, { success() }, { error(resp.code, resp.msg) })
        }, { error(-1, it.message) })
    }

    /**
     * 开起Google验证
     */
    fun openVerify(
        params: Map<String, Any>,
        success: () -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        launch({
            val resp = repository.openVerify(params)
            // params takes Any values here, unlike the String-valued maps of the password calls.
            resolveResponse(resp, { success() }, { error(resp.code, resp.msg) })

        }, { error(-1, it.message) })
    }

    /**
     * 关闭Google验证
     */
    fun closeVerify(
        params: Map<String, Any>,
        success: () -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        launch({
            val resp = repository.closeVerify(params)
            resolveResponse(resp, { success() }, { error(resp.code, resp.msg) })

        }, { error(-1, it.message) })
    }

    /**
     * 绑定邀请码
     */
    fun bindActiveCode(
        params: Map<String, Any>,
        success: (model: ActiveCodeModel?) -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        launch({
            val resp = repository.bindActiveCode(params)
            // The returned ActiveCodeModel is passed straight through; the callback type allows it
            // to be null.
            resolveResponse(resp, { success(resp.results) }, { error(resp.code, resp.msg) })

        }, { error(-1, it.message) })
    }

    /**
     * 查询申请重置安全信息
     */
    fun queryResetSecurity(params: Map<String, String>, error: () -> Unit) {
        launch({
            val resp = repository.queryResetSecurity(params)
            // Works like getGoogleDetail: the result is published to resetSecurityModel and only
            // failure reaches the callback.
            resolveResponse(resp, { resetSecurityModel.value = resp.results }, { error() })

        }, { error() })
    }

    /**
     * 申请重置安全信息
     */
    fun resetSecurityApply(
        params: Map<String, Any>,
        success: () -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        launch({
            val resp = repository.resetSecurityApply(params)
            resolveResponse(resp, { success() }, { error(resp.code, resp.msg) })

        }, { error(-1, it.message) })
    }

    fun versions() {
        launch {
            val resp = repository.versions()
            // No failure lambda or failure handler is given here, so the caller gets no error path
            // and versions keeps its old value.
            resolveResponse(resp, { versions.value = resp.results })
        }
    }

    /**
     * 退出
     */
    fun logout() {
        // GlobalScope keeps the logout request running after the screen and this view model go
        // away; the reply is checked with an empty success lambda and any exception is only
        // printed, so nothing is reported back.
        GlobalScope.launch {
            try {
                val resp = repository.logout()
                resolveResponse(resp, { })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun commonConfig() {
        GlobalScope.launch {
            try {
                val resp = commonRepository.commonConfig()
                // Stores resp.data, not resp.results as the other methods read, into the shared
                // GlobalInstance.instance, so every later reader of commonConfig sees this value.
                resolveResponse(resp, { GlobalInstance.instance.commonConfig = resp.data })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateBiometric() {
    }

    fun showGeetest(context: Context, operation: (HashMap<String, String>) -> Unit) {
    }


}
