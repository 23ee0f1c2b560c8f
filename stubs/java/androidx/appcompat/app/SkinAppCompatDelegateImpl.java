/*
 * Stand-in for Android-skin-support's SkinAppCompatDelegateImpl (not served): one AppCompat
 * delegate per activity, handed out by get() each time the activity asks for its delegate, until
 * the activity is destroyed. Views are inflated by AppCompat as usual (there are no skin resources).
 */
package androidx.appcompat.app;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class SkinAppCompatDelegateImpl extends AppCompatDelegateImpl {

    private static final Map<Activity, AppCompatDelegate> DELEGATES = new WeakHashMap<>();

    private final Activity activity;

    private SkinAppCompatDelegateImpl(Activity activity, AppCompatCallback callback) {
        super(activity, callback);
        this.activity = activity;
    }

    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        AppCompatDelegate delegate = DELEGATES.get(activity);
        if (delegate == null) {
            delegate = new SkinAppCompatDelegateImpl(activity, callback);
            DELEGATES.put(activity, delegate);
        }
        return delegate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DELEGATES.remove(activity);
    }
}
