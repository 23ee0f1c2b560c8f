/*
 * Wraps the deposit_item_asset layout, a LinearLayout root with one required ImageView,
 * ivCurrency2. Either inflate overload inflates the layout and hands its root to bind. bind finds
 * that view and builds the binding through the private constructor.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.deposit.R;

public final class DepositItemAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurrency2;

  /**
   * Only bind calls this, after ivCurrency2 has been found, so both arguments are non-null.
   */
  private DepositItemAssetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCurrency2) {
    this.rootView = rootView;
    this.ivCurrency2 = ivCurrency2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositItemAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned even when a parent is given; the
    // parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.deposit_item_asset, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositItemAssetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // This block does a single lookup, so ivCurrency2 is the only ID it can report as missing.
    missingId: {
      id = R.id.ivCurrency2;
      ImageView ivCurrency2 = rootView.findViewById(id);
      if (ivCurrency2 == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root; any other type throws ClassCastException here.
      return new DepositItemAssetBinding((LinearLayout) rootView, ivCurrency2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
