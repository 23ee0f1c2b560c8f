/*
 * Keeps app-wide session state in one process-wide singleton: tokens, the signed-in user, user
 * level, the currency table, and lock and display settings. Most properties read straight from
 * storage on every access, so they reflect whatever was last stored rather than a cached copy. In
 * non-release builds, the tokens, user and currency list are read from external files instead of
 * MMKV. Currency lookups all go through currencyMap, which is rebuilt from storage on first use
 * and again after currencyMapUpdateFlag is set.
 */
package com.hi.common.base.constant

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hi.common.BuildConfig
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.getColor
import com.hi.common.base.extension.getCurrencyByLabel
import com.hi.common.base.extension.getExtensions
import com.hi.common.base.extension.getLabel
import com.hi.common.base.extension.getLogo
import com.hi.common.base.extension.getName
import com.hi.common.base.extension.getPrecision
import com.hi.common.base.model.AlmightyCurrencyModel
import com.hi.common.base.model.BalanceAssetModel
import com.hi.common.base.model.ConfigModel
import com.hi.common.base.model.CurrencyModel
import com.hi.common.base.model.HideConfigModel
import com.hi.common.base.model.UserLevel
import com.hi.common.base.model.UserModel
import com.hi.common.base.utils.FileUtils
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.lock.LockPatternUtils
import kotlin.jvm.JvmStatic
import java.util.ArrayList
import java.util.LinkedHashMap

class GlobalInstance {

    /**
     * Plain in-memory fields: unlike the stored properties below, they return to these defaults
     * whenever the process restarts.
     */
    var lockTime = 0L
    var isVersionUpdate = false //是否检测下载过版本
    var commonConfig: ConfigModel? = null
    var bindInviteCode = false
    var almightyProducts: List<AlmightyCurrencyModel> = arrayListOf()
    var loginActivityIsTop = false

    companion object {
        /**
         * The lazy block runs once, on first access, and only returns Holder.INSTANCE; the default
         * lazy mode is synchronized, so concurrent first reads get the same instance.
         */
        @JvmStatic
        val instance: GlobalInstance by lazy {
            Holder.INSTANCE
        }
    }

    private object Holder {
        val INSTANCE = GlobalInstance()
    }

    var accessToken: String
        get() {
            // Release builds read MMKV, defaulting to an empty string; every other build reads the
            // external file instead.
            return if (BuildConfig.isReleaseBuild) MMKVUtils.decode(Constant.TOKEN, "") as String else FileUtils.readExternal(
                Constant.ACCESS_TOKEN_FILE_NAME)
        }
        set(value) {
            // The file is written only when isDebug and isSaveData are both set; MMKV is written
            // in every build.
            if (BuildConfig.isDebug && BuildConfig.isSaveData) {
                FileUtils.writeExternal(Constant.ACCESS_TOKEN_FILE_NAME, value)
            }
            MMKVUtils.encode(Constant.TOKEN, value)
        }

    var user: UserModel? = null
        get() {
            val userBodyStr =
                if (BuildConfig.isReleaseBuild) MMKVUtils.decode(Constant.USER_INFO, "") as String else FileUtils.readExternal(
                    Constant.USER_FILE_NAME)
            // Parsed again from JSON on every read; an empty stored string produces a new blank
            // UserModel instead of null.
            field = if (!TextUtils.isEmpty(userBodyStr)) {
                Gson().fromJson(userBodyStr, UserModel::class.java)
            } else {
                UserModel()
            }
            return field
        }
        set(value) {
            // Gson turns a null user into the JSON text null, which parses back to null on the
            // next read.
            val userBodyStr = Gson().toJson(value)
            MMKVUtils.encode(Constant.USER_INFO, userBodyStr)
        }

    var refreshToken: String
        get() {
            return if (BuildConfig.isReleaseBuild) MMKVUtils.decode(Constant.REFRESH_TOKEN,
                "") as String else FileUtils.readExternal(Constant.REFRESH_TOKEN_FILE_NAME)
        }
        set(value) {
            // Same rule as accessToken: a file copy only for debug builds with isSaveData, and
            // MMKV always.
            if (BuildConfig.isDebug && BuildConfig.isSaveData) {
                FileUtils.writeExternal(Constant.REFRESH_TOKEN_FILE_NAME, value)
            }
            MMKVUtils.encode(Constant.REFRESH_TOKEN, value)
        }


    var userLevel: UserLevel = UserLevel.NORMAL_USER
        get() {
            // Recomputed from the stored user's grade on every read: grade 6 gives GOLD_USER, 9
            // gives BLACK_GOLD_USER, and any other value or a null grade gives NORMAL_USER.
            field = when (user?.grade) {
                6 -> UserLevel.GOLD_USER
                9 -> UserLevel.BLACK_GOLD_USER
                else -> UserLevel.NORMAL_USER
            }
            return field
        }
        set(value) {
            field = value
        }

