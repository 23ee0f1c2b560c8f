/*
 * Process-wide Application subclass that sets up shared libraries once per process start and
 * exposes the application context and cache directory through static members. The static block
 * sets the default refresh footer when the class loads, before any refresh layout exists. onCreate
 * then stores the context and, in sequence, sets up routing, page-state callbacks, the cache path,
 * crash handling, logging, MMKV storage and the API client. Static readers see a null context and
 * an empty cache path until onCreate has run.
 */
package com.hi.common;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hi.common.aop.trace.annotation.DebugTrace;
import com.hi.common.base.utils.CrashHandler;
import com.hi.common.http.ApiClient;
import com.hi.common.http.callback.EmptyCallback;
import com.hi.common.http.callback.ErrorCallback;
import com.hi.common.http.callback.LoadingCallback;
import com.hi.ui.loadsir.core.LoadSir;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class BaseApplication extends Application {

    /**
     * Stays empty until onCreate chooses either the external or the internal cache directory.
     */
    public static String mCacheDir = "";
    public static Map<String, String> urls = new HashMap<>();
    public static Map<String, String> picUrls = new HashMap<>();
    private static Context mAppContext;

    static {
        // Runs when the class is loaded, ahead of onCreate, so each SmartRefreshLayout created
        // later gets a ball pulse footer drawn fixed behind the content.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new BallPulseFooter(context).setAnimatingColor(Color.parseColor("#D8D8E0")).setSpinnerStyle(SpinnerStyle.FixedBehind));
    }

    @DebugTrace
    @Override
    public void onCreate() {
        super.onCreate();

        mAppContext = getApplicationContext();

        // ARouter's log and debug switches are turned on before init so they apply from the start.
        // With isDebug set to true in BuildConfig, this branch runs.
        if (BuildConfig.isDebug) {
            ARouter.openLog();  //打印日志
            ARouter.openDebug();// 开启InstantRun模式
        }

        //路由初始化
        ARouter.init(this);

        //页面状态管理注册
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .commit();

        //设置缓存路径
        if (mAppContext.getExternalCacheDir() != null && isExistSDCard()) {
            // The external cache is used only when its directory is non-null and external storage
            // reports mounted. In any other case the internal cache directory is used.
            mCacheDir = mAppContext.getExternalCacheDir().toString();
        } else {
            mCacheDir = mAppContext.getCacheDir().toString();
        }

        //异常捕抓器
        CrashHandler.init(new CrashHandler(getApplicationContext()));

        //Logger配置
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Checked for every message regardless of priority or tag. Because isDebug is true
                // in BuildConfig, all messages pass.
                return BuildConfig.isDebug;
            }
        });

        // 初始化 MMKV 读写
        MMKV.initialize(this);

        ApiClient.getInstance().init();
    }

    /**
     * Returns null if called before onCreate has stored the context.
     */
    public static Context getAppContext() {
        return mAppContext;
    }

    private boolean isExistSDCard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
