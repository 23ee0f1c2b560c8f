/*
 * Wraps the deposit_item_asset_demand_income_record layout: a LinearLayout root with two required
 * TextViews, tvAmount and tvTime. The inflate overloads and bind share one path: inflate builds
 * the tree, and bind checks both IDs and constructs the binding. The text views are then read
 * through final fields.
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

/**
 * 理财 - 活期 - 持仓 - 收益记录表单
 */
public final class DepositItemAssetDemandIncomeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  private DepositItemAssetDemandIncomeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositItemAssetDemandIncomeRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout parameters; the caller is responsible for
    // attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositItemAssetDemandIncomeRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root, which bind
    // then searches.
    View root = inflater.inflate(R.layout.deposit_item_asset_demand_income_record, parent, false);
    // Attachment happens only on request. A true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositItemAssetDemandIncomeRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tvAmount is checked first, so if both views are absent the error names tvAmount only.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast still throws ClassCastException if
      // rootView is not the LinearLayout root.
      return new DepositItemAssetDemandIncomeRecordBinding((LinearLayout) rootView, tvAmount,
          tvTime);
    }
    // Resolves the failing ID to its package:type/name resource name, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
