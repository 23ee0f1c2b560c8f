package com.hi.common.http.interceptor;

import android.os.SystemClock;

/**
 * The server's clock: the last Server-Timestamp seen, moved on by the time elapsed since. Before
 * any is seen it is the device's clock.
 */
public class TimeManager {

    private static final TimeManager INSTANCE = new TimeManager();

    private long serverTime;
    private long elapsedAtServerTime = -1;

    public static TimeManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initServerTime(long serverTime) {
        this.serverTime = serverTime;
        this.elapsedAtServerTime = SystemClock.elapsedRealtime();
    }

    public synchronized long getServiceTime() {
        if (elapsedAtServerTime < 0) return System.currentTimeMillis();
        return serverTime + SystemClock.elapsedRealtime() - elapsedAtServerTime;
    }
}
