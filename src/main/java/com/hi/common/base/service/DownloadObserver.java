/*
 * Turns change callbacks from the DownloadManager database into Handler messages for a single
 * download. Each onChange queries the row for the id given to the constructor and computes a 0–100
 * percentage. It then sends the status code as Message.what, with the percentage in arg1 only for
 * STATUS_RUNNING. Success or failure is reported once, since isEnd holds back repeats from later
 * callbacks. Passing the handler to super also makes onChange run on that handler's thread.
 */
package com.hi.common.base.service;

import android.app.DownloadManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.hi.common.base.utils.LogUtils;

/**
 * 从download db里查询状态，以进行下载进度回调
 */
public class DownloadObserver extends ContentObserver {
    /**
     * The log tag is the full class name.
     */
    private final String TAG = getClass().getCanonicalName();
    /**操作downloadmanager db*/
    private final DownloadManager downloadManager;
    /**应用和子线程通信*/
    private final Handler handler;
    /**下载查询条件*/
    private final DownloadManager.Query query;

    /**下载结束，不在继续发送消息*/
    private boolean isEnd = false;

    /**
     * @param handler         子/主 线程通信类
     * @param downloadManager downloadManager管理类
     * @param downloadId      下载文件id
     */
    public DownloadObserver(Handler handler, DownloadManager downloadManager, long downloadId) {
        super(handler);
        this.handler = handler;
        this.downloadManager = downloadManager;
        // Built once and reused on every change; it matches only the given download id.
        query = new DownloadManager.Query().setFilterById(downloadId);
    }


    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        queryDownloadStatus();
    }

    /**
     * 通过query查询下载状态，包括已下载数据大小，总大小，下载状态
     */
    private void queryDownloadStatus() {
        try (Cursor cursor = downloadManager.query(query)) {
            // Only the first row is read; a null cursor or no matching row sends nothing.
            if (cursor != null && cursor.moveToNext()) {
                //下载状态
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                //总大小
                long totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                //当前下载大小
                long sofar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                LogUtils.i("下载进度: " + totalSize + "  " + sofar);
                // Percentage by integer division, e.g. 3,500,000 of 10,000,000 bytes gives 35;
                // sofar is a long, so multiplying by 100 does not overflow int. While totalSize is
                // 0 the value stays 0.
                int progress = 0;
                if (totalSize != 0) {
                    progress = (int) ((sofar * 100) / totalSize);
                }
                //进度
                Log.d(TAG, String.valueOf(progress));
                // Paused and pending send an empty message each time they are seen, and running
                // sends on every change, so the handler may get the same percentage several times.
                switch (status) {
                    //下载暂停
                    case DownloadManager.STATUS_PAUSED:
                        handler.sendEmptyMessage(DownloadManager.STATUS_PAUSED);
                        Log.d(TAG, "STATUS_PAUSED");
                        break;
                    //下载延迟
                    case DownloadManager.STATUS_PENDING:
                        handler.sendEmptyMessage(DownloadManager.STATUS_PENDING);
                        Log.d(TAG, "STATUS_PENDING");
                        break;
                    //正在下载
                    case DownloadManager.STATUS_RUNNING:
                        Message msg = Message.obtain();
                        msg.what = DownloadManager.STATUS_RUNNING;
                        msg.arg1 = progress;
                        handler.sendMessage(msg);
                        Log.d(TAG, "STATUS_RUNNING" + "进度：" + progress);
                        break;
                    //下载完成
                    case DownloadManager.STATUS_SUCCESSFUL:
                        // Completion can trigger further change callbacks, and isEnd keeps the
                        // terminal message to one send.
                        if (!isEnd) {
                            handler.sendEmptyMessage(DownloadManager.STATUS_SUCCESSFUL);
                            Log.d(TAG, "STATUS_SUCCESSFUL");
                        }
                        isEnd = true;
                        break;
                    //下载失败
                    case DownloadManager.STATUS_FAILED:
                        if (!isEnd) {
                            handler.sendEmptyMessage(DownloadManager.STATUS_FAILED);
                            Log.d(TAG, "STATUS_FAILED");
                        }
                        isEnd = true;
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Query errors are only printed, and the observer stays registered for the next
            // change.
            e.printStackTrace();
        }
    }

}
