/*
 * Holds twelve views looked up from the mine_activity_account_safe layout, whose root must be a
 * NestedScrollView. Callers either use an inflate overload or call bind directly on an already
 * inflated view. inflate loads the layout unattached, optionally adds it to a parent, and then
 * calls bind. bind resolves the views in a fixed order and either returns a fully populated
 * binding or throws, naming the first absent id, so every public field is non-null once an
 * instance exists.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;
import com.hi.ui.ItemOptionLayout;

public final class MineActivityAccountSafeBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final View lineEmail;

    @NonNull
    public final View linePhoneNum;

    @NonNull
    public final ItemOptionLayout llAssetPassword;

    @NonNull
    public final ItemOptionLayout llEmailVerify;

    @NonNull
    public final ItemOptionLayout llLoginPassword;

    @NonNull
    public final ItemOptionLayout llPhoneNum;

    @NonNull
    public final LinearLayout llSafeLevel;

    @NonNull
    public final LinearLayout llSafeMain;

    @NonNull
    public final ItemOptionLayout llSecondaryVerification;

    @NonNull
    public final TextView tvIP;

    @NonNull
    public final TextView tvLoginTime;

    @NonNull
    public final TextView tvSafeLevel;

    /**
     * Stores references only; it does no lookup and is reached solely through bind.
     */
    private MineActivityAccountSafeBinding(@NonNull NestedScrollView rootView,
            @NonNull View lineEmail, @NonNull View linePhoneNum,
            @NonNull ItemOptionLayout llAssetPassword, @NonNull ItemOptionLayout llEmailVerify,
            @NonNull ItemOptionLayout llLoginPassword, @NonNull ItemOptionLayout llPhoneNum,
            @NonNull LinearLayout llSafeLevel, @NonNull LinearLayout llSafeMain,
            @NonNull ItemOptionLayout llSecondaryVerification, @NonNull TextView tvIP,
            @NonNull TextView tvLoginTime, @NonNull TextView tvSafeLevel) {
        this.rootView = rootView;
        this.lineEmail = lineEmail;
        this.linePhoneNum = linePhoneNum;
        this.llAssetPassword = llAssetPassword;
        this.llEmailVerify = llEmailVerify;
        this.llLoginPassword = llLoginPassword;
        this.llPhoneNum = llPhoneNum;
        this.llSafeLevel = llSafeLevel;
        this.llSafeMain = llSafeMain;
        this.llSecondaryVerification = llSecondaryVerification;
        this.tvIP = tvIP;
        this.tvLoginTime = tvLoginTime;
        this.tvSafeLevel = tvSafeLevel;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the view is returned unattached and its root
        // layout params are not generated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false so that inflate returns the layout root; attaching
        // is done by addView, which throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.mine_activity_account_safe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityAccountSafeBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // findViewById searches rootView and its descendants and returns the first view with
            // the id, so a duplicated id in the layout binds whichever one is found first.
            id = R.id.lineEmail;
            View lineEmail = rootView.findViewById(id);
            if (lineEmail == null) {
                break missingId;
            }

            id = R.id.linePhoneNum;
            View linePhoneNum = rootView.findViewById(id);
            if (linePhoneNum == null) {
                break missingId;
            }

            id = R.id.llAssetPassword;
            ItemOptionLayout llAssetPassword = rootView.findViewById(id);
            if (llAssetPassword == null) {
                break missingId;
            }

            id = R.id.llEmailVerify;
            ItemOptionLayout llEmailVerify = rootView.findViewById(id);
            if (llEmailVerify == null) {
                break missingId;
            }

            id = R.id.llLoginPassword;
            ItemOptionLayout llLoginPassword = rootView.findViewById(id);
            if (llLoginPassword == null) {
                break missingId;
            }

            id = R.id.llPhoneNum;
            ItemOptionLayout llPhoneNum = rootView.findViewById(id);
            if (llPhoneNum == null) {
                break missingId;
            }

            id = R.id.llSafeLevel;
            LinearLayout llSafeLevel = rootView.findViewById(id);
            if (llSafeLevel == null) {
                break missingId;
            }

            id = R.id.llSafeMain;
            LinearLayout llSafeMain = rootView.findViewById(id);
            if (llSafeMain == null) {
                break missingId;
            }

            id = R.id.llSecondaryVerification;
            ItemOptionLayout llSecondaryVerification = rootView.findViewById(id);
            if (llSecondaryVerification == null) {
                break missingId;
            }

            // The assignment casts to the declared type, so a tvIP declared in the layout as
            // another view class throws ClassCastException instead of reaching the missing-id
            // path.
            id = R.id.tvIP;
            TextView tvIP = rootView.findViewById(id);
            if (tvIP == null) {
                break missingId;
            }

            id = R.id.tvLoginTime;
            TextView tvLoginTime = rootView.findViewById(id);
            if (tvLoginTime == null) {
                break missingId;
            }

            id = R.id.tvSafeLevel;
            TextView tvSafeLevel = rootView.findViewById(id);
            if (tvSafeLevel == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast requires the layout root to
            // be a NestedScrollView.
            return new MineActivityAccountSafeBinding((NestedScrollView) rootView, lineEmail,
                    linePhoneNum, llAssetPassword, llEmailVerify, llLoginPassword, llPhoneNum,
                    llSafeLevel, llSafeMain, llSecondaryVerification, tvIP, tvLoginTime,
                    tvSafeLevel);
        }
        // id holds the last id tried, which is the one that failed; for example, if llSafeLevel
        // and tvIP are both absent, the checks stop at llSafeLevel and that name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose message ends with the
        // package:type/entry name of the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
