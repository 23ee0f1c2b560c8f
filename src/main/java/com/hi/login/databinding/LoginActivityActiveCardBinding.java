/*
 * Binds the login_activity_active_card layout, whose ConstraintLayout root carries five required
 * children. inflate creates the views, and bind resolves each child by id. bind either returns a
 * binding holding them or throws an exception that names the first id it did not find.
 */
package com.hi.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.login.R;
import com.hi.ui.bold.FakeBoldTextView;
import com.hi.ui.gyroscope.GyroscopeImageView;

public final class LoginActivityActiveCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnVerify;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final GyroscopeImageView ivBg;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final FakeBoldTextView tvDes;

    /**
     * Only bind calls this, after confirming that none of the five views is null.
     */
    private LoginActivityActiveCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnVerify, @NonNull ImageView ivBack, @NonNull GyroscopeImageView ivBg,
            @NonNull ImageView ivLevel, @NonNull FakeBoldTextView tvDes) {
        this.rootView = rootView;
        this.btnVerify = btnVerify;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivLevel = ivLevel;
        this.tvDes = tvDes;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityActiveCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the view is added to parent by hand after inflation, so parent must
     * be non-null in that case; with false, parent only shapes the layout params.
     */
    @NonNull
    public static LoginActivityActiveCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_activity_active_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order btnVerify, ivBack, ivBg, ivLevel, tvDes. The first null stops the
     * walk, so at most one missing view is reported per call.
     */
    @NonNull
    public static LoginActivityActiveCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnVerify;
            Button btnVerify = rootView.findViewById(id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBg;
            GyroscopeImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivLevel;
            ImageView ivLevel = rootView.findViewById(id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.tvDes;
            FakeBoldTextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type fails here
            // with ClassCastException, even when every child exists.
            return new LoginActivityActiveCardBinding((ConstraintLayout) rootView, btnVerify, ivBack,
                    ivBg, ivLevel, tvDes);
        }
        // id keeps the value set just before the failed lookup; for example, a layout lacking
        // ivLevel yields a message ending in id/ivLevel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
