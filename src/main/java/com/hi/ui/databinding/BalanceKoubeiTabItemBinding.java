/*
 * Exposes the balance_koubei_tab_item layout as a LinearLayout root plus a view and a TextView
 * found by id. Every inflate path converges on bind, so a binding only exists once both children
 * have been found in the tree.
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

public final class BalanceKoubeiTabItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View tabItemLine;

    @NonNull
    public final TextView tabItemName;

    private BalanceKoubeiTabItemBinding(@NonNull LinearLayout rootView, @NonNull View tabItemLine,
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
    public static BalanceKoubeiTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalanceKoubeiTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the explicit addView, because inflating with attach true would
        // return the parent rather than this layout's root.
        View root = inflater.inflate(R.layout.balance_koubei_tab_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalanceKoubeiTabItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findViewById searches the root and its descendants. The id is stored first so the
            // error path below can report it.
            id = R.id.tab_item_line;
            View tabItemLine = rootView.findViewById(id);
            if (tabItemLine == null) {
                break missingId;
            }

            id = R.id.tab_item_name;
            TextView tabItemName = rootView.findViewById(id);
            if (tabItemName == null) {
                break missingId;
            }

            // ClassCastException here means the root under this id is not a LinearLayout.
            return new BalanceKoubeiTabItemBinding((LinearLayout) rootView, tabItemLine, tabItemName);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
