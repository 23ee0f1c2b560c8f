/*
 * Inflates the deposit_item_asset_fixed layout and keeps typed references to its root LinearLayout
 * and four children: a plain View named line and three TextViews. Both inflate overloads end in
 * bind, which finds each child by id in a fixed order and builds an instance only when every one
 * is present. Callers then read the public final fields instead of searching the view tree
 * themselves.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.deposit.R;

public final class DepositItemAssetFixedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private DepositItemAssetFixedBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvAmount, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositItemAssetFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositItemAssetFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. The false flag
    // stops the inflater from attaching: with true it would return the parent, and bind would then
    // be handed the wrong view.
    View root = inflater.inflate(R.layout.deposit_item_asset_fixed, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly. The
    // one-argument inflate always passes null and false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositItemAssetFixedBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Lookups run line, tvAmount, tvName, tvTime. Because id is overwritten before each one, it
      // names the first child that came back null.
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

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new DepositItemAssetFixedBinding((LinearLayout) rootView, line, tvAmount, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
