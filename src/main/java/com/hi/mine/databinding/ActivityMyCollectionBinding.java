/*
 * Wraps the root of the activity_my_collection layout, which must be a ConstraintLayout and
 * exposes no child views. Both inflate overloads load the layout detached, optionally add it to
 * the parent, and then hand it to bind, which only checks for null and casts.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityMyCollectionBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand, so the result is the
        // layout's own root view; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMyCollectionBinding((ConstraintLayout) rootView);
    }
}
