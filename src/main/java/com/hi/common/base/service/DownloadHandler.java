package com.hi.common.base.service;

import android.app.DownloadManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands DownloadObserver's download states to the service on the main thread: progress while
 * running, 100 and the observer removed once done.
 */
public class DownloadHandler extends Handler {

    private final DownLoadService service;

    public DownloadHandler(DownLoadService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == DownloadManager.STATUS_RUNNING) {
            service.setProgress(msg.arg1);
        } else if (msg.what == DownloadManager.STATUS_SUCCESSFUL) {
            service.setProgress(100);
            service.unregisterContentObserver();
        }
    }
}
