/*
 * Binds the login_activity_by_verify_code layout, exposing its ConstraintLayout root and nine
 * required child views as final fields. The inflate overloads create the views from the layout
 * resource and pass the root to bind. bind fills the fields in one ordered pass of id lookups. A
 * single missing child makes bind throw instead of returning a partly filled binding.
 */
package com.hi.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hi.login.R;
import com.hi.ui.bold.FakeBoldTextView;
import com.hi.ui.gyroscope.GyroscopeImageView;

public final class LoginActivityByVerifyCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLogin;

    /**
     * Bound here as a TextInputEditText, although LoginActivityBinding binds the same
     * R.id.etOldpwd as an EditTextClear; the class comes from this layout's own definition.
     */
    @NonNull
    public final TextInputEditText etOldpwd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final GyroscopeImageView ivBg;

    @NonNull
    public final RelativeLayout rlPhone;

    @NonNull
    public final TextInputLayout tilPhoneNum;

    @NonNull
    public final FakeBoldTextView tvDes;

    @NonNull
    public final TextView tvNotReceivedCode;

    @NonNull
    public final TextView tvSendVerifyCode;

    /**
     * Private; bind is the only caller, and it passes views that were each checked for null.
     */
    private LoginActivityByVerifyCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnLogin, @NonNull TextInputEditText etOldpwd,
            @NonNull ImageView ivBack, @NonNull GyroscopeImageView ivBg,
            @NonNull RelativeLayout rlPhone, @NonNull TextInputLayout tilPhoneNum,
            @NonNull FakeBoldTextView tvDes, @NonNull TextView tvNotReceivedCode,
            @NonNull TextView tvSendVerifyCode) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etOldpwd = etOldpwd;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.rlPhone = rlPhone;
        this.tilPhoneNum = tilPhoneNum;
        this.tvDes = tvDes;
        this.tvNotReceivedCode = tvNotReceivedCode;
        this.tvSendVerifyCode = tvSendVerifyCode;
    }

    /**
     * Returns the view bind received, typed as ConstraintLayout rather than View.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument overload with a null parent and attachToParent
        // false.
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself because attachToRoot is false; attachToParent true adds
     * the view afterwards and so needs a non-null parent.
     */
    @NonNull
    public static LoginActivityByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_activity_by_verify_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nine lookups run in field order, from btnLogin to tvSendVerifyCode. Any null jumps past
     * the return to the error path below, leaving the remaining views unsearched.
     */
    @NonNull
    public static LoginActivityByVerifyCodeBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and lands on the code that builds
        // the error message.
        missingId: {
            id = R.id.btnLogin;
            Button btnLogin = rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.etOldpwd;
            TextInputEditText etOldpwd = rootView.findViewById(id);
            if (etOldpwd == null) {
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

            id = R.id.rlPhone;
            RelativeLayout rlPhone = rootView.findViewById(id);
            if (rlPhone == null) {
                break missingId;
            }

            id = R.id.tilPhoneNum;
            TextInputLayout tilPhoneNum = rootView.findViewById(id);
            if (tilPhoneNum == null) {
                break missingId;
            }

            id = R.id.tvDes;
            FakeBoldTextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvNotReceivedCode;
            TextView tvNotReceivedCode = rootView.findViewById(id);
            if (tvNotReceivedCode == null) {
                break missingId;
            }

            id = R.id.tvSendVerifyCode;
            TextView tvSendVerifyCode = rootView.findViewById(id);
            if (tvSendVerifyCode == null) {
                break missingId;
            }

            // Every local here is known to be non-null; only the cast of rootView can still fail,
            // if the root is not a ConstraintLayout.
            return new LoginActivityByVerifyCodeBinding((ConstraintLayout) rootView, btnLogin,
                    etOldpwd, ivBack, ivBg, rlPhone, tilPhoneNum, tvDes, tvNotReceivedCode,
                    tvSendVerifyCode);
        }
        // getResourceName turns the stored id into its package:type/entry form. Example: a missing
        // tvNotReceivedCode gives a message ending in id/tvNotReceivedCode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
