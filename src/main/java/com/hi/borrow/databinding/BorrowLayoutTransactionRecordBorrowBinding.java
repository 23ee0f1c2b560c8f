/*
 * Keeps typed references to the views of the borrow_layout_transaction_record_borrow layout, whose
 * root is a LinearLayout. The rows are nine ItemDesLayout views plus a separate TextView,
 * tvSendTo. Both inflate methods route through bind. bind looks up the ten child views in field
 * order and builds the object only when every ID resolves. The fields are final, so a new binding
 * is needed to point at a freshly inflated layout.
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

public final class BorrowLayoutTransactionRecordBorrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every item field is cast to ItemDesLayout in bind; a view with one of these IDs but another
   * class raises ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ItemDesLayout itemAmount;

  @NonNull
  public final ItemDesLayout itemFee;

  @NonNull
  public final ItemDesLayout itemOrderNumber;

  @NonNull
  public final ItemDesLayout itemReceive;

  @NonNull
  public final ItemDesLayout itemSendTo;

  @NonNull
  public final ItemDesLayout itemTime;

  @NonNull
  public final ItemDesLayout itemTradePair;

  @NonNull
  public final ItemDesLayout itemTxid;

  @NonNull
  public final ItemDesLayout itemType;

  /**
   * Looked up separately from itemSendTo, so the layout has to contain both IDs or bind throws.
   */
  @NonNull
  public final TextView tvSendTo;

  private BorrowLayoutTransactionRecordBorrowBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDesLayout itemAmount, @NonNull ItemDesLayout itemFee,
      @NonNull ItemDesLayout itemOrderNumber, @NonNull ItemDesLayout itemReceive,
      @NonNull ItemDesLayout itemSendTo, @NonNull ItemDesLayout itemTime,
      @NonNull ItemDesLayout itemTradePair, @NonNull ItemDesLayout itemTxid,
      @NonNull ItemDesLayout itemType, @NonNull TextView tvSendTo) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemFee = itemFee;
    this.itemOrderNumber = itemOrderNumber;
    this.itemReceive = itemReceive;
    this.itemSendTo = itemSendTo;
    this.itemTime = itemTime;
    this.itemTradePair = itemTradePair;
    this.itemTxid = itemTxid;
    this.itemType = itemType;
    this.tvSendTo = tvSendTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowLayoutTransactionRecordBorrowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false; the root is added to parent afterwards only when
   * attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static BorrowLayoutTransactionRecordBorrowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.borrow_layout_transaction_record_borrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowLayoutTransactionRecordBorrowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; the labeled block exits on the first null. For example, if
    // itemAmount through itemTradePair are found but itemTxid is absent, the exception names
    // itemTxid and the itemType and tvSendTo lookups never run.
    int id;
    missingId: {
      id = R.id.itemAmount;
      ItemDesLayout itemAmount = (ItemDesLayout) rootView.findViewById(id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemFee;
      ItemDesLayout itemFee = (ItemDesLayout) rootView.findViewById(id);
      if (itemFee == null) {
        break missingId;
      }

      id = R.id.itemOrderNumber;
      ItemDesLayout itemOrderNumber = (ItemDesLayout) rootView.findViewById(id);
      if (itemOrderNumber == null) {
        break missingId;
      }

      id = R.id.itemReceive;
      ItemDesLayout itemReceive = (ItemDesLayout) rootView.findViewById(id);
      if (itemReceive == null) {
        break missingId;
      }

      id = R.id.itemSendTo;
      ItemDesLayout itemSendTo = (ItemDesLayout) rootView.findViewById(id);
      if (itemSendTo == null) {
        break missingId;
      }

      id = R.id.itemTime;
      ItemDesLayout itemTime = (ItemDesLayout) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.itemTradePair;
      ItemDesLayout itemTradePair = (ItemDesLayout) rootView.findViewById(id);
      if (itemTradePair == null) {
        break missingId;
      }

      id = R.id.itemTxid;
      ItemDesLayout itemTxid = (ItemDesLayout) rootView.findViewById(id);
      if (itemTxid == null) {
        break missingId;
      }

      id = R.id.itemType;
      ItemDesLayout itemType = (ItemDesLayout) rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.tvSendTo;
      TextView tvSendTo = (TextView) rootView.findViewById(id);
      if (tvSendTo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new BorrowLayoutTransactionRecordBorrowBinding((LinearLayout) rootView, itemAmount,
          itemFee, itemOrderNumber, itemReceive, itemSendTo, itemTime, itemTradePair, itemTxid,
          itemType, tvSendTo);
    }
    // The resource name of the recorded ID, in package:type/entry form, is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
