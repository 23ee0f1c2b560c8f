/*
 * Gives typed access to the views of the dialog_asset_verify layout: a confirm button, a
 * PasswordClearEditText inside a TextInputLayout, a cancel image and three text views under a
 * ConstraintLayout root. Callers either use inflate, which creates the layout and delegates to
 * bind, or call bind on an existing root. bind looks up every child once, and the private
 * constructor stores them in final fields, so no lookup is repeated afterward.
 */
package com.hi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hi.common.R;
import com.hi.ui.PasswordClearEditText;

public final class DialogAssetVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as PasswordClearEditText, so the layout's view with this ID must be that class;
   * otherwise bind's typed assignment throws ClassCastException.
   */
  @NonNull
  public final PasswordClearEditText etAssetPassword;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextInputLayout tilAssetPassword;

  @NonNull
  public final TextView tvAssetPwdDes;

  @NonNull
  public final TextView tvForgetAssetPwd;

  @NonNull
  public final TextView tvTitle;

  private DialogAssetVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull PasswordClearEditText etAssetPassword, @NonNull ImageView ivCancel,
      @NonNull TextInputLayout tilAssetPassword, @NonNull TextView tvAssetPwdDes,
      @NonNull TextView tvForgetAssetPwd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAssetPassword = etAssetPassword;
    this.ivCancel = ivCancel;
    this.tilAssetPassword = tilAssetPassword;
    this.tvAssetPwdDes = tvAssetPwdDes;
    this.tvForgetAssetPwd = tvForgetAssetPwd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only lends layout params. The
    // addView below attaches only when requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_asset_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, and the labeled break carries the
    // current id out. With btnConfirm and etAssetPassword present but ivCancel absent, the message
    // names ivCancel.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etAssetPassword;
      PasswordClearEditText etAssetPassword = rootView.findViewById(id);
      if (etAssetPassword == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tilAssetPassword;
      TextInputLayout tilAssetPassword = rootView.findViewById(id);
      if (tilAssetPassword == null) {
        break missingId;
      }

      id = R.id.tvAssetPwdDes;
      TextView tvAssetPwdDes = rootView.findViewById(id);
      if (tvAssetPwdDes == null) {
        break missingId;
      }

      id = R.id.tvForgetAssetPwd;
      TextView tvForgetAssetPwd = rootView.findViewById(id);
      if (tvForgetAssetPwd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all lookups succeed.
      return new DialogAssetVerifyBinding((ConstraintLayout) rootView, btnConfirm,
          etAssetPassword, ivCancel, tilAssetPassword, tvAssetPwdDes, tvForgetAssetPwd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
