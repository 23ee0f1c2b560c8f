/*
 * Keeps a process-wide registry of open activities keyed by string, reached through the lazily
 * created getInstance singleton. Callers store activities under a key and later look them up,
 * finish one, finish all, or finish all but one. finisActivity skips null or already-finishing
 * activities, so closing twice does no harm. finishActivity(Class) looks up the class's full name,
 * so it finds only activities stored under getName().
 */
package com.hi.common.base.utils;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Set;

/**
 * ActivityTask 管理已打开的Activity，来实现对Activity的管理
 */
public class ActivityTask {

    private static ActivityTask activityTask;
    private HashMap<String, Activity> activityMap = new HashMap<String, Activity>();

    private ActivityTask() {
    }

    public static ActivityTask getInstance() {
        if (activityTask == null) {
            synchronized (ActivityTask.class) {
                if (activityTask == null) {
                    activityTask = new ActivityTask();
                }
            }
        }
        return activityTask;
    }

    /**
     * 添加Activity
     */
    public Activity putActivity(String key, Activity value) {
        // Returns the activity stored under the key before, or null; replacing an entry does not
        // finish the old activity.
        return activityMap.put(key, value);
    }

    /**
     * 获取Activity
     */
    public Activity getActivity(String key) {
        return activityMap.get(key);
    }

    public boolean isEmpty() {
        return activityMap.isEmpty();
    }

    public int size() {
        return activityMap.size();
    }

    public boolean containsName(String name) {
        return activityMap.containsKey(name);
    }

    public boolean containsActivity(Activity activity) {
        return activityMap.containsValue(activity);
    }

    /**
     * 关闭所有Activity
     */
    public void closeAllActivity() {
        // Each stored activity is finished, then the map is emptied; an exception mid-loop is
        // logged and the map keeps its entries.
        try {
            for (String key : activityMap.keySet()) {
                Activity activity = activityMap.get(key);
                finisActivity(activity);
            }
            activityMap.clear();
        } catch (Exception e) {
            LogUtils.e("closeAllActivity: ",e);
        }
    }

    /**
     * 退出所有Activity,除了一个
     */
    public void closeAllActivityExceptOne(String exceptKey) {
        Set<String> keys = activityMap.keySet();
        // The kept activity is read before the loop, the map is cleared, and only it is put back,
        // e.g. keys A, B, C with exceptKey B leaves just B. An absent exceptKey leaves one entry
        // holding null.
        Activity activity = activityMap.get(exceptKey);
        for (String key : keys) {
            if (key.equals(exceptKey)) {
                continue;
            }
            Activity activity2 = activityMap.get(key);
            finisActivity(activity2);
        }
        activityMap.clear();
        activityMap.put(exceptKey, activity);
    }

    /**
     * 删除指定Activity,且结束该Activity
     */
    public void removeActivity(String key) {
        // Removing first drops the entry even if it held nothing; finisActivity ignores the null.
        Activity activity = activityMap.remove(key);
        finisActivity(activity);
    }

    /**
     * 结束Activity，防止出现重复调用finish()
     */
    public final void finisActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishActivity(Class<?> cls) {
        if (activityMap != null){
            // Finishes the activity but leaves its entry in the map.
            Activity last = activityMap.get(cls.getName());
            if (last != null) {
                last.finish();
            }
        }

    }

    /**
     * 退出程序
     */
    public void appExit(Context context, Boolean isBackground) {
        // Exits by finishing every registered activity through closeAllActivity.
        try {
            closeAllActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
