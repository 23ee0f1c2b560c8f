/*
 * Runs third-party startup off the main thread. enqueueWork queues an intent under a fixed job ID,
 * and onHandleWork passes it to performInit. performInit starts X5 web kernel setup and then
 * configures and loads the skin library. The intent's contents are ignored.
 */
package com.hi.happy

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.hi.common.BaseApplication
import com.hi.common.aop.trace.annotation.DebugTrace
import com.hi.common.base.utils.LogUtils
import com.tencent.smtt.sdk.QbSdk
import skin.support.SkinCompatManager
import skin.support.app.SkinAppCompatViewInflater
import skin.support.app.SkinCardViewInflater
import skin.support.constraint.app.SkinConstraintViewInflater
import skin.support.design.app.SkinMaterialViewInflater

/**
 * @desc : 初始化启动加速器
 */
class InitializeService : JobIntentService() {
    /**
     * JobIntentService calls this on a background thread, so this setup does not block the UI.
     */
    override fun onHandleWork(intent: Intent) {
        performInit()
    }

    /**
     * 初始化
     */
    private fun performInit() {
        initX5()
        // The inflaters must be registered before loadSkin so that those view types can be
        // reskinned. Window background skinning is turned off.
        SkinCompatManager.withoutActivity(application)
            .addInflater(SkinAppCompatViewInflater())           // 基础控件换肤初始化
            .addInflater(SkinMaterialViewInflater())            // material design 控件换肤初始化[可选]
            .addInflater(SkinConstraintViewInflater())          // ConstraintLayout 控件换肤初始化[可选]
            .addInflater(SkinCardViewInflater())
            .setSkinWindowBackgroundEnable(false)
            .loadSkin();
    }

    /**
     * x5内核初始化
     */
    @DebugTrace
    private fun initX5() {
        val cb = object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {

            }
            // The result is only logged; nothing here depends on it.
            override fun onViewInitFinished(arg0: Boolean) {
                //x5內核初始化完成的回调
                LogUtils.i("onViewInitFinished: QbSdk=$arg0")
            }
        }

        // x5内核初始化接口
        QbSdk.setDownloadWithoutWifi(true)
        // setDownloadWithoutWifi is called first, so the kernel can be downloaded on mobile data.
        // The application context is passed, so nothing holds onto the service.
        QbSdk.initX5Environment(BaseApplication.getAppContext(), cb)
    }

    /**
     * Every enqueued intent shares JOB_ID 10001, so all of them go to the same work queue.
     */
    companion object {
        //  Unique job ID for this service.
        private const val JOB_ID = 10001

        //  Convenience method for enqueuing work in to this service.
        @JvmStatic
        fun enqueueWork(context: Context, work: Intent) =
            JobIntentService.enqueueWork(context, InitializeService::class.java, JOB_ID, work)
    }
}
