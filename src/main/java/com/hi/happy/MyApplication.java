/*
 * Performs one-time setup of app-wide libraries when the application process starts, but only in
 * the main process. onCreate stores a channel value and installs the default EventBus with a
 * subscriber index. It then starts the X5 web engine, crash reporting, analytics
 * pre-initialisation, skin switching and an activity lifecycle callback, and finally the ad
 * manager, all in that order on the main thread.
 */
package com.hi.happy;

import com.babel.privacy.MyEventBusIndex;
import com.hi.common.BaseApplication;
import com.hi.common.aop.trace.annotation.DebugTrace;
import com.hi.common.base.utils.LogUtils;
import com.hi.common.base.utils.MMKVUtils;
import com.hi.common.base.utils.SystemUtil;
import com.hi.happy.tt.TTAdManagerHolder;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.EventBus;

import skin.support.SkinCompatManager;
import skin.support.app.SkinAppCompatViewInflater;
import skin.support.app.SkinCardViewInflater;
import skin.support.constraint.app.SkinConstraintViewInflater;
import skin.support.design.app.SkinMaterialViewInflater;

public class MyApplication extends BaseApplication {

    @DebugTrace
    @Override
    public void onCreate() {
        // Other processes of the app return here, so they skip super.onCreate() and every library
        // set up below.
        if (!SystemUtil.isAppMainProcess(this)) {
            return;
        }
        // Runs before initX5, which reads BaseApplication.getAppContext().
        super.onCreate();

        // Overwrites the stored value on every main-process start.
        MMKVUtils.encode("private_channel_id", "100");

        //EventBus
        EventBus.builder()
                .addIndex(new MyEventBusIndex())
                .installDefaultEventBus();
        //X5
        initX5();

        //bugly 上报
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);

        //umeng
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "offical");

        //皮肤
        SkinCompatManager.withoutActivity(this)                         // 基础控件换肤初始化
                .addInflater(new SkinAppCompatViewInflater())           // 基础控件换肤初始化
                .addInflater(new SkinMaterialViewInflater())            // material design 控件换肤初始化[可选]
                .addInflater(new SkinConstraintViewInflater())          // ConstraintLayout 控件换肤初始化[可选]
                .addInflater(new SkinCardViewInflater())                // cardView 控件换肤初始化
                .setSkinWindowBackgroundEnable(false)                   // 不要换肤windowBackground
                .loadSkin();

        registerActivityLifecycleCallbacks(new AppCallback());

        TTAdManagerHolder.init(this);

    }

    private void initX5() {
        QbSdk.setDownloadWithoutWifi(true);//非wifi条件下允许下载X5内核
        // The outcome arrives through this callback. onViewInitFinished only logs the success flag
        // and onCoreInitFinished does nothing, so startup neither waits for nor reacts to a failed
        // load.
        QbSdk.initX5Environment(BaseApplication.getAppContext(), new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean success) {
                LogUtils.i("onViewInitFinished: QbSdk=" + success);
            }

            @Override
            public void onCoreInitFinished() {
            }

        });
    }

}
