/*
 * Keeps typed references to the views of the borrow_item_asset_single layout, whose root is a
 * CardView. Both inflate methods end in bind, which looks up seven child views by ID and passes
 * them to the private constructor. Calling bind directly on an already inflated root takes the
 * same route. After that the object only hands out those views through final fields, so each
 * access returns the same view instance.
 */
package com.hi.borrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hi.borrow.R;
import com.hi.common.base.common.AssetTextView;

public final class BorrowItemAssetSingleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Declared as AssetTextView, so bind casts the found view to that class. A view with this ID but
   * another class fails with ClassCastException instead of the missing-view message.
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
  public final TextView tvStatus;

  private BorrowItemAssetSingleBinding(@NonNull CardView rootView, @NonNull ImageView ivArrow,
      @NonNull AssetTextView tvBorrowAmount, @NonNull TextView tvBorrowAmountDes,
      @NonNull TextView tvCreateAt, @NonNull AssetTextView tvPledgeAmount,
      @NonNull TextView tvPledgeAmountDes, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvBorrowAmount = tvBorrowAmount;
    this.tvBorrowAmountDes = tvBorrowAmountDes;
    this.tvCreateAt = tvCreateAt;
    this.tvPledgeAmount = tvPledgeAmount;
    this.tvPledgeAmountDes = tvPledgeAmountDes;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowItemAssetSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, then adds the root by hand.
   * The parent is still passed so the inflater can build layout params from it. attachToParent
   * true therefore needs a non-null parent.
   */
  @NonNull
  public static BorrowItemAssetSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.borrow_item_asset_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowItemAssetSingleBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it names the first missing view in lookup
    // order. For example, if only tvCreateAt is absent, ivArrow through tvBorrowAmountDes are
    // found and the exception names tvCreateAt.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvBorrowAmount;
      AssetTextView tvBorrowAmount = (AssetTextView) rootView.findViewById(id);
      if (tvBorrowAmount == null) {
        break missingId;
      }

      id = R.id.tvBorrowAmountDes;
      TextView tvBorrowAmountDes = (TextView) rootView.findViewById(id);
      if (tvBorrowAmountDes == null) {
        break missingId;
      }

      id = R.id.tvCreateAt;
      TextView tvCreateAt = (TextView) rootView.findViewById(id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tvPledgeAmount;
      AssetTextView tvPledgeAmount = (AssetTextView) rootView.findViewById(id);
      if (tvPledgeAmount == null) {
        break missingId;
      }

      id = R.id.tvPledgeAmountDes;
      TextView tvPledgeAmountDes = (TextView) rootView.findViewById(id);
      if (tvPledgeAmountDes == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new BorrowItemAssetSingleBinding((CardView) rootView, ivArrow, tvBorrowAmount,
          tvBorrowAmountDes, tvCreateAt, tvPledgeAmount, tvPledgeAmountDes, tvStatus);
    }
    // getResourceName returns the package:type/entry form of the ID, which goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
