/*
 * request checks each permission and either calls granted() at once or parks the listener in a
 * static field and starts this activity, with the permissions and request code as extras. onCreate
 * asks the system, and onRequestPermissionsResult sorts the answers, clears the field, closes the
 * activity and calls exactly one listener method.
 */
package com.hi.common.aop.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hi.common.databinding.ActivityRequestPermissionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A see-through activity that asks for runtime permissions on behalf of NeedPermissionAspect and
 * reports the answer to its listener.
 */
public class PermissionRequestActivity extends Activity {

    interface Listener {
        void granted();

        void canceled();

        void denied(List<String> denyList);
    }

    /**
     * Holds one pending request only: a second request before the first answer replaces the
     * listener, and the first caller is never told.
     */
    private static Listener listener;

    /** Calls granted() at once when every permission is held, else asks for the missing ones. */
    static void request(Context context, String[] permissions, int requestCode, Listener l) {
        boolean all = true;
        for (String p : permissions) {
            // An empty permission array leaves all true, so granted() runs without asking.
            all &= ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            l.granted();
            return;
        }
        listener = l;
        Intent intent = new Intent(context, PermissionRequestActivity.class)
                .putExtra("permissions", permissions)
                .putExtra("requestCode", requestCode);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityRequestPermissionBinding.inflate(getLayoutInflater()).getRoot());
        // A missing requestCode extra falls back to 0.
        ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra("permissions"),
                getIntent().getIntExtra("requestCode", 0));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> refused = new ArrayList<>();
        boolean forGood = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused.add(permissions[i]);
                // After a refusal, a false rationale flag means the system will not ask again, so
                // one such permission makes the whole answer a denial.
                forGood |= !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
            }
        }
        Listener l = listener;
        // Cleared before calling out, so the static field does not keep the caller alive.
        listener = null;
        finish();
        // Closes without an exit animation so the see-through screen vanishes unseen.
        overridePendingTransition(0, 0);
        if (l == null) return;
        // An interrupted request returns empty arrays: refused is empty but grantResults.length is
        // 0 and forGood is false, so it ends as canceled().
        if (refused.isEmpty() && grantResults.length > 0) l.granted();
        else if (forGood) l.denied(refused);
        else l.canceled();
    }
}
