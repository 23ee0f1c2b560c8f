/*
 * Gives typed access to the login_activity_setting_asset_password layout and its eleven required
 * child views. inflate builds the view tree from that layout and hands it to bind. bind finds each
 * view by id, stops with a NullPointerException naming the first id that returns null, and
 * otherwise builds the binding through the private constructor. The binding only holds references,
 * so callers configure the views through the public fields.
 */
package com.hi.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hi.login.R;
import com.hi.ui.PasswordClearEditText;
import com.hi.ui.bold.FakeBoldTextView;
import com.hi.ui.gyroscope.GyroscopeImageView;

/**
 * Every public field is final and non-null; the only way to obtain an instance is through inflate
 * or bind.
 */
public final class LoginActivitySettingAssetPasswordBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final PasswordClearEditText etConfirmPassword;

  @NonNull
  public final PasswordClearEditText etPassword;

  @NonNull
  public final GyroscopeImageView ivBg;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvAssetPasswordTip;

  @NonNull
  public final FakeBoldTextView tvDes;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleDes;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private LoginActivitySettingAssetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull PasswordClearEditText etConfirmPassword,
      @NonNull PasswordClearEditText etPassword, @NonNull GyroscopeImageView ivBg,
      @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvAssetPasswordTip, @NonNull FakeBoldTextView tvDes,
      @NonNull TextView tvRule, @NonNull TextView tvRuleDes, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivBg = ivBg;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilPassword = tilPassword;
    this.tvAssetPasswordTip = tvAssetPasswordTip;
    this.tvDes = tvDes;
    this.tvRule = tvRule;
    this.tvRuleDes = tvRuleDes;
    this.tvSkip = tvSkip;
  }

  /**
   * Returns the root stored at construction, unchanged across calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root keeps no container-derived layout
   * parameters.
   */
  @NonNull
  public static LoginActivitySettingAssetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySettingAssetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the return value is always the inflated
    // root rather than parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.login_activity_setting_asset_password, parent, false);
    if (attachToParent) {
      // Adds the root manually when asked; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySettingAssetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so if both etPassword and tvSkip are absent, only etPassword's
      // id is reported.
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      PasswordClearEditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      PasswordClearEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivBg;
      GyroscopeImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tilConfirmPassword;
      TextInputLayout tilConfirmPassword = rootView.findViewById(id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvAssetPasswordTip;
      TextView tvAssetPasswordTip = rootView.findViewById(id);
      if (tvAssetPasswordTip == null) {
        break missingId;
      }

      id = R.id.tvDes;
      FakeBoldTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvRuleDes;
      TextView tvRuleDes = rootView.findViewById(id);
      if (tvRuleDes == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. A view found under a
      // matching id but of another class fails the same way at its assignment above.
      return new LoginActivitySettingAssetPasswordBinding((ConstraintLayout) rootView, btnNext,
          etConfirmPassword, etPassword, ivBg, tilConfirmPassword, tilPassword, tvAssetPasswordTip,
          tvDes, tvRule, tvRuleDes, tvSkip);
    }
    // Converts the stopping id into its resource name, of the form package:id/entry, so the
    // message says which view was missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
