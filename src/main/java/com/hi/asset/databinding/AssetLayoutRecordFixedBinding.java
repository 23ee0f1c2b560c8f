/*
 * Wraps the asset_layout_record_fixed layout, whose root is a LinearLayout, and exposes its eight
 * TextViews as final fields. inflate creates the hierarchy, adds it to a parent if asked, then
 * hands it to bind. bind finds each TextView by id in declaration order and builds an instance
 * only when every one exists. The lookups stop at the first missing id, which becomes a resource
 * name in the thrown NullPointerException.
 */
package com.hi.asset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.asset.R;

public final class AssetLayoutRecordFixedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvUnearnedEarnings;

  @NonNull
  public final TextView tvUnearnedEarningsDes;

  @NonNull
  public final TextView tvValueDate;

  /**
   * Every parameter comes from bind's lookups, so none is null by the time it is stored.
   */
  private AssetLayoutRecordFixedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvOrderNumber, @NonNull TextView tvPeriod,
      @NonNull TextView tvProductName, @NonNull TextView tvUnearnedEarnings,
      @NonNull TextView tvUnearnedEarningsDes, @NonNull TextView tvValueDate) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvExpiryDate = tvExpiryDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPeriod = tvPeriod;
    this.tvProductName = tvProductName;
    this.tvUnearnedEarnings = tvUnearnedEarnings;
    this.tvUnearnedEarningsDes = tvUnearnedEarningsDes;
    this.tvValueDate = tvValueDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLayoutRecordFixedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone hierarchy with no parent, so nothing is attached and the root's layout_
    // attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLayoutRecordFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root; the explicit
    // addView below attaches only when the caller asks.
    View root = inflater.inflate(R.layout.asset_layout_record_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLayoutRecordFixedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported when several views are absent, because
    // the first failure ends the search. For example, if tvPeriod and tvValueDate are both gone,
    // tvPeriod is reported.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvUnearnedEarnings;
      TextView tvUnearnedEarnings = rootView.findViewById(id);
      if (tvUnearnedEarnings == null) {
        break missingId;
      }

      id = R.id.tvUnearnedEarningsDes;
      TextView tvUnearnedEarningsDes = rootView.findViewById(id);
      if (tvUnearnedEarningsDes == null) {
        break missingId;
      }

      id = R.id.tvValueDate;
      TextView tvValueDate = rootView.findViewById(id);
      if (tvValueDate == null) {
        break missingId;
      }

      // This cast runs only after every lookup has passed; a rootView that is not a LinearLayout
      // throws ClassCastException here.
      return new AssetLayoutRecordFixedBinding((LinearLayout) rootView, tvAmount, tvExpiryDate,
          tvOrderNumber, tvPeriod, tvProductName, tvUnearnedEarnings, tvUnearnedEarningsDes,
          tvValueDate);
    }
    // getResourceName gives the qualified name, such as package:id/tvExpiryDate when that lookup
    // was the one that failed, so the message names the view instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
