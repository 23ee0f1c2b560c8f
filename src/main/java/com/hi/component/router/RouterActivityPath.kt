/*
 * Centralizes ARouter navigation to activity screens. Each nested object groups one module's route
 * paths under a private prefix and offers helpers that build a Postcard for a path, attach extras
 * under fixed string keys, and start the screen. The destination must be registered under the same
 * path and read the same keys, so changing a path or key here means changing it there too. Most
 * helpers call navigation() with no context, while the ForResult variants pass an Activity and
 * request code so the result returns to that Activity. The objects hold no state, and calls can
 * come in any order.
 */
package com.hi.component.router

import android.app.Activity
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.component.RecordType
import java.io.Serializable

/**
 * @description 所有的路由跳转目的地的Activity
 */
class RouterActivityPath {

    /**
     * ARouter by default takes the first segment of a path as its group, so every constant here
     * keeps the /main prefix to stay in one group.
     */
    object Main {
        private const val MAIN = "/main"

        const val PAGER_MAIN = "$MAIN/Main"
        const val PAGER_JILI = "$MAIN/AdJili"
        const val PAGER_SPLASH_LOGIN = "$MAIN/SplashLogin"
        /**
         * This resolves to /main/WebView, a different route from Web.PAGER_WEB (/web/Web) even
         * though the constant name is the same.
         */
        const val PAGER_WEB = "$MAIN/WebView"
        const val PAGER_MAIN_GENERAL = "$MAIN/MainGeneral"

        @JvmStatic
        fun navigationMain(isFromLogin: Boolean = false) {
            ARouter.getInstance().build(PAGER_MAIN)
                .withBoolean("isFromLogin", isFromLogin)
                .navigation()

        }

        /**
         * Uses the same extra key and default as navigationMain but opens PAGER_MAIN_GENERAL
         * instead.
         */
        @JvmStatic
        fun navigationMainGeneral(isFromLogin: Boolean = false) {
            ARouter.getInstance().build(PAGER_MAIN_GENERAL)
                .withBoolean("isFromLogin", isFromLogin)
                .navigation()
        }

        fun navigationSplashLogin() {
            ARouter.getInstance().build(PAGER_SPLASH_LOGIN)
                .withFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
                .navigation()
        }

        /**
         * Opens the same route with no task flags, started for a result from the given Activity so
         * its onActivityResult receives requestCode; the existing back stack stays intact.
         */
        fun navigationSplashLoginForResult(context: Activity, requestCode: Int) {
            ARouter.getInstance().build(PAGER_SPLASH_LOGIN).navigation(context, requestCode)
        }
    }

    /**
     * Only PAGER_LOGIN and PAGER_SIGN_UP get helpers here, each as a plain variant and a
     * for-result variant. The feedback paths sit in the /login group despite MINE in their names,
     * because the path, not the constant name, decides the group.
     */
    object Login {
        private const val LOGIN = "/login"

        const val PAGER_LOGIN = "$LOGIN/Login"
        const val PAGER_SIGN_UP = "$LOGIN/SignUp"
        const val PAGER_MODIFY_PWD = "$LOGIN/ModifyPwd"
        const val PAGER_SET_INFO = "$LOGIN/SetInfo"
        const val PAGER_MINE_FEEDBACK = "$LOGIN/Feedback"
        const val PAGER_MINE_FEEDBACK_HISTORY = "$LOGIN/FeedbackHistory"

        @JvmStatic
        fun navigationLogin() {
            ARouter.getInstance().build(PAGER_LOGIN).navigation()
        }

        @JvmStatic
        fun navigationLoginForResult(context: Activity, requestCode: Int) {
            ARouter.getInstance().build(PAGER_LOGIN).navigation(context, requestCode)
        }

        fun navigationSignUp() {
            ARouter.getInstance().build(PAGER_SIGN_UP).navigation()
        }

        fun navigationSignUpForResult(context: Activity, requestCode: Int) {
            ARouter.getInstance().build(PAGER_SIGN_UP).navigation(context, requestCode)
        }
    }

    /**
     * @description 我的
     */
    object Mine {
        /**
         * Every helper in this group starts its route with no extras, except
         * navigationResetSecurity.
         */
        private const val MINE = "/mine"

