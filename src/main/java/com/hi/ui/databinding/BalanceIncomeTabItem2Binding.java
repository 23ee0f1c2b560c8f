/*
 * Turns the balance_income_tab_item2 layout, a LinearLayout root holding a plain view and a
 * TextView, into an object with typed fields. Both inflate overloads build the view tree and then
 * hand it to bind. bind can also be called directly on a root that already exists. It looks up
 * each child by id and throws rather than return a binding with a null field.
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

public final class BalanceIncomeTabItem2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View tabItemLine;

    @NonNull
    public final TextView tabItemName;

    private BalanceIncomeTabItem2Binding(@NonNull LinearLayout rootView, @NonNull View tabItemLine,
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
    public static BalanceIncomeTabItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalanceIncomeTabItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when a parent is given, so the parent only supplies
        // layout params. With true, the inflater would return the parent instead of the inflated
        // root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.balance_income_tab_item2, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalanceIncomeTabItem2Binding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so after a break it names the first child that
        // was not found.
        int id;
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

            // The cast throws ClassCastException if the bound root is not a LinearLayout.
            return new BalanceIncomeTabItem2Binding((LinearLayout) rootView, tabItemLine, tabItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
