/*
 * Holds typed references to the root and sixteen child views of the login_activity layout, whose
 * root is a ConstraintLayout. inflate builds the hierarchy from that layout resource and then
 * hands it to bind. bind finds each child by id in declaration order and stores them through the
 * private constructor. If any child is absent, bind stops at the first gap and throws a
 * NullPointerException whose message carries that view's resource name. The public fields are
 * final, so a binding always points at the views it was built with.
 */
package com.hi.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hi.login.R;
import com.hi.ui.EditTextClear;
import com.hi.ui.PasswordClearEditText;
import com.hi.ui.bold.FakeBoldTextView;
import com.hi.ui.gyroscope.GyroscopeImageView;

public final class LoginActivityBinding implements ViewBinding {
    /**
     * The same object passed to bind, narrowed to ConstraintLayout; getRoot() returns it with that
     * narrower type in place of plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final EditTextClear etEmail;

    /**
     * Typed EditTextClear in this layout, while LoginActivityByVerifyCodeBinding binds the same
     * R.id.etOldpwd as a TextInputEditText. Each binding casts according to its own layout, so
     * changing the widget type in one layout leaves the other binding unaffected.
     */
    @NonNull
    public final EditTextClear etOldpwd;

    @NonNull
    public final PasswordClearEditText etPassword;

    @NonNull
    public final FrameLayout flAccount;

    @NonNull
    public final GyroscopeImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llDes;

    @NonNull
    public final RelativeLayout rlPhone;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final TextInputLayout tilPhoneNum;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final FakeBoldTextView tvDes;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextView tvLoginMethod;

    /**
     * Reached only from bind, once all sixteen lookups have returned non-null views.
     */
    private LoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
            @NonNull EditTextClear etEmail, @NonNull EditTextClear etOldpwd,
            @NonNull PasswordClearEditText etPassword, @NonNull FrameLayout flAccount,
            @NonNull GyroscopeImageView ivBg, @NonNull ImageView ivClose, @NonNull LinearLayout llDes,
            @NonNull RelativeLayout rlPhone, @NonNull TextInputLayout tilEmail,
            @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilPhoneNum,
            @NonNull TextView tvArea, @NonNull FakeBoldTextView tvDes,
            @NonNull TextView tvForgotPassword, @NonNull TextView tvLoginMethod) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etEmail = etEmail;
        this.etOldpwd = etOldpwd;
        this.etPassword = etPassword;
        this.flAccount = flAccount;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.llDes = llDes;
        this.rlPhone = rlPhone;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.tilPhoneNum = tilPhoneNum;
        this.tvArea = tvArea;
        this.tvDes = tvDes;
        this.tvForgotPassword = tvForgotPassword;
        this.tvLoginMethod = tvLoginMethod;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): no parent, no layout params from a parent, no
     * attachment.
     */
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false. Attaching happens afterwards through
     * parent.addView, so attachToParent true requires a non-null parent.
     */
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the root's hierarchy. Its generic return is cast to each variable's
     * declared type, so a view with the right id but the wrong class fails with ClassCastException
     * at that assignment.
     */
    @NonNull
    public static LoginActivityBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it still holds the id that produced null.
        int id;
        missingId: {
            id = R.id.btnLogin;
            Button btnLogin = rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.etEmail;
            EditTextClear etEmail = rootView.findViewById(id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.etOldpwd;
            EditTextClear etOldpwd = rootView.findViewById(id);
            if (etOldpwd == null) {
                break missingId;
            }

            id = R.id.etPassword;
            PasswordClearEditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.flAccount;
            FrameLayout flAccount = rootView.findViewById(id);
            if (flAccount == null) {
                break missingId;
            }

            id = R.id.ivBg;
            GyroscopeImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llDes;
            LinearLayout llDes = rootView.findViewById(id);
            if (llDes == null) {
                break missingId;
            }

            id = R.id.rlPhone;
            RelativeLayout rlPhone = rootView.findViewById(id);
            if (rlPhone == null) {
                break missingId;
            }

            id = R.id.tilEmail;
            TextInputLayout tilEmail = rootView.findViewById(id);
            if (tilEmail == null) {
                break missingId;
            }

            id = R.id.tilPassword;
            TextInputLayout tilPassword = rootView.findViewById(id);
            if (tilPassword == null) {
                break missingId;
            }

            id = R.id.tilPhoneNum;
            TextInputLayout tilPhoneNum = rootView.findViewById(id);
            if (tilPhoneNum == null) {
                break missingId;
            }

            id = R.id.tvArea;
            TextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tvDes;
            FakeBoldTextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvForgotPassword;
            TextView tvForgotPassword = rootView.findViewById(id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            id = R.id.tvLoginMethod;
            TextView tvLoginMethod = rootView.findViewById(id);
            if (tvLoginMethod == null) {
                break missingId;
            }

            // Getting here means no lookup broke out; the root cast throws if the layout's
            // top-level element is not a ConstraintLayout.
            return new LoginActivityBinding((ConstraintLayout) rootView, btnLogin, etEmail, etOldpwd,
                    etPassword, flAccount, ivBg, ivClose, llDes, rlPhone, tilEmail, tilPassword,
                    tilPhoneNum, tvArea, tvDes, tvForgotPassword, tvLoginMethod);
        }
        // Example: with btnLogin through ivClose present but llDes missing, the walk stops at
        // llDes. rlPhone and the views after it are never searched, and the message ends with
        // id/llDes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
