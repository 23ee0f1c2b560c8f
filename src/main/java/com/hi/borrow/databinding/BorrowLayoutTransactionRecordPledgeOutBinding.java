/*
 * Holds typed references to the views of the pledge-out transaction record layout: a LinearLayout
 * root with seven ItemDesLayout rows, one RelativeLayout and one TextView. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each child by id and creates the holder
 * through the private constructor. bind can also be called directly on a view that was inflated
 * elsewhere. Every field is assigned once and never reassigned, so the references stay tied to the
 * single tree they were found in.
 */
package com.hi.borrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.borrow.R;
import com.hi.ui.ItemDesLayout;

public final class BorrowLayoutTransactionRecordPledgeOutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the concrete LinearLayout type
     * rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ItemDesLayout itemAmount;

    @NonNull
    public final ItemDesLayout itemOrderNumber;

    @NonNull
    public final ItemDesLayout itemSource;

    @NonNull
    public final ItemDesLayout itemTime;

    @NonNull
    public final ItemDesLayout itemTradePair;

    @NonNull
    public final ItemDesLayout itemTxid;

    @NonNull
    public final ItemDesLayout itemType;

    @NonNull
    public final RelativeLayout rlSource;

    @NonNull
    public final TextView tvOutTo;

    /**
     * Private so that an instance can only come from bind, after every lookup has succeeded.
     */
    private BorrowLayoutTransactionRecordPledgeOutBinding(@NonNull LinearLayout rootView,
            @NonNull ItemDesLayout itemAmount, @NonNull ItemDesLayout itemOrderNumber,
            @NonNull ItemDesLayout itemSource, @NonNull ItemDesLayout itemTime,
            @NonNull ItemDesLayout itemTradePair, @NonNull ItemDesLayout itemTxid,
            @NonNull ItemDesLayout itemType, @NonNull RelativeLayout rlSource,
            @NonNull TextView tvOutTo) {
        this.rootView = rootView;
        this.itemAmount = itemAmount;
        this.itemOrderNumber = itemOrderNumber;
        this.itemSource = itemSource;
        this.itemTime = itemTime;
        this.itemTradePair = itemTradePair;
        this.itemTxid = itemTxid;
        this.itemType = itemType;
        this.rlSource = rlSource;
        this.tvOutTo = tvOutTo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BorrowLayoutTransactionRecordPledgeOutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent, so the root gets no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BorrowLayoutTransactionRecordPledgeOutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always given false, and attaching is done separately below. The parent
        // can still supply layout params during inflation. If attachToParent is true while parent
        // is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.borrow_layout_transaction_record_pledge_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BorrowLayoutTransactionRecordPledgeOutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. When one lookup fails and breaks out of this
        // block, id still names the first missing view. For example, if itemTime is absent, id
        // holds R.id.itemTime and itemTradePair, itemTxid, itemType, rlSource and tvOutTo are
        // never searched.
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

            id = R.id.itemSource;
            ItemDesLayout itemSource = rootView.findViewById(id);
            if (itemSource == null) {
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

            id = R.id.rlSource;
            RelativeLayout rlSource = rootView.findViewById(id);
            if (rlSource == null) {
                break missingId;
            }

            id = R.id.tvOutTo;
            TextView tvOutTo = rootView.findViewById(id);
            if (tvOutTo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, even
            // when all nine children were found.
            return new BorrowLayoutTransactionRecordPledgeOutBinding((LinearLayout) rootView,
                    itemAmount, itemOrderNumber, itemSource, itemTime, itemTradePair, itemTxid,
                    itemType, rlSource, tvOutTo);
        }
        // Reached only through a break. It turns the stored numeric id into its resource name so
        // the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
