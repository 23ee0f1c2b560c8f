/*
 * Wraps the deposit_fragment_asset_demand_transaction_record layout, a ConstraintLayout holding an
 * EmptyDataLayout and a RecyclerView. Its ids match those of the income-record binding, which
 * causes no clash because bind only searches beneath the root it is given. inflate produces the
 * tree, and bind either fills both fields or throws a NullPointerException naming the absent id.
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

public final class DepositFragmentAssetDemandTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  private DepositFragmentAssetDemandTransactionRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static DepositFragmentAssetDemandTransactionRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositFragmentAssetDemandTransactionRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is false so it returns the layout root. Attaching happens
    // next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.deposit_fragment_asset_demand_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositFragmentAssetDemandTransactionRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      // id holds the id being searched, so if recyclerView is absent after llNoData is found, the
      // message names R.id.recyclerView.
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

      // The cast to ConstraintLayout runs after both lookups, so a different root type raises
      // ClassCastException here.
      return new DepositFragmentAssetDemandTransactionRecordBinding((ConstraintLayout) rootView,
          llNoData, recyclerView);
    }
    // Turns the remaining id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
