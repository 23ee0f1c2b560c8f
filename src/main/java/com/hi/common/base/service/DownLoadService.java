/*
 * Downloads an APK through the system DownloadManager and opens the installer once a
 * download-complete broadcast arrives. onStartCommand reads the "url" and "versionName" extras,
 * registers the completion receiver, then calls startDownload. startDownload enqueues the file
 * into the public Downloads folder as "private" + versionName + ".apk" and registers a
 * DownloadObserver whose DownloadHandler gets status messages. install rebuilds the same file name
 * from the static versionName, so the two names must stay identical. Permission cancel or denial
 * shows a toast and stops the service, and onDestroy unregisters the receiver.
 */
package com.hi.common.base.service;

import android.Manifest;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.hi.common.R;
import com.hi.common.aop.permissions.annotation.NeedPermission;
import com.hi.common.aop.permissions.annotation.PermissionCanceled;
import com.hi.common.aop.permissions.annotation.PermissionDenied;
import com.hi.common.aop.permissions.bean.CancelModel;
import com.hi.common.aop.permissions.bean.DenyModel;
import com.hi.common.base.eventbus.Event;
import com.hi.common.base.eventbus.EventBusUtil;
import com.hi.common.base.eventbus.EventCode;
import com.hi.common.base.utils.LogUtils;
import com.hi.common.base.utils.SystemUtil;
import com.hi.common.base.utils.ToastUtils;
import com.hi.common.base.utils.UIUtils;

import java.io.File;

/**
 * @desc 下载APK服务并安装
 */
public class DownLoadService extends Service {
    /**
     * Static so the static install method can rebuild the file name; each start of the service
     * overwrites it.
     */
    private static String versionName;
    private String downloadUrl;
    private BroadcastReceiver receiver;
    private DownloadObserver downloadObserver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        downloadUrl = intent.getStringExtra("url");
        // An empty or missing extra falls back to SystemUtil.getVerName().
        versionName = intent.getStringExtra("versionName");
        if (TextUtils.isEmpty(versionName)) {
            versionName = SystemUtil.getVerName();
        }

        receiver = new BroadcastReceiver() {
            /**下载完成后跳转安装*/
            @RequiresApi(api = 26)
            @Override
            public void onReceive(Context context, Intent intent) {
                // From API 26, installing from this app needs the "install unknown apps" grant, so
                // without it the settings screen for this package is opened; install is still
                // called straight after in both cases.
                if (Build.VERSION.SDK_INT >= 26) {
                    LogUtils.i("权限: " + getPackageManager().canRequestPackageInstalls());
                    if (!getPackageManager().canRequestPackageInstalls()) {
                        //获取安装权限
                        Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
                        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(settingsIntent);
                    }
                }
                install(context);
                // The service ends after the first completion broadcast it receives.
                stopSelf();
            }
        };
        //注册广播接收器，当下载完成之后接收DownloadManager发过来的广播
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        startDownload(downloadUrl);
        // Not restarted after the process dies: a restart would bring no intent, so no download.
        return START_NOT_STICKY;
    }

    /**
     * 安装apk
     */
    public static void install(Context context) {
        // Must match the name set in startDownload, e.g. versionName "1.2.0" gives
        // Downloads/private1.2.0.apk.
        String fileName = "private" + versionName + ".apk";
        File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //provider authorities
            Uri apkUri = FileProvider.getUriForFile(context, "com.babel.privacy.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    @NeedPermission(permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    private void startDownload(String url) {
        LogUtils.i("下载链接: " + downloadUrl);
        // Only a non-empty URL ending in "apk" is enqueued; any other URL shows just the failure
        // toast.
        if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.endsWith("apk")) {
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            //设置MIME类型，标记为可安装的apk
            request.setMimeType("application/vnd.android.package-archive");
            //设置下载apk的文件名
            String file = "private" + versionName + ".apk";
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, file);
            // The system notification is shown while the download runs and stays after it
            // completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            //设置一些基本显示信息
            request.setTitle(UIUtils.getString(R.string.download_new_version));
            //将下载请求放入队列，返回值是下载的id，我们可以根据这个id进行一些操作
            long downloadId = downloadManager.enqueue(request);
            ToastUtils.showMiddleToast(UIUtils.getString(R.string.downloading), true);
            try {
                // The observer listens to the whole my_downloads tree (descendants included) and
                // filters by downloadId itself. A registration error is only printed, and the
                // download carries on without progress reports.
                DownloadHandler downloadHandler = new DownloadHandler(DownLoadService.this);
                downloadObserver = new DownloadObserver(downloadHandler, downloadManager, downloadId);
                getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        ToastUtils.showMiddleToast(UIUtils.getString(R.string.failed_download), false);
    }


    @PermissionCanceled
    private void cancelPermission(CancelModel cancelModel) {
        LogUtils.i("dealPermission: 取消权限");
        Toast.makeText(this, UIUtils.getString(R.string.permission_open), Toast.LENGTH_SHORT).show();
        stopSelf();
    }

    @PermissionDenied
    public void dealPermission(DenyModel denyModel) {
        LogUtils.i("dealPermission: 取消拒绝");
        ToastUtils.showMiddleToast(UIUtils.getString(R.string.permission_open), false);
        stopSelf();
    }

    /**
     * Posts the value as a DOWNLOAD_PROGRESS event for any event-bus subscriber.
     */
    public void setProgress(int progress) {
        Event<Integer> event = new Event<>(EventCode.INSTANCE.getDOWNLOAD_PROGRESS(), progress);
        EventBusUtil.sendEvent(event);
    }

    /**
     * Detaches the observer registered in startDownload.
     */
    public void unregisterContentObserver() {
        getContentResolver().unregisterContentObserver(downloadObserver);
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in onStartCommand before the service is torn down.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

}
