/*
 * Holds four views of the mine_activity_modify_login_password layout under a NestedScrollView
 * root: an EditTextLayout, a MatcherEditLayout and two TextViews. inflate loads the layout
 * unattached, optionally adds it to the parent, and passes it to bind. bind finds each view by id
 * in a fixed order and throws, naming the first absent one.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;
import com.hi.ui.EditTextLayout;
import com.hi.ui.MatcherEditLayout;

public final class MineActivityModifyLoginPasswordBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final EditTextLayout etOldPassword;

    @NonNull
    public final MatcherEditLayout matcherPwd;

    @NonNull
    public final TextView tvForgotPassword;

    @NonNull
    public final TextView tvWrongPasswordTip;

    private MineActivityModifyLoginPasswordBinding(@NonNull NestedScrollView rootView,
            @NonNull EditTextLayout etOldPassword, @NonNull MatcherEditLayout matcherPwd,
            @NonNull TextView tvForgotPassword, @NonNull TextView tvWrongPasswordTip) {
        this.rootView = rootView;
        this.etOldPassword = etOldPassword;
        this.matcherPwd = matcherPwd;
        this.tvForgotPassword = tvForgotPassword;
        this.tvWrongPasswordTip = tvWrongPasswordTip;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityModifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityModifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off so the root, not the parent, reaches bind; addView below
        // needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_activity_modify_login_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityModifyLoginPasswordBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // Lookups go etOldPassword, matcherPwd, tvForgotPassword, tvWrongPasswordTip; if
            // matcherPwd and tvWrongPasswordTip are both absent, the message names matcherPwd.
            id = R.id.etOldPassword;
            EditTextLayout etOldPassword = rootView.findViewById(id);
            if (etOldPassword == null) {
                break missingId;
            }

            id = R.id.matcherPwd;
            // Each assignment casts to the declared class, so a matching id on a different view
            // type throws ClassCastException here.
            MatcherEditLayout matcherPwd = rootView.findViewById(id);
            if (matcherPwd == null) {
                break missingId;
            }

            id = R.id.tvForgotPassword;
            TextView tvForgotPassword = rootView.findViewById(id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            id = R.id.tvWrongPasswordTip;
            TextView tvWrongPasswordTip = rootView.findViewById(id);
            if (tvWrongPasswordTip == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed.
            return new MineActivityModifyLoginPasswordBinding((NestedScrollView) rootView,
                    etOldPassword, matcherPwd, tvForgotPassword, tvWrongPasswordTip);
        }
        // id is the one whose lookup returned null, rendered by getResourceName as
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
