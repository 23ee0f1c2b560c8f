/*
 * Inflates the login_activity_active layout or wraps an already inflated copy, and exposes its
 * RelativeLayout root plus ten child views as typed final fields. Both inflate overloads end in
 * bind. bind looks up each required child by id in a fixed order. It then either builds the
 * binding through the private constructor or throws an exception naming the first child it could
 * not find. getRoot() returns the same view object that bind received.
 */
package com.hi.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hi.login.R;
import com.hi.ui.bold.FakeBoldTextView;
import com.hi.ui.gyroscope.GyroscopeImageView;

public final class LoginActivityActiveBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot(); it is the view given to bind, cast to
     * RelativeLayout, so the layout's top-level element has to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnVerify;

    @NonNull
    public final TextInputEditText etActiveCode;

    @NonNull
    public final GyroscopeImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final LinearLayout llDes;

    @NonNull
    public final RelativeLayout rlActive;

    @NonNull
    public final TextInputLayout tilActiveCode;

    @NonNull
    public final FakeBoldTextView tvDes;

    @NonNull
    public final TextView tvTip;

    /**
     * Private, so an instance can only come from bind, directly or through inflate, and by then
     * every argument has passed a null check.
     */
    private LoginActivityActiveBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVerify,
            @NonNull TextInputEditText etActiveCode, @NonNull GyroscopeImageView ivBg,
            @NonNull ImageView ivClose, @NonNull ImageView ivScan, @NonNull LinearLayout llDes,
            @NonNull RelativeLayout rlActive, @NonNull TextInputLayout tilActiveCode,
            @NonNull FakeBoldTextView tvDes, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.btnVerify = btnVerify;
        this.etActiveCode = etActiveCode;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivScan = ivScan;
        this.llDes = llDes;
        this.rlActive = rlActive;
        this.tilActiveCode = tilActiveCode;
        this.tvDes = tvDes;
        this.tvTip = tvTip;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent at all, so the root receives no parent-derived layout params and
     * stays detached.
     */
    @NonNull
    public static LoginActivityActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Giving a parent with attachToParent false still lets the inflater create layout params
     * suited to that parent's type. Attaching is done separately with addView, so passing true
     * needs a non-null parent.
     */
    @NonNull
    public static LoginActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_activity_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the id before calling findViewById, so a break out of the labeled block
     * leaves id holding the view that was absent.
     */
    @NonNull
    public static LoginActivityActiveBinding bind(@NonNull View rootView) {
        // Declared outside the block so that its last value outlives the break and can be turned
        // into a name for the error.
        int id;
        missingId: {
            id = R.id.btnVerify;
            Button btnVerify = rootView.findViewById(id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.etActiveCode;
            TextInputEditText etActiveCode = rootView.findViewById(id);
            if (etActiveCode == null) {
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

            id = R.id.ivScan;
            ImageView ivScan = rootView.findViewById(id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.llDes;
            LinearLayout llDes = rootView.findViewById(id);
            if (llDes == null) {
                break missingId;
            }

            id = R.id.rlActive;
            RelativeLayout rlActive = rootView.findViewById(id);
            if (rlActive == null) {
                break missingId;
            }

            id = R.id.tilActiveCode;
            TextInputLayout tilActiveCode = rootView.findViewById(id);
            if (tilActiveCode == null) {
                break missingId;
            }

            id = R.id.tvDes;
            FakeBoldTextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; the cast throws ClassCastException
            // if rootView is not a RelativeLayout.
            return new LoginActivityActiveBinding((RelativeLayout) rootView, btnVerify,
                    etActiveCode, ivBg, ivClose, ivScan, llDes, rlActive, tilActiveCode, tvDes,
                    tvTip);
        }
        // Example: if btnVerify is found but etActiveCode is not, id still equals
        // R.id.etActiveCode and no later lookup runs. The message then ends with that entry's full
        // resource name, in the form package:id/etActiveCode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
