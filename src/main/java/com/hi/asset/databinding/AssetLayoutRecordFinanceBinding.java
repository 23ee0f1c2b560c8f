/*
 * Gives typed access to the ten child views of the asset_layout_record_finance layout plus its
 * LinearLayout root, so callers can set texts without their own findViewById calls. Both inflate
 * overloads build the view hierarchy and pass its root to bind, and bind also accepts a root that
 * was inflated elsewhere. bind looks up the children in a fixed order and calls the private
 * constructor only after all of them are found, so a returned instance never holds null fields.
 * The first absent child ends the lookups and raises a NullPointerException naming its id.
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

public final class AssetLayoutRecordFinanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClosedPeriod;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeDes;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRedemptionDate;

  @NonNull
  public final TextView tvSettlementDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Reached only from bind after every lookup has succeeded, with the arguments in the same order
   * as the lookups there.
   */
  private AssetLayoutRecordFinanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIncome, @NonNull TextView tvAmount, @NonNull TextView tvClosedPeriod,
      @NonNull TextView tvIncome, @NonNull TextView tvIncomeDes, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvProductName, @NonNull TextView tvRedemptionDate,
      @NonNull TextView tvSettlementDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.llIncome = llIncome;
    this.tvAmount = tvAmount;
    this.tvClosedPeriod = tvClosedPeriod;
    this.tvIncome = tvIncome;
    this.tvIncomeDes = tvIncomeDes;
    this.tvOrderNumber = tvOrderNumber;
    this.tvProductName = tvProductName;
    this.tvRedemptionDate = tvRedemptionDate;
    this.tvSettlementDate = tvSettlementDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLayoutRecordFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout_
    // attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLayoutRecordFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that suit it. Attaching stays false
    // here so the inflater returns the layout root rather than the parent, which keeps bind
    // working on the right view.
    View root = inflater.inflate(R.layout.asset_layout_record_finance, parent, false);
    if (attachToParent) {
      // A parent must be given whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLayoutRecordFinanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On success the return inside this block leaves the method, so the statements after the block
    // run only when a break has left id set to the absent view's id.
    missingId: {
      id = R.id.llIncome;
      LinearLayout llIncome = rootView.findViewById(id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvClosedPeriod;
      TextView tvClosedPeriod = rootView.findViewById(id);
      if (tvClosedPeriod == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvIncomeDes;
      TextView tvIncomeDes = rootView.findViewById(id);
      if (tvIncomeDes == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvRedemptionDate;
      TextView tvRedemptionDate = rootView.findViewById(id);
      if (tvRedemptionDate == null) {
        break missingId;
      }

      id = R.id.tvSettlementDate;
      TextView tvSettlementDate = rootView.findViewById(id);
      if (tvSettlementDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a root of any other type
      // throws ClassCastException here.
      return new AssetLayoutRecordFinanceBinding((LinearLayout) rootView, llIncome, tvAmount,
          tvClosedPeriod, tvIncome, tvIncomeDes, tvOrderNumber, tvProductName, tvRedemptionDate,
          tvSettlementDate, tvStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
