/*
 * Binds the root LinearLayout of R.layout.home_fragment and nine of its child views to final
 * fields. The inflate methods build the tree and pass its root to bind, which looks up each ID in
 * a fixed order. bind either builds the instance or throws with the name of the first missing ID.
 * getRoot returns the root so a fragment can return it as its view.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

public final class HomeFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, as are ivCheckInAlert and ivMsgAlert, so bind does no cast for them and
     * any view class under that ID is accepted.
     */
    @NonNull
    public final View homeStatusBar;

    @NonNull
    public final ImageView homeTopIv1;

    @NonNull
    public final ImageView ivCheckIn;

    @NonNull
    public final View ivCheckInAlert;

    @NonNull
    public final ImageView ivMsg;

    @NonNull
    public final View ivMsgAlert;

    @NonNull
    public final RelativeLayout rlAlertMsg;

    @NonNull
    public final RelativeLayout rlCheckout;

    @NonNull
    public final TextView tvWechatName;

    /**
     * Only bind calls this, passing the views in the same order as the parameters. Several
     * parameters share a type, so a swap there would still compile but bind the wrong fields.
     */
    private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull View homeStatusBar,
            @NonNull ImageView homeTopIv1, @NonNull ImageView ivCheckIn,
            @NonNull View ivCheckInAlert, @NonNull ImageView ivMsg, @NonNull View ivMsgAlert,
            @NonNull RelativeLayout rlAlertMsg, @NonNull RelativeLayout rlCheckout,
            @NonNull TextView tvWechatName) {
        this.rootView = rootView;
        this.homeStatusBar = homeStatusBar;
        this.homeTopIv1 = homeTopIv1;
        this.ivCheckIn = ivCheckIn;
        this.ivCheckInAlert = ivCheckInAlert;
        this.ivMsg = ivMsg;
        this.ivMsgAlert = ivMsgAlert;
        this.rlAlertMsg = rlAlertMsg;
        this.rlCheckout = rlCheckout;
        this.tvWechatName = tvWechatName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; attaching is done separately, so that bind gets
        // the inflated root. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The label lets each failed lookup jump to the throw at the end, with id still
            // holding that lookup's ID.
            id = R.id.homeStatusBar;
            View homeStatusBar = rootView.findViewById(id);
            if (homeStatusBar == null) {
                break missingId;
            }

            id = R.id.home_top_iv_1;
            ImageView homeTopIv1 = (ImageView) rootView.findViewById(id);
            if (homeTopIv1 == null) {
                break missingId;
            }

            id = R.id.ivCheckIn;
            ImageView ivCheckIn = (ImageView) rootView.findViewById(id);
            if (ivCheckIn == null) {
                break missingId;
            }

            id = R.id.ivCheckInAlert;
            View ivCheckInAlert = rootView.findViewById(id);
            if (ivCheckInAlert == null) {
                break missingId;
            }

            id = R.id.ivMsg;
            ImageView ivMsg = (ImageView) rootView.findViewById(id);
            if (ivMsg == null) {
                break missingId;
            }

            id = R.id.ivMsgAlert;
            View ivMsgAlert = rootView.findViewById(id);
            if (ivMsgAlert == null) {
                break missingId;
            }

            id = R.id.rl_alert_msg;
            RelativeLayout rlAlertMsg = (RelativeLayout) rootView.findViewById(id);
            if (rlAlertMsg == null) {
                break missingId;
            }

            id = R.id.rl_checkout;
            RelativeLayout rlCheckout = (RelativeLayout) rootView.findViewById(id);
            if (rlCheckout == null) {
                break missingId;
            }

            id = R.id.tv_wechat_name;
            TextView tvWechatName = (TextView) rootView.findViewById(id);
            if (tvWechatName == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; any other root type raises ClassCastException here,
            // after all nine lookups succeeded.
            return new HomeFragmentBinding((LinearLayout) rootView, homeStatusBar, homeTopIv1, ivCheckIn,
                    ivCheckInAlert, ivMsg, ivMsgAlert, rlAlertMsg, rlCheckout, tvWechatName);
        }
        // Turns the failed ID into its package:type/entry resource name for the exception message,
        // for example ending in id/rl_checkout when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