    fun setGesture(isSetting: Boolean) {
        MMKVUtils.encode(Constant.KEY_GESTURE, isSetting)
    }

    /**
     * Each flag reads MMKV with a default of false, so a missing key or a cleared store reads as
     * off.
     */
    fun hasGesture() = MMKVUtils.decode(Constant.KEY_GESTURE, false) as Boolean
    fun hasBiometric() = MMKVUtils.decode(Constant.KEY_BIOMETRIC, false) as Boolean
    fun isHideAsset() = MMKVUtils.decode(Constant.KEY_IS_HIDE_ASSET, false) as Boolean


    var currencyMap: LinkedHashMap<String, CurrencyModel>? = null
        get() {
            // Rebuilds when nothing is cached or the update flag is set; the flag is reset first,
            // so setting it once causes one rebuild.
            if (field == null || currencyMapUpdateFlag) {
                currencyMapUpdateFlag = false
                val map = LinkedHashMap<String, CurrencyModel>()
                val currencyModelList: List<CurrencyModel>? = if (BuildConfig.isReleaseBuild) Gson().fromJson(MMKVUtils.decode(
                    Constant.CURRENCY_INFO,
                    "") as String,
                    object : TypeToken<List<CurrencyModel>>() {}.type) else Gson().fromJson(FileUtils.readExternal(
                    Constant.CURRENCY_FILE_NAME), object : TypeToken<List<CurrencyModel>>() {}.type)
                // If storage holds no list, the field stays null and the next read parses again.
                // Entries are keyed by assetId in list order; if two entries share an assetId, the
                // later model replaces the earlier one but keeps its position.
                field = if (currencyModelList == null) null else {
                    for (currencyModel in currencyModelList) {
                        map[currencyModel.assetId] = currencyModel
                    }
                    map
                }
            }
            return field
        }
    /**
     * Setting this to true makes the next currencyMap read reload the list from storage.
     */
    var currencyMapUpdateFlag = false

    fun getCurrencyName(currencyId: String): String {
        // Each lookup helper below returns an empty string, 0, an empty list or a blank
        // CurrencyModel when currencyMap is null or the lookup gives null.
        return currencyMap?.getName(currencyId) ?: ""
    }

    fun getCurrencyLogo(currencyId: String?): String {
        return currencyMap?.getLogo(currencyId) ?: ""
    }

    fun getCurrencyColor(currencyId: String): String {
        return currencyMap?.getColor(currencyId) ?: ""
    }

    fun getCurrencyPrecision(currencyId: String): Int {
        return currencyMap?.getPrecision(currencyId) ?: 0
    }

    fun getCurrencyLabel(currencyId: String?): String {
        return currencyMap?.getLabel(currencyId) ?: ""
    }

    fun getCurrencyExtensions(currencyId: String?): ArrayList<CurrencyModel.ExtensionsModel> {
        return currencyMap?.getExtensions(currencyId) ?: ArrayList()

    }

    fun getCurrencyByLabel(currencyLabel: String?): CurrencyModel {
        return currencyMap?.getCurrencyByLabel(currencyLabel) ?: CurrencyModel()
    }

    var balanceList: List<BalanceAssetModel.Account>? = null

    var hideConfig: HideConfigModel? = null

    fun clear() {
        MMKVUtils.clear()
    }

    private var lockPatternUtils: LockPatternUtils? = null

    /**
     * Created with the first context passed in and reused after that; later context arguments are
     * ignored.
     */
    fun getLockPatternUtils(context: Context): LockPatternUtils {
        if (lockPatternUtils == null) {
            lockPatternUtils = LockPatternUtils(context)
        }
        return lockPatternUtils!!
    }

    fun getCurrentValuation(): String {
        // Returns CNY when no valuation has been stored.
        return MMKVUtils.decode(Constant.VALUE_TYPE, Constant.CNY) as String
    }

    fun quitLogin() {
        // Clears every MMKV key, including settings such as the gesture and biometric flags, then
        // posts an event with EventCode.LOGIN_SUCCESS; the external files are left untouched.
        MMKVUtils.clear()
        EventBusUtil.sendEvent(Event(EventCode.LOGIN_SUCCESS))
    }

    fun isLogin(): Boolean {
        // Login state depends only on a non-empty TOKEN_NEW value in MMKV, not on accessToken.
        return !TextUtils.isEmpty(MMKVUtils.decode(Constant.TOKEN_NEW, "") as String)
    }
}
