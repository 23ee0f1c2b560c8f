/*
 * Holds a typed reference to tvShowHistoryOrder, the one child view of the
 * borrow_item_asset_show_history layout, and to its LinearLayout root; either inflate overload
 * creates it through bind.
 */
package com.hi.borrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.borrow.R;

public final class BorrowItemAssetShowHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShowHistoryOrder;

  private BorrowItemAssetShowHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShowHistoryOrder) {
    this.rootView = rootView;
    this.tvShowHistoryOrder = tvShowHistoryOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowItemAssetShowHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowItemAssetShowHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root; a true attachToParent adds it
    // to parent afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.borrow_item_asset_show_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowItemAssetShowHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tvShowHistoryOrder;
      TextView tvShowHistoryOrder = rootView.findViewById(id);
      if (tvShowHistoryOrder == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind was given a root of another type.
      return new BorrowItemAssetShowHistoryBinding((LinearLayout) rootView, tvShowHistoryOrder);
    }
    // tvShowHistoryOrder is the only lookup that can break, so the message always ends in its
    // id/tvShowHistoryOrder name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
