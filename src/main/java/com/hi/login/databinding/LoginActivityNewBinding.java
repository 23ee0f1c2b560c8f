/*
 * Binds the login_activity_new layout: a ConstraintLayout root and fourteen child views, including
 * a CardView and plain EditText fields. In this layout, most field names do not match the resource
 * ids. cvContent is looked up as R.id.cv_content and tvDivider1 as R.id.tv_divider_1, while
 * etPhoneNum keeps the same spelling in both. inflate creates the view tree and calls bind. bind
 * resolves each id in order and builds the binding, or throws once it hits the first absent id.
 */
package com.hi.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.login.R;

public final class LoginActivityNewBinding implements ViewBinding {
    /**
     * The root given to bind, cast to ConstraintLayout and returned unchanged by getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found through R.id.cv_content, not an id named cvContent; search the layout by the
     * snake_case id when renaming.
     */
    @NonNull
    public final CardView cvContent;

    /**
     * The one field in this class whose resource id, R.id.etPhoneNum, is spelled the same as the
     * field.
     */
    @NonNull
    public final EditText etPhoneNum;

    @NonNull
    public final EditText etPwdValue;

    @NonNull
    public final ImageView ivBackNew;

    @NonNull
    public final ImageView ivPwdIcon;

    @NonNull
    public final ImageView ivUsernameIcon;

    /**
     * The two divider fields map to R.id.tv_divider_1 and R.id.tv_divider_2; the digit in each
     * field name is the id's trailing number.
     */
    @NonNull
    public final TextView tvDivider1;

    @NonNull
    public final TextView tvDivider2;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView tvLoginThird;

    @NonNull
    public final TextView tvPwdTitle;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvUsernameTitle;

    /**
     * Private; instances come only from bind, after all fourteen views have been found.
     */
    private LoginActivityNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvContent, @NonNull EditText etPhoneNum,
            @NonNull EditText etPwdValue, @NonNull ImageView ivBackNew, @NonNull ImageView ivPwdIcon,
            @NonNull ImageView ivUsernameIcon, @NonNull TextView tvDivider1,
            @NonNull TextView tvDivider2, @NonNull TextView tvForgetPwd,
            @NonNull TextView tvLoginThird, @NonNull TextView tvPwdTitle,
            @NonNull TextView tvRegister, @NonNull TextView tvSubmit,
            @NonNull TextView tvUsernameTitle) {
        this.rootView = rootView;
        this.cvContent = cvContent;
        this.etPhoneNum = etPhoneNum;
        this.etPwdValue = etPwdValue;
        this.ivBackNew = ivBackNew;
        this.ivPwdIcon = ivPwdIcon;
        this.ivUsernameIcon = ivUsernameIcon;
        this.tvDivider1 = tvDivider1;
        this.tvDivider2 = tvDivider2;
        this.tvForgetPwd = tvForgetPwd;
        this.tvLoginThird = tvLoginThird;
        this.tvPwdTitle = tvPwdTitle;
        this.tvRegister = tvRegister;
        this.tvSubmit = tvSubmit;
        this.tvUsernameTitle = tvUsernameTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, by delegating with null and false.
     */
    @NonNull
    public static LoginActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false, so the inflater never attaches the view. When
     * attachToParent is true the root is added with addView, which needs a non-null parent.
     */
    @NonNull
    public static LoginActivityNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_activity_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup converts a snake_case resource id into the camelCase local that feeds the
     * constructor. The order of the lookups decides which missing view gets reported when several
     * are absent.
     */
    @NonNull
    public static LoginActivityNewBinding bind(@NonNull View rootView) {
        int id;
        // Any break below exits this block with id still set to the lookup that returned null.
        missingId: {
            id = R.id.cv_content;
            CardView cvContent = rootView.findViewById(id);
            if (cvContent == null) {
                break missingId;
            }

            id = R.id.etPhoneNum;
            EditText etPhoneNum = rootView.findViewById(id);
            if (etPhoneNum == null) {
                break missingId;
            }

            // The field etPwdValue comes from R.id.et_pwd_value; renaming that id in the layout
            // makes this lookup return null and bind throw.
            id = R.id.et_pwd_value;
            EditText etPwdValue = rootView.findViewById(id);
            if (etPwdValue == null) {
                break missingId;
            }

            id = R.id.iv_back_new;
            ImageView ivBackNew = rootView.findViewById(id);
            if (ivBackNew == null) {
                break missingId;
            }

            id = R.id.iv_pwd_icon;
            ImageView ivPwdIcon = rootView.findViewById(id);
            if (ivPwdIcon == null) {
                break missingId;
            }

            id = R.id.iv_username_icon;
            ImageView ivUsernameIcon = rootView.findViewById(id);
            if (ivUsernameIcon == null) {
                break missingId;
            }

            id = R.id.tv_divider_1;
            TextView tvDivider1 = rootView.findViewById(id);
            if (tvDivider1 == null) {
                break missingId;
            }

            id = R.id.tv_divider_2;
            TextView tvDivider2 = rootView.findViewById(id);
            if (tvDivider2 == null) {
                break missingId;
            }

            id = R.id.tv_forget_pwd;
            TextView tvForgetPwd = rootView.findViewById(id);
            if (tvForgetPwd == null) {
                break missingId;
            }

            id = R.id.tv_login_third;
            TextView tvLoginThird = rootView.findViewById(id);
            if (tvLoginThird == null) {
                break missingId;
            }

            id = R.id.tv_pwd_title;
            TextView tvPwdTitle = rootView.findViewById(id);
            if (tvPwdTitle == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_username_title;
            TextView tvUsernameTitle = rootView.findViewById(id);
            if (tvUsernameTitle == null) {
                break missingId;
            }

            // Only reachable once all fourteen lookups succeeded; the root still has to be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new LoginActivityNewBinding((ConstraintLayout) rootView, cvContent, etPhoneNum,
                    etPwdValue, ivBackNew, ivPwdIcon, ivUsernameIcon, tvDivider1, tvDivider2,
                    tvForgetPwd, tvLoginThird, tvPwdTitle, tvRegister, tvSubmit, tvUsernameTitle);
        }
        // Example: if tv_register is absent but every earlier view exists, id equals
        // R.id.tv_register. tv_submit and tv_username_title are never searched, and the message
        // ends with id/tv_register.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
