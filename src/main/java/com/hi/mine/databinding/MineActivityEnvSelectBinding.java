/*
 * Binds the mine_activity_env_select layout, a ConstraintLayout root with one required
 * RecyclerView. inflate loads the layout unattached, optionally adds it to the parent, and passes
 * it to bind. bind finds the RecyclerView by id or throws, naming that id.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;

public final class MineActivityEnvSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvEnv;

    private MineActivityEnvSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvEnv) {
        this.rootView = rootView;
        this.rvEnv = rvEnv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityEnvSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityEnvSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.mine_activity_env_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityEnvSelectBinding bind(@NonNull View rootView) {
        // Looks up the required view; if it is missing, breaks out with its id.
        int id;
        missingId: {
            id = R.id.rvEnv;
            // A view with this id that is not a RecyclerView throws ClassCastException at this
            // assignment instead of taking the missing-id path.
            RecyclerView rvEnv = rootView.findViewById(id);
            if (rvEnv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new MineActivityEnvSelectBinding((ConstraintLayout) rootView, rvEnv);
        }
        // Reached only when rvEnv was not found, so the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
