/*
 * Binds the fixed-deposit history layout: inflation produces a CoordinatorLayout tree, bind
 * fetches its app bar, top row, list, scrollable container and record title by id, and the private
 * constructor stores them. A lookup that returns null stops binding and throws with that view's
 * resource name, so no half-filled binding is returned.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.hi.deposit.R;
import com.hi.ui.scrollable.ScrollableLayout;

/**
 * ViewBinding of the <code>deposit_activity_asset_fixed_history.xml</code> layout file.
 */
public final class DepositActivityAssetFixedHistoryBinding implements ViewBinding {
  /**
   * Stored from the view passed to bind, cast to CoordinatorLayout, and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollableLayout scrollable;

  @NonNull
  public final TextView tvRecordTitle;

  /**
   * Reached only from bind once all five lookups returned non-null views.
   */
  private DepositActivityAssetFixedHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull ScrollableLayout scrollable,
      @NonNull TextView tvRecordTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.scrollable = scrollable;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositActivityAssetFixedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositActivityAssetFixedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and handled below, so the parent only informs layout
    // params here; a null parent with attachToParent true fails on parent.addView.
    View root = inflater.inflate(R.layout.deposit_activity_asset_fixed_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositActivityAssetFixedHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // First lookup; when several views are missing, the error names whichever comes first in
      // this sequence.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollable;
      ScrollableLayout scrollable = rootView.findViewById(id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle;
      TextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a CoordinatorLayout.
      return new DepositActivityAssetFixedHistoryBinding((CoordinatorLayout) rootView, appBarLayout,
          llTop, recyclerView, scrollable, tvRecordTitle);
    }
    // Here id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
