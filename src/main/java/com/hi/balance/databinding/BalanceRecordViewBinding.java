/*
 * Binds a record list view whose ConstraintLayout root holds an EmptyDataLayout, a RecyclerView
 * and a SmartRefreshLayout from the SmartRefresh library. inflate creates the view tree from the
 * layout resource and passes it to bind. bind looks up the three children in order and throws,
 * naming the first id that is absent. The returned object keeps direct, non-null references, so
 * callers can configure the list, the refresh container and the empty layout without further
 * lookups.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.balance.R;
import com.hi.ui.EmptyDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BalanceRecordViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this constructor, after checking each view for null, so every field holds a
   * real view.
   */
  private BalanceRecordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataLayout llNoData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned root is this ConstraintLayout; parent, when
    // given, supplies only layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.balance_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceRecordViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is llNoData, recyclerView, refreshLayout. If several of these ids are
      // missing, only the earliest is reported.
      id = R.id.llNoData;
      EmptyDataLayout llNoData = (EmptyDataLayout) rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The cast ties this view to the SmartRefreshLayout class. A different widget under this id
      // throws ClassCastException rather than the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The top view of the layout must be a ConstraintLayout, or this cast fails.
      return new BalanceRecordViewBinding((ConstraintLayout) rootView, llNoData, recyclerView,
          refreshLayout);
    }
    // For example, if llNoData is present but recyclerView is not, id holds R.id.recyclerView, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
