/*
 * Holds typed references to the views of the repayment transaction record layout: a LinearLayout
 * root with nine ItemDesLayout rows and one TextView. The rows include repay type, sell amount and
 * sell price alongside the shared amount, order number, time, trade pair, txid and type. The
 * inflate overloads create the view tree and hand it to bind. bind resolves every child by id and
 * only then calls the private constructor. As a result, a returned binding never holds a null
 * view, and each field points into the one tree passed to bind.
 */
package com.hi.borrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.borrow.R;
import com.hi.ui.ItemDesLayout;

public final class BorrowLayoutTransactionRecordRepayBinding implements ViewBinding {
    /**
     * The root stays private and is reached through getRoot, which narrows the ViewBinding return
     * type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemDesLayout itemAmount;

    @NonNull
    public final ItemDesLayout itemOrderNumber;

    @NonNull
    public final ItemDesLayout itemRepayType;

    @NonNull
    public final ItemDesLayout itemSellAmount;

    @NonNull
    public final ItemDesLayout itemSellPrice;

    @NonNull
    public final ItemDesLayout itemTime;

    @NonNull
    public final ItemDesLayout itemTradePair;

    @NonNull
    public final ItemDesLayout itemTxid;

    @NonNull
    public final ItemDesLayout itemType;

    /**
     * A plain TextView held separately from the itemOrderNumber row. Both must exist in the layout
     * for bind to succeed.
     */
    @NonNull
    public final TextView tvOrderNumber;

    /**
     * Private, so bind is the only way to build an instance and all ten views have already been
     * checked for null.
     */
    private BorrowLayoutTransactionRecordRepayBinding(@NonNull LinearLayout rootView,
            @NonNull ItemDesLayout itemAmount, @NonNull ItemDesLayout itemOrderNumber,
            @NonNull ItemDesLayout itemRepayType, @NonNull ItemDesLayout itemSellAmount,
            @NonNull ItemDesLayout itemSellPrice, @NonNull ItemDesLayout itemTime,
            @NonNull ItemDesLayout itemTradePair, @NonNull ItemDesLayout itemTxid,
            @NonNull ItemDesLayout itemType, @NonNull TextView tvOrderNumber) {
        this.rootView = rootView;
        this.itemAmount = itemAmount;
        this.itemOrderNumber = itemOrderNumber;
        this.itemRepayType = itemRepayType;
        this.itemSellAmount = itemSellAmount;
        this.itemSellPrice = itemSellPrice;
        this.itemTime = itemTime;
        this.itemTradePair = itemTradePair;
        this.itemTxid = itemTxid;
        this.itemType = itemType;
        this.tvOrderNumber = tvOrderNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BorrowLayoutTransactionRecordRepayBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is detached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BorrowLayoutTransactionRecordRepayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching happens in the next step only
        // when requested. Passing attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.borrow_layout_transaction_record_repay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BorrowLayoutTransactionRecordRepayBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block lets any failed lookup jump straight to the error path below with id
        // still set. Lookups run in a fixed order, so only the first missing view is reported. For
        // example, if itemSellAmount is absent, the error names itemSellAmount even if
        // itemSellPrice is missing too.
        missingId: {
            id = R.id.itemAmount;
            ItemDesLayout itemAmount = rootView.findViewById(id);
            if (itemAmount == null) {
                break missingId;
            }

            id = R.id.itemOrderNumber;
            ItemDesLayout itemOrderNumber = rootView.findViewById(id);
            if (itemOrderNumber == null) {
                break missingId;
            }

            id = R.id.itemRepayType;
            ItemDesLayout itemRepayType = rootView.findViewById(id);
            if (itemRepayType == null) {
                break missingId;
            }

            id = R.id.itemSellAmount;
            ItemDesLayout itemSellAmount = rootView.findViewById(id);
            if (itemSellAmount == null) {
                break missingId;
            }

            id = R.id.itemSellPrice;
            ItemDesLayout itemSellPrice = rootView.findViewById(id);
            if (itemSellPrice == null) {
                break missingId;
            }

            id = R.id.itemTime;
            ItemDesLayout itemTime = rootView.findViewById(id);
            if (itemTime == null) {
                break missingId;
            }

            id = R.id.itemTradePair;
            ItemDesLayout itemTradePair = rootView.findViewById(id);
            if (itemTradePair == null) {
                break missingId;
            }

            id = R.id.itemTxid;
            ItemDesLayout itemTxid = rootView.findViewById(id);
            if (itemTxid == null) {
                break missingId;
            }

            id = R.id.itemType;
            ItemDesLayout itemType = rootView.findViewById(id);
            if (itemType == null) {
                break missingId;
            }

            id = R.id.tvOrderNumber;
            TextView tvOrderNumber = rootView.findViewById(id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views. The cast throws ClassCastException
            // if the root passed in is not a LinearLayout.
            return new BorrowLayoutTransactionRecordRepayBinding((LinearLayout) rootView,
                    itemAmount, itemOrderNumber, itemRepayType, itemSellAmount, itemSellPrice,
                    itemTime, itemTradePair, itemTxid, itemType, tvOrderNumber);
        }
        // Converts the id of the first missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
