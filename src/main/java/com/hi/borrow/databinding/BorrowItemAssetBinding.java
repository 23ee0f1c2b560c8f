/*
 * Holds typed references to the two child views of the borrow_item_asset layout, whose root is a
 * LinearLayout; the inflate overloads build the tree, and bind checks both IDs in order before
 * constructing the instance.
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
import com.hi.common.base.common.AssetTextView;

public final class BorrowItemAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AssetTextView; bind's lookup casts to it, so a view of another class under this ID
   * throws ClassCastException.
   */
  @NonNull
  public final AssetTextView tvAsset;

  @NonNull
  public final TextView tvCurrency;

  private BorrowItemAssetBinding(@NonNull LinearLayout rootView, @NonNull AssetTextView tvAsset,
      @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.tvAsset = tvAsset;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowItemAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root; a true
    // attachToParent adds it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.borrow_item_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowItemAssetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tvAsset;
      AssetTextView tvAsset = rootView.findViewById(id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      return new BorrowItemAssetBinding((LinearLayout) rootView, tvAsset, tvCurrency);
    }
    // If tvAsset is found but tvCurrency is not, id is R.id.tvCurrency here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
