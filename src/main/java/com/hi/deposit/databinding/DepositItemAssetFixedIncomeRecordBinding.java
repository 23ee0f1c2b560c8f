/*
 * Inflates the deposit_item_asset_fixed_income_record layout and exposes its LinearLayout root and
 * three TextViews for amount, name and time. Unlike the other fixed-asset item bindings, it has no
 * divider child. Each inflate overload hands the new view to bind, which checks every child by id
 * and throws if any is absent.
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

public final class DepositItemAssetFixedIncomeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private DepositItemAssetFixedIncomeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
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
  public static DepositItemAssetFixedIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositItemAssetFixedIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent non-null, the root gets layout params from it. Whether it is added to the parent
    // is decided only by attachToParent and the addView call below.
    View root = inflater.inflate(R.layout.deposit_item_asset_fixed_income_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositItemAssetFixedIncomeRecordBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and its id is reported.
    int id;
    missingId: {
      // For example, if tvAmount and tvName are found but tvTime is not, id still holds
      // R.id.tvTime when the block is left, so tvTime is the child reported.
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

      return new DepositItemAssetFixedIncomeRecordBinding((LinearLayout) rootView, tvAmount, tvName,
          tvTime);
    }
    // getResourceName turns the integer id back into its package:type/entry form for the message.
    // This line runs only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
