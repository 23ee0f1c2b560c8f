/*
 * Holds typed references to the deposit_fragment_asset_fixed_income_record layout: a
 * ConstraintLayout root with an EmptyDataLayout and a RecyclerView beneath it. The inflate
 * overloads create the view tree and route it through bind, which finds both children and
 * constructs the binding. Callers then read the final fields directly.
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

/**
 * 理财 - 定期 - 收益记录表单
 */
public final class DepositFragmentAssetFixedIncomeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  private DepositFragmentAssetFixedIncomeRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static DepositFragmentAssetFixedIncomeRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositFragmentAssetFixedIncomeRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root that bind expects;
    // a non-null parent only contributes layout parameters here.
    View root = inflater.inflate(R.layout.deposit_fragment_asset_fixed_income_record, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositFragmentAssetFixedIncomeRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If llNoData is missing, the block exits before recyclerView is looked up, so only llNoData
    // is named in the error.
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

      // The cast requires rootView to be the ConstraintLayout root. Binding an inner view fails
      // here with ClassCastException, even when both IDs are found.
      return new DepositFragmentAssetFixedIncomeRecordBinding((ConstraintLayout) rootView,
          llNoData, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
