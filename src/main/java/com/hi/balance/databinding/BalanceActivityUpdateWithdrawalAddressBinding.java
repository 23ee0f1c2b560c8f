/*
 * Binds the balance_activity_update_withdrawal_address layout to typed references, including the
 * custom EditTextClear, SwitchButton and FakeBoldTextView widgets. Either inflate overload creates
 * the tree and passes its root to bind. bind finds each required child by id in a fixed order and
 * throws, naming the first one missing. Only after every lookup succeeds does it build the
 * immutable holder through the private constructor.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hi.balance.R;
import com.hi.ui.EditTextClear;
import com.kyleduo.switchbutton.SwitchButton;
import com.hi.ui.bold.FakeBoldTextView;

public final class BalanceActivityUpdateWithdrawalAddressBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final EditTextClear etMemo;

  @NonNull
  public final ImageView ivBaseLeft;

  @NonNull
  public final ImageView ivDeleteAddress;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlOtpLeft;

  @NonNull
  public final SwitchButton sbDefault;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilMemo;

  @NonNull
  public final FakeBoldTextView tvAddressTitle;

  @NonNull
  public final TextView tvMemoRule;

  /**
   * Reached only from bind once every lookup has returned non-null, so no field is ever null.
   */
  private BalanceActivityUpdateWithdrawalAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextInputEditText etAddress,
      @NonNull EditTextClear etMemo, @NonNull ImageView ivBaseLeft,
      @NonNull ImageView ivDeleteAddress, @NonNull ImageView ivScan, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlOtpLeft, @NonNull SwitchButton sbDefault,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilMemo,
      @NonNull FakeBoldTextView tvAddressTitle, @NonNull TextView tvMemoRule) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAddress = etAddress;
    this.etMemo = etMemo;
    this.ivBaseLeft = ivBaseLeft;
    this.ivDeleteAddress = ivDeleteAddress;
    this.ivScan = ivScan;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rlAddress = rlAddress;
    this.rlOtpLeft = rlOtpLeft;
    this.sbDefault = sbDefault;
    this.tilAddress = tilAddress;
    this.tilMemo = tilMemo;
    this.tvAddressTitle = tvAddressTitle;
    this.tvMemoRule = tvMemoRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceActivityUpdateWithdrawalAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceActivityUpdateWithdrawalAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; a non-null parent only supplies LayoutParams for
    // the root, and attaching happens below.
    View root = inflater.inflate(R.layout.balance_activity_update_withdrawal_address, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceActivityUpdateWithdrawalAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in {@code id}.
    int id;
    missingId: {
      // Each lookup first stores its id, so a failed check leaves the culprit's id behind. If
      // btnConfirm and etAddress are found but etMemo is not, the error names etMemo.
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etMemo;
      // The found view must actually be an EditTextClear; a plain EditText under this id fails
      // with a ClassCastException, not the missing-id message.
      EditTextClear etMemo = rootView.findViewById(id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.ivBaseLeft;
      ImageView ivBaseLeft = rootView.findViewById(id);
      if (ivBaseLeft == null) {
        break missingId;
      }

      id = R.id.ivDeleteAddress;
      ImageView ivDeleteAddress = rootView.findViewById(id);
      if (ivDeleteAddress == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlOtpLeft;
      RelativeLayout rlOtpLeft = rootView.findViewById(id);
      if (rlOtpLeft == null) {
        break missingId;
      }

      id = R.id.sbDefault;
      // The generic findViewById result is cast to SwitchButton on assignment, so a different
      // widget type here throws instead of being reported as missing.
      SwitchButton sbDefault = rootView.findViewById(id);
      if (sbDefault == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = rootView.findViewById(id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilMemo;
      TextInputLayout tilMemo = rootView.findViewById(id);
      if (tilMemo == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      FakeBoldTextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvMemoRule;
      TextView tvMemoRule = rootView.findViewById(id);
      if (tvMemoRule == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; a different root type throws here after
      // all the child checks have passed.
      return new BalanceActivityUpdateWithdrawalAddressBinding((RelativeLayout) rootView, btnConfirm,
          etAddress, etMemo, ivBaseLeft, ivDeleteAddress, ivScan, llBottom, llTop, rlAddress,
          rlOtpLeft, sbDefault, tilAddress, tilMemo, tvAddressTitle, tvMemoRule);
    }
    // Only reached by breaking out of the block; the numeric id becomes its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is all-or-nothing: a missing view aborts construction, so no caller sees a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