        const val PAGER_SAFE = "$MINE/AccountSafe"
        const val PAGER_SETTINGS = "$MINE/Settings"
        const val PAGER_UNLOCK_SETTING = "$MINE/UnLockSetting"
        const val PAGER_MINE_PAY = "$MINE/Pay"
        const val PAGER_MINE_TOU_SHELL = "$MINE/TouShell"
        const val PAGER_BIND_GOOGLE = "$MINE/BindGoogle"
        const val PAGER_MINE_TIXIAN = "$MINE/Tixian"
        const val PAGER_SET_ASSETS = "$MINE/SetAssets"
        const val PAGER_RESET_ASSETS = "$MINE/ResetAssets"
        const val PAGER_ENV_REPLACE = "$MINE/EnvReplace"
        const val PAGER_SECONDARY_VERIFICATION = "$MINE/SecondaryVerification"
        const val PAGER_RESET_SECURITY = "$MINE/ResetSecurity"

        @JvmStatic
        fun navigationAccountSafe() {
            ARouter.getInstance().build(PAGER_SAFE).navigation()
        }

        /**
         * @description 设置页面
         */
        @JvmStatic
        fun navigationSettings() {
            ARouter.getInstance().build(PAGER_SETTINGS).navigation()
        }

        /**
         * @description 安全设置页面
         */
        @JvmStatic
        fun navigationUnLockSettings() {
            ARouter.getInstance().build(PAGER_UNLOCK_SETTING).navigation()
        }

        /**
         * @description 二次验证页面
         */
        fun navigationSecondaryVerification() {
            // Unlike its neighbours this method lacks @JvmStatic, so Java calls it through
            // Mine.INSTANCE.
            ARouter.getInstance().build(PAGER_SECONDARY_VERIFICATION).navigation()
        }

        @JvmStatic
        fun navigationSetAssets() {
            ARouter.getInstance().build(PAGER_SET_ASSETS).navigation()
        }

        @JvmStatic
        fun navigationResetAssets() {
            ARouter.getInstance().build(PAGER_RESET_ASSETS).navigation()
        }

        /**
         * @description 环境变量设置
         */
        @JvmStatic
        fun navigationEnvReplace() {
            ARouter.getInstance().build(PAGER_ENV_REPLACE).navigation()
        }

        /**
         * @description 重置安全页面
         */
        @JvmStatic
        fun navigationResetSecurity(identify: String = "") {
            // identify defaults to an empty string, so the extra is always set, and the
            // destination cannot tell an omitted value from an explicit empty one.
            ARouter.getInstance().build(PAGER_RESET_SECURITY)
                .withString("identify", identify)
                .navigation()
        }
    }

    /**
     * 余额生钱
     */
    object Balance {
        private const val BALANCE = "/balance"

        const val PAGER_BALANCE_DETAIL = "$BALANCE/BalanceDetail"
        const val PAGER_BALANCE_RECORD = "$BALANCE/BalanceRecord"

        /**
         * A null code is passed through unchanged under the code key.
         */
        fun navigationBalanceDetail(code: String?) {
            ARouter.getInstance().build(PAGER_BALANCE_DETAIL)
                .withString("code", code)
                .navigation()
        }

        fun navigationBalanceRecord(isMigration: Boolean?) {
            // A null isMigration is stored as false, so the destination always gets a plain
            // boolean and cannot tell null from false.
            ARouter.getInstance().build(PAGER_BALANCE_RECORD)
                .withBoolean("isMigration", isMigration ?: false)
                .navigation()
        }
    }

    /**
     * 三重
     */
    object Triple {
        private const val TRIPLE = "/triple"

        const val PAGER_TRIPLE = "$TRIPLE/Triple"
        const val PAGER_TRIPLE_HISTORY_ORDER = "$TRIPLE/TripleHistoryOrder"
        const val PAGER_TRIPLE_EXPERIENCE_LIST = "$TRIPLE/TripleExperienceList"

        /**
         * 卡券
         */
        const val PAGER_TRIPLE_CUT_COUPON = "$TRIPLE/TripleCutCoupon"

        @JvmStatic
        fun navigationTriple() {
            ARouter.getInstance().build(PAGER_TRIPLE).navigation()
        }

        @JvmStatic
        fun navigationTripleHistoryOrder() {
            ARouter.getInstance().build(PAGER_TRIPLE_HISTORY_ORDER).navigation()
        }

        @JvmStatic
        fun navigationTripleExperienceList() {
            ARouter.getInstance().build(PAGER_TRIPLE_EXPERIENCE_LIST).navigation()
        }

