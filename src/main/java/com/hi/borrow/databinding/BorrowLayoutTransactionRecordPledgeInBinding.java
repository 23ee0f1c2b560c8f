/*
 * Keeps typed references to the views of the borrow_layout_transaction_record_pledge_in layout,
 * whose root is a LinearLayout. It holds eight ItemDesLayout rows plus a RelativeLayout rlSource
 * and a TextView tvSource. The inflate methods inflate the layout and pass the root to bind. bind
 * resolves the ten child views in field order and constructs the object once all are found.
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

public final class BorrowLayoutTransactionRecordPledgeInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemDesLayout itemAmount;

  @NonNull
  public final ItemDesLayout itemOrderNumber;

  @NonNull
  public final ItemDesLayout itemPayType;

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

  /**
   * Cast to RelativeLayout in bind, so the view with this ID must be that class or a subclass, or
   * ClassCastException follows.
   */
  @NonNull
  public final RelativeLayout rlSource;

  /**
   * Looked up independently of itemSource and rlSource; all three IDs must exist in the layout.
   */
  @NonNull
  public final TextView tvSource;

  private BorrowLayoutTransactionRecordPledgeInBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDesLayout itemAmount, @NonNull ItemDesLayout itemOrderNumber,
      @NonNull ItemDesLayout itemPayType, @NonNull ItemDesLayout itemSource,
      @NonNull ItemDesLayout itemTime, @NonNull ItemDesLayout itemTradePair,
      @NonNull ItemDesLayout itemTxid, @NonNull ItemDesLayout itemType,
      @NonNull RelativeLayout rlSource, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemOrderNumber = itemOrderNumber;
    this.itemPayType = itemPayType;
    this.itemSource = itemSource;
    this.itemTime = itemTime;
    this.itemTradePair = itemTradePair;
    this.itemTxid = itemTxid;
    this.itemType = itemType;
    this.rlSource = rlSource;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowLayoutTransactionRecordPledgeInBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here; with attachToParent true the root is added via addView,
   * which requires a non-null parent.
   */
  @NonNull
  public static BorrowLayoutTransactionRecordPledgeInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.borrow_layout_transaction_record_pledge_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowLayoutTransactionRecordPledgeInBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the exception names the first missing view. If only
    // rlSource is absent, the eight item lookups succeed, the block breaks, and tvSource is never
    // searched.
    int id;
    missingId: {
      id = R.id.itemAmount;
      ItemDesLayout itemAmount = (ItemDesLayout) rootView.findViewById(id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemOrderNumber;
      ItemDesLayout itemOrderNumber = (ItemDesLayout) rootView.findViewById(id);
      if (itemOrderNumber == null) {
        break missingId;
      }

      id = R.id.itemPayType;
      ItemDesLayout itemPayType = (ItemDesLayout) rootView.findViewById(id);
      if (itemPayType == null) {
        break missingId;
      }

      id = R.id.itemSource;
      ItemDesLayout itemSource = (ItemDesLayout) rootView.findViewById(id);
      if (itemSource == null) {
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

      id = R.id.rlSource;
      RelativeLayout rlSource = (RelativeLayout) rootView.findViewById(id);
      if (rlSource == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = (TextView) rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new BorrowLayoutTransactionRecordPledgeInBinding((LinearLayout) rootView, itemAmount,
          itemOrderNumber, itemPayType, itemSource, itemTime, itemTradePair, itemTxid, itemType,
          rlSource, tvSource);
    }
    // The full resource name of the first unresolved ID becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
