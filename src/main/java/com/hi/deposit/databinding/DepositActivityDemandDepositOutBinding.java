/*
 * Binds the deposit_activity_demand_deposit_out layout, whose root is a LinearLayout, to seven
 * typed child-view fields. inflate builds the tree from the layout resource and passes its root to
 * bind, while bind alone can wrap a tree that already exists. bind checks the ids one by one in
 * field order and throws a NullPointerException naming the first one it cannot find, so any
 * instance it returns has every field non-null.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hi.deposit.R;

/**
 * Shares the ids etAmount, rvTip, tilAmount, tvAll and tvCurrency with the demand deposit-in
 * binding. This causes no clash, because each lookup is limited to the root handed to bind.
 */
public final class DepositActivityDemandDepositOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDepositOut;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final RecyclerView rvTip;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDemandBalance;

  private DepositActivityDemandDepositOutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDepositOut, @NonNull TextInputEditText etAmount,
      @NonNull RecyclerView rvTip, @NonNull TextInputLayout tilAmount, @NonNull TextView tvAll,
      @NonNull TextView tvCurrency, @NonNull TextView tvDemandBalance) {
    this.rootView = rootView;
    this.btnDepositOut = btnDepositOut;
    this.etAmount = etAmount;
    this.rvTip = rvTip;
    this.tilAmount = tilAmount;
    this.tvAll = tvAll;
    this.tvCurrency = tvCurrency;
    this.tvDemandBalance = tvDemandBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositActivityDemandDepositOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no layout params from
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositActivityDemandDepositOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. A true value would
    // make it return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.deposit_activity_demand_deposit_out, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositActivityDemandDepositOutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btnDepositOut;
      Button btnDepositOut = rootView.findViewById(id);
      if (btnDepositOut == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.rvTip;
      RecyclerView rvTip = rootView.findViewById(id);
      if (rvTip == null) {
        break missingId;
      }

      id = R.id.tilAmount;
      TextInputLayout tilAmount = rootView.findViewById(id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDemandBalance;
      TextView tvDemandBalance = rootView.findViewById(id);
      if (tvDemandBalance == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a wrong root type surfaces as a
      // ClassCastException after all seven lookups pass.
      return new DepositActivityDemandDepositOutBinding((LinearLayout) rootView, btnDepositOut,
          etAmount, rvTip, tilAmount, tvAll, tvCurrency, tvDemandBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind directly, so both inflate overloads pass it on to their callers
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
