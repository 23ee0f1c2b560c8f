/*
 * Holds typed references to the views of the deposit_fragment_asset_fixed layout, whose root is a
 * NestedScrollView. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up thirteen child views by ID and hands them, with the root, to the private constructor;
 * it is the only code that creates an instance. Once built, every view field is final and
 * non-null, so callers read the fields directly without further lookups or null checks.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.deposit.R;
import com.hi.ui.EmptyDataLayout;

/**
 * 理财 - 定期 - 我的理财
 */
public final class DepositFragmentAssetFixedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the concrete NestedScrollView type
   * rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvRecyclerView;

  @NonNull
  public final LinearLayout llCumulativeIncome;

  @NonNull
  public final LinearLayout llIncome;

  /**
   * Typed as the custom EmptyDataLayout, so the view with this ID must be that class; any other
   * class makes the implicit cast in bind throw ClassCastException.
   */
  @NonNull
  public final EmptyDataLayout llNoData;

  @NonNull
  public final LinearLayout llTransaction;

  @NonNull
  public final LinearLayout llViewHistoryAssetBottom;

  @NonNull
  public final LinearLayout llViewHistoryAssetTop;

  @NonNull
  public final LinearLayout llYesterdaysEarnings;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCumulativeIncome;

  @NonNull
  public final TextView tvUnearnedEarnings;

  @NonNull
  public final TextView tvValuation;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when it is stored.
   */
  private DepositFragmentAssetFixedBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvRecyclerView, @NonNull LinearLayout llCumulativeIncome,
      @NonNull LinearLayout llIncome, @NonNull EmptyDataLayout llNoData,
      @NonNull LinearLayout llTransaction, @NonNull LinearLayout llViewHistoryAssetBottom,
      @NonNull LinearLayout llViewHistoryAssetTop, @NonNull LinearLayout llYesterdaysEarnings,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAmount,
      @NonNull TextView tvCumulativeIncome, @NonNull TextView tvUnearnedEarnings,
      @NonNull TextView tvValuation) {
    this.rootView = rootView;
    this.cvRecyclerView = cvRecyclerView;
    this.llCumulativeIncome = llCumulativeIncome;
    this.llIncome = llIncome;
    this.llNoData = llNoData;
    this.llTransaction = llTransaction;
    this.llViewHistoryAssetBottom = llViewHistoryAssetBottom;
    this.llViewHistoryAssetTop = llViewHistoryAssetTop;
    this.llYesterdaysEarnings = llYesterdaysEarnings;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvCumulativeIncome = tvCumulativeIncome;
    this.tvUnearnedEarnings = tvUnearnedEarnings;
    this.tvValuation = tvValuation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositFragmentAssetFixedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached;
    // the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositFragmentAssetFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here no matter what the caller asked for, so the inflater returns the
    // layout's own root rather than the parent; a non-null parent still supplies layout parameters
    // for that root.
    View root = inflater.inflate(R.layout.deposit_fragment_asset_fixed, parent, false);
    // Attaching by hand afterwards keeps root as the layout root that bind expects. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's NestedScrollView root; passing an inner view makes the cast when
   * building the binding throw ClassCastException.
   */
  @NonNull
  public static DepositFragmentAssetFixedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the view that
    // was not found. The lookups run in a fixed order and stop at the first failure, so only one
    // missing ID is reported even if several are absent.
    missingId: {
      id = R.id.cvRecyclerView;
      CardView cvRecyclerView = rootView.findViewById(id);
      if (cvRecyclerView == null) {
        break missingId;
      }

      id = R.id.llCumulativeIncome;
      LinearLayout llCumulativeIncome = rootView.findViewById(id);
      if (llCumulativeIncome == null) {
        break missingId;
      }

      id = R.id.llIncome;
      LinearLayout llIncome = rootView.findViewById(id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.llNoData;
      EmptyDataLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llTransaction;
      LinearLayout llTransaction = rootView.findViewById(id);
      if (llTransaction == null) {
        break missingId;
      }

      id = R.id.llViewHistoryAssetBottom;
      LinearLayout llViewHistoryAssetBottom = rootView.findViewById(id);
      if (llViewHistoryAssetBottom == null) {
        break missingId;
      }

      id = R.id.llViewHistoryAssetTop;
      LinearLayout llViewHistoryAssetTop = rootView.findViewById(id);
      if (llViewHistoryAssetTop == null) {
        break missingId;
      }

      id = R.id.llYesterdaysEarnings;
      LinearLayout llYesterdaysEarnings = rootView.findViewById(id);
      if (llYesterdaysEarnings == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCumulativeIncome;
      TextView tvCumulativeIncome = rootView.findViewById(id);
      if (tvCumulativeIncome == null) {
        break missingId;
      }

      id = R.id.tvUnearnedEarnings;
      TextView tvUnearnedEarnings = rootView.findViewById(id);
      if (tvUnearnedEarnings == null) {
        break missingId;
      }

      id = R.id.tvValuation;
      TextView tvValuation = rootView.findViewById(id);
      if (tvValuation == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new DepositFragmentAssetFixedBinding((NestedScrollView) rootView, cvRecyclerView,
          llCumulativeIncome, llIncome, llNoData, llTransaction, llViewHistoryAssetBottom,
          llViewHistoryAssetTop, llYesterdaysEarnings, recyclerView, tvAmount, tvCumulativeIncome,
          tvUnearnedEarnings, tvValuation);
    }
    // Converts the integer ID into its package:type/name resource name for the message. For
    // example, a missing tvValuation is reported by its readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, because every field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
