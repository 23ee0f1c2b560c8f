/*
 * Binds the balance_paihangbang_tab_item layout, a LinearLayout root with a view and a TextView,
 * to typed fields. Callers inflate a fresh tree through inflate or wrap an existing one with bind.
 * bind checks the children in a fixed order and throws on the first one absent, so every
 * constructed binding has all fields set.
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

public final class BalancePaihangbangTabItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View tabItemLine;

    @NonNull
    public final TextView tabItemName;

    private BalancePaihangbangTabItemBinding(@NonNull LinearLayout rootView, @NonNull View tabItemLine,
            @NonNull TextView tabItemName) {
        this.rootView = rootView;
        this.tabItemLine = tabItemLine;
        this.tabItemName = tabItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BalancePaihangbangTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params, and the caller decides where to
        // add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalancePaihangbangTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only, and attach stays false so the inflated
        // root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.balance_paihangbang_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalancePaihangbangTabItemBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block lets any missing child jump straight to the error code without nested
        // ifs.
        missingId: {
            id = R.id.tab_item_line;
            View tabItemLine = rootView.findViewById(id);
            if (tabItemLine == null) {
                break missingId;
            }

            // Reassigning id before each lookup keeps it pointing at the child being checked. If
            // the name view is absent, the message names tab_item_name.
            id = R.id.tab_item_name;
            TextView tabItemName = rootView.findViewById(id);
            if (tabItemName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a root of another class throws
            // ClassCastException.
            return new BalancePaihangbangTabItemBinding((LinearLayout) rootView, tabItemLine, tabItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException naming the resource stops a binding with a null field from ever
        // being built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
