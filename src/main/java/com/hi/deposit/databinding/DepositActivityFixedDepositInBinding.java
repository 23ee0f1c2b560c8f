/*
 * Holds typed references to the sixteen required child views of the
 * deposit_activity_fixed_deposit_in layout, whose root is a LinearLayout. Control runs from either
 * inflate overload into bind, or straight into bind when the view tree was inflated elsewhere.
 * bind finds each id under the root and calls the private constructor only when all are present.
 * An absent id ends the lookups at once and becomes a NullPointerException that names it, so
 * callers never see a partly filled binding. Its fields are the demand deposit-in binding's eleven
 * plus five more TextViews.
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
 * Each field is public and final, so callers read views directly. Replacing a view in the tree
 * afterwards does not update the field.
 */
public final class DepositActivityFixedDepositInBinding implements ViewBinding {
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
  public final TextView tvExpectedProfits;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final FakeBoldTextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateDes;

  @NonNull
  public final TextView tvRemainingCredit;

  @NonNull
  public final TextView tvRemainingCreditDes;

  /**
   * Called only from bind after every reference has passed its null check, so it assigns without
   * validation.
   */
  private DepositActivityFixedDepositInBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDepositIn, @NonNull TextInputEditText etAmount,
      @NonNull ImageView ivCurrency, @NonNull LinearLayout llBalance,
      @NonNull RecyclerView rvTip, @NonNull TextInputLayout tilAmount, @NonNull TextView tvAll,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvCurrency,
      @NonNull TextView tvExpectedProfits, @NonNull TextView tvExpiryDate,
      @NonNull FakeBoldTextView tvName, @NonNull TextView tvRate, @NonNull TextView tvRateDes,
      @NonNull TextView tvRemainingCredit, @NonNull TextView tvRemainingCreditDes) {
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
    this.tvExpectedProfits = tvExpectedProfits;
    this.tvExpiryDate = tvExpiryDate;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvRateDes = tvRateDes;
    this.tvRemainingCredit = tvRemainingCredit;
    this.tvRemainingCreditDes = tvRemainingCreditDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositActivityFixedDepositInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the inflater does not apply the root element's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositActivityFixedDepositInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, serves only to build layout params. attachToRoot is false so that the
    // returned view is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.deposit_activity_fixed_deposit_in, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must also pass a non-null parent, or this line throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositActivityFixedDepositInBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      // Before each lookup, id is set to the id being searched, so after a break it still names
      // the failing view. For example, with tvExpiryDate absent, the ten lookups before it succeed
      // and the message names R.id.tvExpiryDate.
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

      id = R.id.tvExpectedProfits;
      TextView tvExpectedProfits = rootView.findViewById(id);
      if (tvExpectedProfits == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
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

      id = R.id.tvRateDes;
      TextView tvRateDes = rootView.findViewById(id);
      if (tvRateDes == null) {
        break missingId;
      }

      id = R.id.tvRemainingCredit;
      TextView tvRemainingCredit = rootView.findViewById(id);
      if (tvRemainingCredit == null) {
        break missingId;
      }

      id = R.id.tvRemainingCreditDes;
      TextView tvRemainingCreditDes = rootView.findViewById(id);
      if (tvRemainingCreditDes == null) {
        break missingId;
      }

      // The root cast happens only after all sixteen lookups, so a root that is not a LinearLayout
      // fails here with a ClassCastException, not with the missing-view message.
      return new DepositActivityFixedDepositInBinding((LinearLayout) rootView, btnDepositIn,
          etAmount, ivCurrency, llBalance, rvTip, tilAmount, tvAll, tvAvailableBalance, tvCurrency,
          tvExpectedProfits, tvExpiryDate, tvName, tvRate, tvRateDes, tvRemainingCredit,
          tvRemainingCreditDes);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
