/*
 * Wraps the dialog_declare layout: a LinearLayout root with three TextViews under the ids
 * tvAlertConfirm, tvAlertDesc and tvAlertTitle. Both inflate overloads create the tree and pass it
 * to bind. bind looks up the three TextViews in that order and builds the binding only when all
 * are present, otherwise it throws with the name of the first one missing.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

public final class DialogDeclareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAlertConfirm;

    @NonNull
    public final TextView tvAlertDesc;

    @NonNull
    public final TextView tvAlertTitle;

    private DialogDeclareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlertConfirm,
            @NonNull TextView tvAlertDesc, @NonNull TextView tvAlertTitle) {
        this.rootView = rootView;
        this.tvAlertConfirm = tvAlertConfirm;
        this.tvAlertDesc = tvAlertDesc;
        this.tvAlertTitle = tvAlertTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeclareBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeclareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps the returned view the dialog's own root. Attaching,
        // when requested, happens through addView just after.
        View root = inflater.inflate(R.layout.dialog_declare, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeclareBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so a break leaves it holding the id that failed.
        int id;
        missingId: {
            // The order of checks decides the error reported: if the confirm and title views are
            // both absent, only tvAlertConfirm is named.
            id = R.id.tvAlertConfirm;
            TextView tvAlertConfirm = rootView.findViewById(id);
            if (tvAlertConfirm == null) {
                break missingId;
            }

            id = R.id.tvAlertDesc;
            TextView tvAlertDesc = rootView.findViewById(id);
            if (tvAlertDesc == null) {
                break missingId;
            }

            id = R.id.tvAlertTitle;
            TextView tvAlertTitle = rootView.findViewById(id);
            if (tvAlertTitle == null) {
                break missingId;
            }

            // The unchecked cast requires the layout's root to be a LinearLayout, otherwise a
            // ClassCastException is thrown.
            return new DialogDeclareBinding((LinearLayout) rootView, tvAlertConfirm, tvAlertDesc,
                    tvAlertTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, and the message uses the resolved resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