        /**
         * 卡券
         */
        @JvmStatic
        fun navigationTripleCutCoupon(type: Int = 0) {
            // type defaults to 0 and is passed without any range check.
            ARouter.getInstance().build(PAGER_TRIPLE_CUT_COUPON)
                .withInt("type", type)
                .navigation()
        }
    }

    /**
     * 官网
     */
    object Web {
        private const val WEB = "/web"

        const val PAGER_WEB = "$WEB/Web"
        const val PAGER_WEB_FULL_SCREEN = "$WEB/WebFullScreen"

        @JvmStatic
        @JvmOverloads
        fun navigationWeb(url: String?, title: String? = "", nav: Int = -1) {
            ARouter.getInstance().build(PAGER_WEB)
                .withString("url", url)
                .withString("title", title)
                .withInt("nav", nav)
                .navigation()
        }

        /**
         * Uses the same keys and defaults as navigationWeb but opens the full-screen route, and
         * title is non-null here, so Kotlin callers cannot pass null for it.
         */
        @JvmStatic
        @JvmOverloads
        fun navigationWebFullScreen(url: String?, title: String = "", nav: Int = -1) {
            ARouter.getInstance().build(PAGER_WEB_FULL_SCREEN)
                .withString("url", url)
                .withString("title", title)
                .withInt("nav", nav)
                .navigation()
        }
    }

    /**
     * 理财业务模块，子页面Fragment在[RouterFragmentPath.Financing]中
     */
    object Financing {
        private const val FINANCING = "/financing"

        const val PAGER_FINANCING_DETAIL = "$FINANCING/FinanceDetail"
        const val PAGER_GRADIENT_DETAIL = "$FINANCING/GradientDetail"
        const val PAGER_GRADIENT_INITIAL_DETAIL = "$FINANCING/GradientInitialDetail"
        const val PAGER_ALMIGHTY_DETAIL = "$FINANCING/AlmightyDetail"
        const val PAGER_ALMIGHTY_INITIAL_DETAIL = "$FINANCING/AlmightyInitialDetail"
        const val PAGER_ALMIGHTY_AUTO_TRANSFER = "$FINANCING/AlmightyAutoTransfer"
        const val PAGER_STRUCTURE_DETAIL = "$FINANCING/StructureDetail"
        const val PAGER_FUND_HOLD_DETAIL = "$FINANCING/FundHoldDetail"

        /**
         * productId defaults to an empty string and both flags default to true, so a bare call
         * opens the detail route with productId empty and isCanBuy and isShowProgress both true.
         */
        fun navigationFinanceDetail(
            productId: String? = "", isCanBuy: Boolean = true, isShowProgress: Boolean = true
        ) {
            ARouter.getInstance().build(PAGER_FINANCING_DETAIL)
                .withString("productId", productId)
                .withBoolean("isCanBuy", isCanBuy)
                .withBoolean("isShowProgress", isShowProgress)
                .navigation()
        }

        /**
         * 跳转 全市行情
         *
         * @param productId   产品id
         * @param isCanBuy    是否可以购买
         */
        fun navigationAlmightyInitialDetail(productId: String?, isCanBuy: Boolean) {
            ARouter.getInstance().build(PAGER_ALMIGHTY_INITIAL_DETAIL)
                .withString("productId", productId)
                .withBoolean("isCanBuy", isCanBuy)
                .navigation()
        }

        /**
         * 跳转 首页金融模块全能理财
         *
         * @param selection 0 全球风险智选 1 黄金理财 2 固收理财
         */
        fun navigationAlmightyDetail(selection: Int = 0) {
            // selection is sent without a range check, so values outside the documented 0 to 2
            // reach the destination unchanged.
            ARouter.getInstance().build(PAGER_ALMIGHTY_DETAIL)
                .withInt("selection", selection)
                .navigation()
        }

        /**
         * 跳转 全能理财-自动转投设置页面
         *
         * @param productCode 产品编号，  获取资产数据接口 返回字段： autoTTProductCode
         */
        fun navigationAlmightyAutoTransfer(productCode: String?) {
            // A null productCode is passed through as is.
            ARouter.getInstance().build(PAGER_ALMIGHTY_AUTO_TRANSFER)
                .withString("productCode", productCode)
                .navigation()
        }

        /**
         * 跳转 首页金融模块梯度理财
         */
        fun navigationGradientInitialDetail(currencyCode: String?, isCanBuy: Boolean) {
            ARouter.getInstance().build(PAGER_GRADIENT_INITIAL_DETAIL)
                .withString("currencyCode", currencyCode)
                .withBoolean("isCanBuy", isCanBuy)
                .navigation()
        }

