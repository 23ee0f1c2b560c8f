/*
 * Holds typed references to the nine child views of the borrow_item_asset_combination layout,
 * whose root is a CardView. Either inflate overload builds the tree and passes its root to bind.
 * bind resolves the views in declaration order and constructs the binding only when all nine
 * exist.
 */
package com.hi.borrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.borrow.R;
import com.hi.common.base.common.AssetTextView;

public final class BorrowItemAssetCombinationBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so getRoot returns the very view that was passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flLock;

  @NonNull
  public final RecyclerView rvChild;

  /**
   * tvBorrowAmount, tvPledgeAmount and tvPledgeRate are typed as AssetTextView, each paired with a
   * plain TextView whose name ends in Des; the lookup for each casts to its declared class.
   */
  @NonNull
  public final AssetTextView tvBorrowAmount;

  @NonNull
  public final TextView tvBorrowAmountDes;

  @NonNull
  public final AssetTextView tvPledgeAmount;

  @NonNull
  public final TextView tvPledgeAmountDes;

  @NonNull
  public final AssetTextView tvPledgeRate;

  @NonNull
  public final TextView tvPledgeRateDes;

  @NonNull
  public final TextView tvStatus;

  /**
   * Three parameters are AssetTextView and four are TextView. Swapping two of the same type in
   * bind's call compiles yet binds the wrong views, so that call must match this list.
   */
  private BorrowItemAssetCombinationBinding(@NonNull CardView rootView, @NonNull FrameLayout flLock,
      @NonNull RecyclerView rvChild, @NonNull AssetTextView tvBorrowAmount,
      @NonNull TextView tvBorrowAmountDes, @NonNull AssetTextView tvPledgeAmount,
      @NonNull TextView tvPledgeAmountDes, @NonNull AssetTextView tvPledgeRate,
      @NonNull TextView tvPledgeRateDes, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.flLock = flLock;
    this.rvChild = rvChild;
    this.tvBorrowAmount = tvBorrowAmount;
    this.tvBorrowAmountDes = tvBorrowAmountDes;
    this.tvPledgeAmount = tvPledgeAmount;
    this.tvPledgeAmountDes = tvPledgeAmountDes;
    this.tvPledgeRate = tvPledgeRate;
    this.tvPledgeRateDes = tvPledgeRateDes;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowItemAssetCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowItemAssetCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the CardView root, not parent. parent only
    // supplies layout params, and attachToParent requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.borrow_item_asset_combination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowItemAssetCombinationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run from flLock first to tvStatus last, and the first null stops the chain, so a
    // layout missing several IDs reports only the earliest.
    missingId: {
      id = R.id.flLock;
      FrameLayout flLock = rootView.findViewById(id);
      if (flLock == null) {
        break missingId;
      }

      id = R.id.rvChild;
      RecyclerView rvChild = rootView.findViewById(id);
      if (rvChild == null) {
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

      id = R.id.tvPledgeRate;
      AssetTextView tvPledgeRate = rootView.findViewById(id);
      if (tvPledgeRate == null) {
        break missingId;
      }

      id = R.id.tvPledgeRateDes;
      TextView tvPledgeRateDes = rootView.findViewById(id);
      if (tvPledgeRateDes == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after nine non-null lookups; the CardView cast throws ClassCastException for
      // a root of another type.
      return new BorrowItemAssetCombinationBinding((CardView) rootView, flLock, rvChild,
          tvBorrowAmount, tvBorrowAmountDes, tvPledgeAmount, tvPledgeAmountDes, tvPledgeRate,
          tvPledgeRateDes, tvStatus);
    }
    // For example, with tvPledgeRate absent, six lookups pass, the seventh breaks, and the message
    // ends in id/tvPledgeRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
