/*
 * Holds the dialog_item_system_operation layout: a LinearLayout root containing one TextView under
 * tvOperation. inflate creates the tree and passes it to bind. bind returns a binding only if that
 * TextView is found and throws otherwise.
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

public final class DialogItemSystemOperationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOperation;

    private DialogItemSystemOperationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvOperation) {
        this.rootView = rootView;
        this.tvOperation = tvOperation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemSystemOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogItemSystemOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView so the inflated root, not the parent, is
        // bound.
        View root = inflater.inflate(R.layout.dialog_item_system_operation, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemSystemOperationBinding bind(@NonNull View rootView) {
        int id;
        // With a single child the labeled block has one exit, taken only when tvOperation is
        // absent.
        missingId: {
            id = R.id.tvOperation;
            TextView tvOperation = rootView.findViewById(id);
            if (tvOperation == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new DialogItemSystemOperationBinding((LinearLayout) rootView, tvOperation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Names the missing tvOperation id by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
