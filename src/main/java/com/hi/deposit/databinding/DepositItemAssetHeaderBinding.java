/*
 * Inflates the deposit_item_asset_header layout and exposes its LinearLayout root together with a
 * currency ImageView, a divider View and TextViews for amount and name. The inflate overloads
 * create the tree, and bind links each field to the child with the matching id. A binding is
 * returned only if all four children exist; the first one missing, in lookup order, is named in
 * the thrown exception.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.deposit.R;

public final class DepositItemAssetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  private DepositItemAssetHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCurrency,
      @NonNull View line, @NonNull TextView tvAmount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.line = line;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositItemAssetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build the root's layout params from, so
    // those attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositItemAssetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the header's own LinearLayout. That is the
    // view bind expects and the one addView attaches.
    View root = inflater.inflate(R.layout.deposit_item_asset_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositItemAssetHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and its id is reported.
    int id;
    missingId: {
      // The order is ivCurrency, line, tvAmount, tvName. line is found as a plain View, so any
      // view class with that id is accepted for it.
      id = R.id.ivCurrency;
      ImageView ivCurrency = (ImageView) rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Every reference passed here was checked for null above, which is what makes the @NonNull
      // fields hold for the binding's whole life.
      return new DepositItemAssetHeaderBinding((LinearLayout) rootView, ivCurrency, line, tvAmount,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
