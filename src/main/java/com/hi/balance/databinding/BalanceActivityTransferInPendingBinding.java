/*
 * Binds the balance_activity_transfer_in_pending layout to typed view references. inflate builds
 * the tree and passes its root to bind. bind finds five required children by ID and either wraps
 * them with the CoordinatorLayout root or throws NullPointerException naming the first one
 * missing.
 */
package com.hi.balance.databinding;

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
import com.hi.balance.R;
import com.hi.ui.scrollable.ScrollableLayout;

/**
 * Instances come only from bind, so the app bar, top layout, list, scrollable container and title
 * fields are always non-null and never reassigned.
 */
public final class BalanceActivityTransferInPendingBinding implements ViewBinding {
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

  private BalanceActivityTransferInPendingBinding(@NonNull CoordinatorLayout rootView,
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
  public static BalanceActivityTransferInPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceActivityTransferInPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when attachToParent is true;
    // addView then attaches it, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.balance_activity_transfer_in_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceActivityTransferInPendingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding its ID. For example, if appBarLayout and
    // llTop are found but recyclerView is not, id is R.id.recyclerView, and scrollable and
    // tvRecordTitle are never looked up.
    missingId: {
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

      // This cast throws ClassCastException if the view given to bind is not a CoordinatorLayout,
      // even when all five children were found.
      return new BalanceActivityTransferInPendingBinding((CoordinatorLayout) rootView, appBarLayout,
          llTop, recyclerView, scrollable, tvRecordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
