/*
 * Holds typed references to the views of the borrow_activity_history_order layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and passes its root to bind. bind looks up the seven
 * child views by id in a fixed order and creates an instance only when all of them are found;
 * otherwise it throws, naming the first missing id. The list area combines a SmartRefreshLayout, a
 * RecyclerView and an EmptyDataLayout, and this class only holds them: filling the list,
 * refreshing and switching to the empty view are up to the caller.
 */
package com.hi.borrow.databinding;

import android.annotation.SuppressLint;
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
import com.hi.borrow.R;
import com.hi.ui.EmptyDataLayout;
import com.hi.ui.scrollable.ScrollableLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only bind can create an instance, and it does so after every lookup has returned a view, so no
 * field is ever null.
 */
public final class BorrowActivityHistoryOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Required like every other view: a layout without llNoData cannot be bound, even on screens
   * that never show the empty state.
   */
  @NonNull
  public final EmptyDataLayout llNoData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollableLayout scrollable;

  @NonNull
  public final TextView tvRecordTitle;

  private BorrowActivityHistoryOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyDataLayout llNoData,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ScrollableLayout scrollable,
      @NonNull TextView tvRecordTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llNoData = llNoData;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollable = scrollable;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToRoot stays false so that inflate returns
    // the CoordinatorLayout itself, which bind then casts.
    View root = inflater.inflate(R.layout.borrow_activity_history_order, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingResourceType")
  @NonNull
  public static BorrowActivityHistoryOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both llTop and
      // tvRecordTitle absent, the error names llTop.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.llNoData;
      EmptyDataLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view with this id but of another class throws ClassCastException at the assignment, not
      // the missing-view error.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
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

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // CoordinatorLayout, even when all seven children are found.
      return new BorrowActivityHistoryOrderBinding((CoordinatorLayout) rootView, appBarLayout,
          llNoData, llTop, recyclerView, refreshLayout, scrollable, tvRecordTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
