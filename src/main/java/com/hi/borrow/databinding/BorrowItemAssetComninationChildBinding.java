/*
 * Holds typed references to the eight child views of the borrow_item_asset_comnination_child
 * layout, whose root is a ConstraintLayout. The inflate overloads build the tree and hand its root
 * to bind. bind resolves ivArrow through tvTip in order and builds the instance only when every
 * one is present; a missing view ends in an exception naming its ID.
 */
package com.hi.borrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.borrow.R;
import com.hi.common.base.common.AssetTextView;

public final class BorrowItemAssetComninationChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View topLine;

  /**
   * Typed as AssetTextView, as is tvPledgeAmount; bind's lookups cast to that class, so a view of
   * another class under either ID throws ClassCastException.
   */
  @NonNull
  public final AssetTextView tvBorrowAmount;

  @NonNull
  public final TextView tvBorrowAmountDes;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final AssetTextView tvPledgeAmount;

  @NonNull
  public final TextView tvPledgeAmountDes;

  @NonNull
  public final TextView tvTip;

  /**
   * The four TextView parameters can be swapped in bind's call without a compile error, so that
   * call must keep this order.
   */
  private BorrowItemAssetComninationChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull View topLine, @NonNull AssetTextView tvBorrowAmount,
      @NonNull TextView tvBorrowAmountDes, @NonNull TextView tvCreateAt,
      @NonNull AssetTextView tvPledgeAmount, @NonNull TextView tvPledgeAmountDes,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.topLine = topLine;
    this.tvBorrowAmount = tvBorrowAmount;
    this.tvBorrowAmountDes = tvBorrowAmountDes;
    this.tvCreateAt = tvCreateAt;
    this.tvPledgeAmount = tvPledgeAmount;
    this.tvPledgeAmountDes = tvPledgeAmountDes;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowItemAssetComninationChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowItemAssetComninationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the ConstraintLayout root itself. parent, if given, only
    // supplies layout params, and a true attachToParent adds the root to it, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.borrow_item_asset_comnination_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowItemAssetComninationChildBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // findViewById searches rootView and its descendants; each step stores the ID first, so on a
    // break id identifies the missing view.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvBorrowAmount;
      AssetTextView tvBorrowAmount = rootView.findViewById(id);
      if (tvBorrowAmount == null) {
        break missingId;
      }

      id = R.id.tvBorrowAmountDes;
      TextView tvBorrowAmountDes = rootView.findViewById(id);
      if (tvBorrowAmountDes == null) {
        break missingId;
      }

      id = R.id.tvCreateAt;
      TextView tvCreateAt = rootView.findViewById(id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tvPledgeAmount;
      AssetTextView tvPledgeAmount = rootView.findViewById(id);
      if (tvPledgeAmount == null) {
        break missingId;
      }

      id = R.id.tvPledgeAmountDes;
      TextView tvPledgeAmountDes = rootView.findViewById(id);
      if (tvPledgeAmountDes == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Runs after all eight views are found; the cast to ConstraintLayout throws
      // ClassCastException if bind received another root type.
      return new BorrowItemAssetComninationChildBinding((ConstraintLayout) rootView, ivArrow,
          topLine, tvBorrowAmount, tvBorrowAmountDes, tvCreateAt, tvPledgeAmount,
          tvPledgeAmountDes, tvTip);
    }
    // For example, without tvCreateAt, four lookups pass, the fifth breaks, and the message ends
    // in id/tvCreateAt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
