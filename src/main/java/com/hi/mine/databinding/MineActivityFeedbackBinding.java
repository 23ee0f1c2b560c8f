/*
 * Wraps the mine_activity_feedback layout, a NestedScrollView root with no bound children. inflate
 * loads it unattached, optionally adds it to the parent, and then bind checks the root for null
 * and casts it.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;

public final class MineActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    private MineActivityFeedbackBinding(@NonNull NestedScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off so bind receives the layout root itself.
        View root = inflater.inflate(R.layout.mine_activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityFeedbackBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation; a non-null root of
        // another view class fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MineActivityFeedbackBinding((NestedScrollView) rootView);
    }
}
