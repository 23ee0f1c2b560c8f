/*
 * Binds the balance_activity_transfer_out layout to typed references for its widgets, so callers
 * get every required view in one object instead of looking each one up. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up every required child by id and
 * throws if any is absent; otherwise it hands all the views to the private constructor. Every
 * field is final and set once there, so a binding always refers to the views that existed when
 * bind ran.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hi.balance.R;

public final class BalanceActivityTransferOutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ImageView ivDeleteAddress;

  @NonNull
  public final ImageView ivDeleteAmount;

  @NonNull
  public final ImageView ivScan;

  /**
   * Declared as a plain View, so whatever widget type carries this id passes the lookup without a
   * narrowing cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChooseCurrency;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RadioButton rbErc20;

  @NonNull
  public final RadioButton rbOmni;

  @NonNull
  public final RadioGroup rgNetwork;

  @NonNull
  public final RelativeLayout rlAddress;

  /**
   * Typed as ConstraintLayout despite its prefix, so the view with this id must really be a
   * ConstraintLayout or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlAmount;

  @NonNull
  public final RelativeLayout rlChooseNetwork;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextView tvActualArrival;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvAvailableBalanceDes;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMinWithdrawal;

  @NonNull
  public final TextView tvOptionCurrency;

  @NonNull
  public final TextView tvRemark;

  private BalanceActivityTransferOutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnNext,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etAmount,
      @NonNull ImageView ivAddress, @NonNull ImageView ivCurrency,
      @NonNull ImageView ivDeleteAddress, @NonNull ImageView ivDeleteAmount,
      @NonNull ImageView ivScan, @NonNull View line, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llChooseCurrency, @NonNull LinearLayout llTop,
      @NonNull RadioButton rbErc20, @NonNull RadioButton rbOmni, @NonNull RadioGroup rgNetwork,
      @NonNull RelativeLayout rlAddress, @NonNull ConstraintLayout rlAmount,
      @NonNull RelativeLayout rlChooseNetwork, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilAmount, @NonNull TextView tvActualArrival,
      @NonNull TextView tvAll, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvAvailableBalanceDes, @NonNull TextView tvCurrency,
      @NonNull TextView tvFee, @NonNull TextView tvMinWithdrawal,
      @NonNull TextView tvOptionCurrency, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.etAddress = etAddress;
    this.etAmount = etAmount;
    this.ivAddress = ivAddress;
    this.ivCurrency = ivCurrency;
    this.ivDeleteAddress = ivDeleteAddress;
    this.ivDeleteAmount = ivDeleteAmount;
    this.ivScan = ivScan;
    this.line = line;
    this.llBottom = llBottom;
    this.llChooseCurrency = llChooseCurrency;
    this.llTop = llTop;
    this.rbErc20 = rbErc20;
    this.rbOmni = rbOmni;
    this.rgNetwork = rgNetwork;
    this.rlAddress = rlAddress;
    this.rlAmount = rlAmount;
    this.rlChooseNetwork = rlChooseNetwork;
    this.tilAddress = tilAddress;
    this.tilAmount = tilAmount;
    this.tvActualArrival = tvActualArrival;
    this.tvAll = tvAll;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceDes = tvAvailableBalanceDes;
    this.tvCurrency = tvCurrency;
    this.tvFee = tvFee;
    this.tvMinWithdrawal = tvMinWithdrawal;
    this.tvOptionCurrency = tvOptionCurrency;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view given to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static BalanceActivityTransferOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take LayoutParams from, so the root's own
    // layout_width and layout_height attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceActivityTransferOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. A non-null
    // parent is still passed so the inflater can build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.balance_activity_transfer_out, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true with a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    // bind searches only the root and its descendants, so the result is the same whether or not
    // the root was just attached.
    return bind(root);
  }

  @NonNull
  public static BalanceActivityTransferOutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in {@code id}.
    int id;
    // Each successful lookup falls through to the next one; only a null result leaves the block
    // early, skipping the return.
    missingId: {
      // id is overwritten before each lookup, so a failure reports the view that was actually
      // missing. For example, if appBarLayout is found but btnNext is not, id still holds
      // R.id.btnNext when the block is left.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.ivDeleteAddress;
      ImageView ivDeleteAddress = rootView.findViewById(id);
      if (ivDeleteAddress == null) {
        break missingId;
      }

      id = R.id.ivDeleteAmount;
      ImageView ivDeleteAmount = rootView.findViewById(id);
      if (ivDeleteAmount == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llChooseCurrency;
      LinearLayout llChooseCurrency = rootView.findViewById(id);
      if (llChooseCurrency == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rbErc20;
      RadioButton rbErc20 = rootView.findViewById(id);
      if (rbErc20 == null) {
        break missingId;
      }

      id = R.id.rbOmni;
      RadioButton rbOmni = rootView.findViewById(id);
      if (rbOmni == null) {
        break missingId;
      }

      id = R.id.rgNetwork;
      RadioGroup rgNetwork = rootView.findViewById(id);
      if (rgNetwork == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlAmount;
      // A view that exists under this id but is not a ConstraintLayout throws a ClassCastException
      // here instead of reaching the missing-id message.
      ConstraintLayout rlAmount = rootView.findViewById(id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.rlChooseNetwork;
      RelativeLayout rlChooseNetwork = rootView.findViewById(id);
      if (rlChooseNetwork == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = rootView.findViewById(id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilAmount;
      TextInputLayout tilAmount = rootView.findViewById(id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.tvActualArrival;
      TextView tvActualArrival = rootView.findViewById(id);
      if (tvActualArrival == null) {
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

      id = R.id.tvAvailableBalanceDes;
      TextView tvAvailableBalanceDes = rootView.findViewById(id);
      if (tvAvailableBalanceDes == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvMinWithdrawal;
      TextView tvMinWithdrawal = rootView.findViewById(id);
      if (tvMinWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvOptionCurrency;
      TextView tvOptionCurrency = rootView.findViewById(id);
      if (tvOptionCurrency == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise it throws even
      // though every child was found.
      return new BalanceActivityTransferOutBinding((RelativeLayout) rootView, appBarLayout, btnNext,
          etAddress, etAmount, ivAddress, ivCurrency, ivDeleteAddress, ivDeleteAmount, ivScan, line,
          llBottom, llChooseCurrency, llTop, rbErc20, rbOmni, rgNetwork, rlAddress, rlAmount,
          rlChooseNetwork, tilAddress, tilAmount, tvActualArrival, tvAll, tvAvailableBalance,
          tvAvailableBalanceDes, tvCurrency, tvFee, tvMinWithdrawal, tvOptionCurrency, tvRemark);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with some views
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
