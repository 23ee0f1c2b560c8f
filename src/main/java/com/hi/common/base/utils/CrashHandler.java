/*
 * Process-wide crash hook. init saves the current default uncaught-exception handler and installs
 * the given CrashHandler. On a crash it writes the exception, a one-line device summary and the
 * full stack trace through WriteLogUtil, then hands the crash to the saved handler. init must run
 * before any crash so there is a handler to delegate to.
 */
package com.hi.common.base.utils;

import android.content.Context;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final String TAG = CrashHandler.class.getSimpleName();

    //系统默认的UncaughtException处理类
    private static Thread.UncaughtExceptionHandler defaultHandler;

    private Context context = null;

    //使用程序的Context初始化此类
    public CrashHandler(Context context) {
        this.context = context;
    }

    public static void init(CrashHandler crashHandler) {
        // The previous handler is read before replacing it; reversing the order would save this
        // handler as its own delegate.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    //当未捕获的异常发生时， 用来处理应用程序崩溃。
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Logging happens first, then the saved handler runs so the platform's normal crash
        // handling still ends the process.
        WriteLogUtil.e(TAG, throwable.toString());
        WriteLogUtil.e(TAG, getCrashDeviceInfo());
        WriteLogUtil.e(TAG, getCrashInfo(throwable));
        //交给系统默认的UncaughtException处理类处理
        defaultHandler.uncaughtException(thread, throwable);
    }

    //获取错误报告内容
    public String getCrashInfo(Throwable throwable) {
        // printStackTrace into a StringWriter renders the full trace, including any "Caused by"
        // chains, as one string.
        StringWriter info = new StringWriter();
        PrintWriter printWriter = new PrintWriter(info);
        throwable.setStackTrace(throwable.getStackTrace());
        throwable.printStackTrace(printWriter);
        return info.toString();
    }

    //获取机器的信息
    public String getCrashDeviceInfo() {
        // Version name, model, OS release and manufacturer, separated by two spaces.
        return SystemUtil.getVerName() + "  " + Build.MODEL + "  " + Build.VERSION.RELEASE + "  " + Build.MANUFACTURER;
    }
}
