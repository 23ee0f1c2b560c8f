/*
 * Wraps the deposit_fragment_asset_demand_income_record layout, whose root is a ConstraintLayout,
 * and exposes its EmptyDataLayout llNoData and its RecyclerView. inflate builds the tree and hands
 * the root to bind. bind looks up both ids and throws a NullPointerException naming the first one
 * absent, so a binding always carries both views.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.deposit.R;
import com.hi.ui.EmptyDataLayout;

public final class DepositFragmentAssetDemandIncomeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  private DepositFragmentAssetDemandIncomeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataLayout llNoData, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositFragmentAssetDemandIncomeRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies none of the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositFragmentAssetDemandIncomeRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind. A true
    // attachToParent with a null parent throws a NullPointerException at addView below.
    View root = inflater.inflate(R.layout.deposit_fragment_asset_demand_income_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositFragmentAssetDemandIncomeRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.llNoData;
      EmptyDataLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, and only after
      // both lookups succeed.
      return new DepositFragmentAssetDemandIncomeRecordBinding((ConstraintLayout) rootView,
          llNoData, recyclerView);
    }
    // The id left from the failed lookup is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
