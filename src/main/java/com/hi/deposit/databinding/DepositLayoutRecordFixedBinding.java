/*
 * Wraps the fixed-record layout, a LinearLayout root holding eight required TextViews, so callers
 * set their text through typed fields. inflate always builds the view tree detached, optionally
 * adds it to the parent, and hands it to bind. bind looks up each child by id in a fixed order and
 * either returns a fully populated instance or throws, so every public field is non-null once an
 * instance exists.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.deposit.R;

public final class DepositLayoutRecordFixedBinding implements ViewBinding {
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
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * view has been found.
   */
  private DepositLayoutRecordFixedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvExpiryDate, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPeriod, @NonNull TextView tvProductName,
      @NonNull TextView tvUnearnedEarnings, @NonNull TextView tvUnearnedEarningsDes,
      @NonNull TextView tvValueDate) {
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
  public static DepositLayoutRecordFixedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout params are not generated from its XML until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositLayoutRecordFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent; bind
    // needs that root, and addView below does the attaching.
    View root = inflater.inflate(R.layout.deposit_layout_record_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositLayoutRecordFixedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in alphabetical field order and stop at the first miss. For example, if tvPeriod
    // is absent, tvAmount, tvExpiryDate and tvOrderNumber are found, id is left at R.id.tvPeriod,
    // and the error names that id even if later views are also missing.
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

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after all eight lookups have passed.
      return new DepositLayoutRecordFixedBinding((LinearLayout) rootView, tvAmount, tvExpiryDate,
          tvOrderNumber, tvPeriod, tvProductName, tvUnearnedEarnings, tvUnearnedEarningsDes,
          tvValueDate);
    }
    // getResourceName gives the package:type/entry form, so in the example above the message ends
    // in id/tvPeriod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
