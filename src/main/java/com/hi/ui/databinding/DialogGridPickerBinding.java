/*
 * Binds the dialog_grid_picker layout, a LinearLayout root holding a RecyclerView and two
 * TextViews, into typed fields. inflate builds the view tree and delegates to bind. bind resolves
 * rvPicker, tvCancel and tvConfirm in order and throws on the first that is missing, so no binding
 * exists with a null child.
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

public final class DialogGridPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvPicker;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    private DialogGridPickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPicker,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.rvPicker = rvPicker;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGridPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching, which yields a detached
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGridPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false at the inflater so the return value stays the inflated root. Only
        // the parent's layout params are applied here.
        View root = inflater.inflate(R.layout.dialog_grid_picker, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGridPickerBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that fails breaks out of this block to the throw, and only full success
        // reaches the constructor.
        missingId: {
            id = R.id.rvPicker;
            // The view found under rvPicker is assigned as a RecyclerView, so a view of another
            // class under that id fails with ClassCastException.
            RecyclerView rvPicker = rootView.findViewById(id);
            if (rvPicker == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout for this cast to succeed.
            return new DialogGridPickerBinding((LinearLayout) rootView, rvPicker, tvCancel, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports, for example, tvCancel by its resource name when that is the first id not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
