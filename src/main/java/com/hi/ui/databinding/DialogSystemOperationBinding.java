/*
 * Binds the dialog_system_operation layout, a LinearLayout root with a RecyclerView under
 * rvOperation and a TextView under tvCancel. inflate and bind work as a pair: inflate builds the
 * tree, and bind resolves both children in order. bind throws on the first one missing instead of
 * returning a partial binding.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

public final class DialogSystemOperationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvOperation;

    @NonNull
    public final TextView tvCancel;

    private DialogSystemOperationBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvOperation, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.rvOperation = rvOperation;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSystemOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSystemOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's root only because attach is false. With true it would
        // return the parent, and bind would search from the wrong view.
        View root = inflater.inflate(R.layout.dialog_system_operation, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSystemOperationBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here, leaving id set to the child that was not found.
        missingId: {
            id = R.id.rvOperation;
            // The assignment to RecyclerView throws ClassCastException if the view under
            // rvOperation has another class.
            RecyclerView rvOperation = rootView.findViewById(id);
            if (rvOperation == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout for the cast.
            return new DialogSystemOperationBinding((LinearLayout) rootView, rvOperation, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after a break, and the message carries the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