        /**
         * 进入梯度分层，梯度升级
         */
        fun navigationGradientDetail(currencyCode: String?, productName: String?) {
            // Shares the currencyCode key with the gradient-initial and structure routes and adds
            // productName.
            ARouter.getInstance().build(PAGER_GRADIENT_DETAIL)
                .withString("currencyCode", currencyCode)
                .withString("productName", productName)
                .navigation()
        }

        /**
         * 进入资产增值
         */
        fun navigationStructureDetail(currencyCode: String?) {
            ARouter.getInstance().build(PAGER_STRUCTURE_DETAIL)
                .withString("currencyCode", currencyCode)
                .navigation()
        }

        /**
         * 进入基金持有
         */
        fun navigationFundHoldDetail() {
            ARouter.getInstance().build(PAGER_FUND_HOLD_DETAIL)
                .navigation()
        }
    }

    /**
     * 高息金融模块
     */
    object Finance {
        private const val FINANCE = "/finance"
    }

    /**
     * 余额模块
     */
    object Currency {
        private const val CURRENCY = "/currency"

        const val PAGER_CURRENCY = "$CURRENCY/Currency"

        @JvmStatic
        fun navigationCurrency(id: String) {
            // id is non-null, so Kotlin callers must always supply one.
            ARouter.getInstance().build(PAGER_CURRENCY)
                .withString("id", id)
                .navigation()
        }
    }

    /**
     * 活期宝
     */
    object Deposit {
        private const val DEPOSIT = "/deposit"

        const val PAGER_MY_DEPOSIT_DETAIL = "$DEPOSIT/MyDepositDetail"

        @JvmStatic
        fun navigationMyDepositDetail(currencyLabel: String, currencyName: String, flag: Int) {
            // These keys are snake_case (currency_label, currency_name), unlike the camelCase keys
            // elsewhere, so the destination must read exactly these names; flag is passed as an
            // int without checks.
            ARouter.getInstance().build(PAGER_MY_DEPOSIT_DETAIL)
                .withString("currency_label", currencyLabel)
                .withString("currency_name", currencyName)
                .withInt("flag", flag)
                .navigation()
        }
    }

    /**
     * 空气币
     */
    object Borrow {
        private const val BORROW = "/borrow"

        const val PAGER_BORROW = "$BORROW/Borrow"
        const val PAGER_MY_BORROW = "$BORROW/MyBorrow"

        /**
         * VIP等级规则
         */
        const val PAGER_VIP_WEB = "$BORROW/VipWeb"

        @JvmStatic
        fun navigationBorrow() {
            ARouter.getInstance().build(PAGER_BORROW).navigation()
        }

        @JvmStatic
        fun navigationMyBorrow(id: String) {
            ARouter.getInstance().build(PAGER_MY_BORROW)
                .withString("id", id)
                .navigation()
        }

        @JvmStatic
        fun navigationVipWeb(type: String) {
            // type travels as a String extra here, whereas Triple.navigationTripleCutCoupon sends
            // its type as an Int, so each destination must use the matching getter.
            ARouter.getInstance().build(PAGER_VIP_WEB)
                .withString("type", type)
                .navigation()
        }
    }

    /**
     * 矿机
     */
    object Credit {
        private const val CREDIT = "/credit"

        const val PAGER_CREDIT = "$CREDIT/Credit"

        fun navigationCredit() {
            ARouter.getInstance().build(PAGER_CREDIT).navigation()
        }
    }

    /**
     * 资产 - 全部交易详情
     */
    object Asset {
        private const val ASSET = "/asset"

        const val PAGER_RECORD_DETAIL = "$ASSET/RecordDetail"

        fun navigationRecordDetail(
            title: String, data: Parcelable?, type: RecordType,
            @ColorRes colorResId: Int, @ColorRes fontColorResId: Int
        ) {
            // data may be null. type is cast to Serializable before being put, so RecordType must
            // implement Serializable or the cast throws ClassCastException at call time. Both
            // colour arguments are resource ids marked @ColorRes, not colour values, and are sent
            // as ints for the destination to resolve.
            ARouter.getInstance()
                .build(PAGER_RECORD_DETAIL)
                .withString("title", title)
                .withParcelable("data", data)
                .withSerializable("type", type as Serializable)
                .withInt("colorResId", colorResId)
                .withInt("fontColorResId", fontColorResId)
                .navigation()
        }
    }
}
