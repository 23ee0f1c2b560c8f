/*
 * Holds the views of the balance_income_tab_item layout: a LinearLayout root with a view under
 * tab_item_line and a TextView under tab_item_name. inflate creates the tree and delegates to
 * bind, which resolves both children by id and fails fast if either is missing.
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

public final class BalanceIncomeTabItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View tabItemLine;

    @NonNull
    public final TextView tabItemName;

    private BalanceIncomeTabItemBinding(@NonNull LinearLayout rootView, @NonNull View tabItemLine,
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
    public static BalanceIncomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalanceIncomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the return value the layout's own root, which bind
        // needs to search.
        View root = inflater.inflate(R.layout.balance_income_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalanceIncomeTabItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw after this block, and only a run with every child
        // found reaches the constructor. If both ids are missing, tab_item_line is reported
        // because it is checked first.
        missingId: {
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

            return new BalanceIncomeTabItemBinding((LinearLayout) rootView, tabItemLine, tabItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the qualified resource name of the missing id, not its raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
