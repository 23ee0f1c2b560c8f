/*
 * Wraps the deposit_activity_demand_deposit_in layout, whose root is a LinearLayout, and holds one
 * typed reference per required child view, so callers never call findViewById themselves. The
 * one-argument inflate delegates to the three-argument inflate, which inflates the layout and
 * hands its root to bind. bind is also the entry point when the view tree already exists. bind
 * resolves every id under the root and throws a NullPointerException naming the first absent id,
 * so a built instance always has all eleven child fields set.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hi.deposit.R;
import com.hi.ui.bold.FakeBoldTextView;

/**
 * Instances come only from bind, since the constructor is private. The fields are final and set
 * once, so a binding keeps pointing at the same views for its whole lifetime.
 */
public final class DepositActivityDemandDepositInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDepositIn;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final RecyclerView rvTip;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final FakeBoldTextView tvName;

  @NonNull
  public final TextView tvRate;

  /**
   * Stores the references as given with no checks, because bind has already rejected every null.
   */
  private DepositActivityDemandDepositInBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDepositIn, @NonNull TextInputEditText etAmount, @NonNull ImageView ivCurrency,
      @NonNull LinearLayout llBalance, @NonNull RecyclerView rvTip,
      @NonNull TextInputLayout tilAmount, @NonNull TextView tvAll,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvCurrency,
      @NonNull FakeBoldTextView tvName, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.btnDepositIn = btnDepositIn;
    this.etAmount = etAmount;
    this.ivCurrency = ivCurrency;
    this.llBalance = llBalance;
    this.rvTip = rvTip;
    this.tilAmount = tilAmount;
    this.tvAll = tvAll;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvCurrency = tvCurrency;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositActivityDemandDepositInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater turns none of the root element's layout_ attributes into
    // layout params, so the caller supplies params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositActivityDemandDepositInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false because a true value would make the inflater return the parent, while bind needs
    // the layout root; attaching, if asked, is done by hand below.
    View root = inflater.inflate(R.layout.deposit_activity_demand_deposit_in, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositActivityDemandDepositInBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a check breaks out of the block it still
      // holds the id that was not found. For example, if tvAll is absent, id equals R.id.tvAll and
      // the message names it.
      id = R.id.btnDepositIn;
      Button btnDepositIn = rootView.findViewById(id);
      if (btnDepositIn == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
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

      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = rootView.findViewById(id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvName;
      FakeBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new DepositActivityDemandDepositInBinding((LinearLayout) rootView, btnDepositIn,
          etAmount, ivCurrency, llBalance, rvTip, tilAmount, tvAll, tvAvailableBalance, tvCurrency,
          tvName, tvRate);
    }
    // getResourceName turns the int id into its package:type/entry name, which reads better in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
