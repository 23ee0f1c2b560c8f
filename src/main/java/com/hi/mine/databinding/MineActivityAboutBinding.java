/*
 * Exposes the about screen's eight child views from the mine_activity_about layout as final
 * fields. inflate loads the layout unattached, optionally adds it to the parent, and passes the
 * root to bind. bind finds every child by id and builds the instance only when all are present;
 * otherwise it throws, naming the first missing id. The root is cast to NestedScrollView, so a
 * layout with a different root type fails with ClassCastException.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;
import com.hi.ui.ItemOptionLayout;

public final class MineActivityAboutBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final View envLine;

    @NonNull
    public final ImageView ivVersionUpdateTip;

    @NonNull
    public final ItemOptionLayout llEnv;

    @NonNull
    public final ItemOptionLayout llPrivacyAgreement;

    @NonNull
    public final ItemOptionLayout llServiceAgreement;

    @NonNull
    public final LinearLayout llVersionUpdate;

    @NonNull
    public final TextView tvVersionName;

    @NonNull
    public final TextView tvVersionNameDes;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private MineActivityAboutBinding(@NonNull NestedScrollView rootView, @NonNull View envLine,
            @NonNull ImageView ivVersionUpdateTip, @NonNull ItemOptionLayout llEnv,
            @NonNull ItemOptionLayout llPrivacyAgreement,
            @NonNull ItemOptionLayout llServiceAgreement, @NonNull LinearLayout llVersionUpdate,
            @NonNull TextView tvVersionName, @NonNull TextView tvVersionNameDes) {
        this.rootView = rootView;
        this.envLine = envLine;
        this.ivVersionUpdateTip = ivVersionUpdateTip;
        this.llEnv = llEnv;
        this.llPrivacyAgreement = llPrivacyAgreement;
        this.llServiceAgreement = llServiceAgreement;
        this.llVersionUpdate = llVersionUpdate;
        this.tvVersionName = tvVersionName;
        this.tvVersionNameDes = tvVersionNameDes;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater has no parent from which to build layout params
        // for the root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false and the view is added here instead, so bind always
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.mine_activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityAboutBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // The order of lookups fixes which id is reported: with both envLine and tvVersionName
            // absent, the message names envLine. findViewById is generic, so a view of the wrong
            // class fails with ClassCastException at the assignment, not at the null check.
            id = R.id.envLine;
            View envLine = rootView.findViewById(id);
            if (envLine == null) {
                break missingId;
            }

            id = R.id.ivVersionUpdateTip;
            ImageView ivVersionUpdateTip = rootView.findViewById(id);
            if (ivVersionUpdateTip == null) {
                break missingId;
            }

            id = R.id.llEnv;
            ItemOptionLayout llEnv = rootView.findViewById(id);
            if (llEnv == null) {
                break missingId;
            }

            id = R.id.llPrivacyAgreement;
            ItemOptionLayout llPrivacyAgreement = rootView.findViewById(id);
            if (llPrivacyAgreement == null) {
                break missingId;
            }

            id = R.id.llServiceAgreement;
            ItemOptionLayout llServiceAgreement = rootView.findViewById(id);
            if (llServiceAgreement == null) {
                break missingId;
            }

            id = R.id.llVersionUpdate;
            LinearLayout llVersionUpdate = rootView.findViewById(id);
            if (llVersionUpdate == null) {
                break missingId;
            }

            id = R.id.tvVersionName;
            TextView tvVersionName = rootView.findViewById(id);
            if (tvVersionName == null) {
                break missingId;
            }

            id = R.id.tvVersionNameDes;
            TextView tvVersionNameDes = rootView.findViewById(id);
            if (tvVersionNameDes == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view.
            return new MineActivityAboutBinding((NestedScrollView) rootView, envLine,
                    ivVersionUpdateTip, llEnv, llPrivacyAgreement, llServiceAgreement,
                    llVersionUpdate, tvVersionName, tvVersionNameDes);
        }
        // id still holds the failing id because each step sets it before its lookup;
        // getResourceName renders it as package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
