/*
 * Binds the login_dialog_password_login_security_verify layout to twenty typed child views and the
 * root ConstraintLayout. Three of those views are nested ConstraintLayouts that are found by id
 * like any other view. As in the sibling bindings, inflation hands the new hierarchy to bind,
 * which looks up every id in a fixed order and constructs the object only if none is missing. A
 * missing view ends the scan with a NullPointerException that names its resource, so a built
 * instance always has all twenty fields set.
 */
package com.hi.login.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hi.login.R;

public final class LoginDialogPasswordLoginSecurityVerifyBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; its value is bind's argument cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * clEmailVerify, clOtpVerify and clSmsVerify are child containers found by id and have nothing
   * to do with the root cast; each must exist somewhere under the root for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clEmailVerify;

  @NonNull
  public final ConstraintLayout clOtpVerify;

  @NonNull
  public final ConstraintLayout clSmsVerify;

  @NonNull
  public final TextInputEditText etEmailVerify;

  @NonNull
  public final TextInputEditText etOtpVerify;

  @NonNull
  public final TextInputEditText etSmsVerify;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextInputLayout tilEmailVerify;

  @NonNull
  public final TextInputLayout tilOtpVerify;

  @NonNull
  public final TextInputLayout tilSmsVerify;

  @NonNull
  public final TextView tvClickThis;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProblemsWithSecurityVerification;

  @NonNull
  public final TextView tvSendEmailVerifyCode;

  @NonNull
  public final TextView tvSendVerifyCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so it can only run from bind, after all twenty lookups have returned non-null views;
   * that backs every NonNull mark on the fields.
   */
  private LoginDialogPasswordLoginSecurityVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clEmailVerify,
      @NonNull ConstraintLayout clOtpVerify, @NonNull ConstraintLayout clSmsVerify,
      @NonNull TextInputEditText etEmailVerify, @NonNull TextInputEditText etOtpVerify,
      @NonNull TextInputEditText etSmsVerify, @NonNull ImageView ivCancel,
      @NonNull TextInputLayout tilEmailVerify, @NonNull TextInputLayout tilOtpVerify,
      @NonNull TextInputLayout tilSmsVerify, @NonNull TextView tvClickThis,
      @NonNull TextView tvEmail, @NonNull TextView tvGoogle, @NonNull TextView tvPaste,
      @NonNull TextView tvPhone, @NonNull TextView tvProblemsWithSecurityVerification,
      @NonNull TextView tvSendEmailVerifyCode, @NonNull TextView tvSendVerifyCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clEmailVerify = clEmailVerify;
    this.clOtpVerify = clOtpVerify;
    this.clSmsVerify = clSmsVerify;
    this.etEmailVerify = etEmailVerify;
    this.etOtpVerify = etOtpVerify;
    this.etSmsVerify = etSmsVerify;
    this.ivCancel = ivCancel;
    this.tilEmailVerify = tilEmailVerify;
    this.tilOtpVerify = tilOtpVerify;
    this.tilSmsVerify = tilSmsVerify;
    this.tvClickThis = tvClickThis;
    this.tvEmail = tvEmail;
    this.tvGoogle = tvGoogle;
    this.tvPaste = tvPaste;
    this.tvPhone = tvPhone;
    this.tvProblemsWithSecurityVerification = tvProblemsWithSecurityVerification;
    this.tvSendEmailVerifyCode = tvSendEmailVerifyCode;
    this.tvSendVerifyCode = tvSendVerifyCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogPasswordLoginSecurityVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller is left to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogPasswordLoginSecurityVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that LayoutInflater returns the layout root itself, which
    // bind requires, while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.login_dialog_password_login_security_verify, parent, false);
    if (attachToParent) {
      // Attaching by hand means a true attachToParent with a null parent fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogPasswordLoginSecurityVerifyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // findViewById searches the root and its descendants, so the nested containers and their
    // children are all reachable from this one view; if an id appears more than once, only the
    // first match found is bound.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Checks continue in field order; if, say, both clEmailVerify and tvTitle are missing, only
      // clEmailVerify's id appears in the error.
      id = R.id.clEmailVerify;
      ConstraintLayout clEmailVerify = rootView.findViewById(id);
      if (clEmailVerify == null) {
        break missingId;
      }

      id = R.id.clOtpVerify;
      ConstraintLayout clOtpVerify = rootView.findViewById(id);
      if (clOtpVerify == null) {
        break missingId;
      }

      id = R.id.clSmsVerify;
      ConstraintLayout clSmsVerify = rootView.findViewById(id);
      if (clSmsVerify == null) {
        break missingId;
      }

      id = R.id.etEmailVerify;
      TextInputEditText etEmailVerify = rootView.findViewById(id);
      if (etEmailVerify == null) {
        break missingId;
      }

      id = R.id.etOtpVerify;
      TextInputEditText etOtpVerify = rootView.findViewById(id);
      if (etOtpVerify == null) {
        break missingId;
      }

      id = R.id.etSmsVerify;
      TextInputEditText etSmsVerify = rootView.findViewById(id);
      if (etSmsVerify == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tilEmailVerify;
      TextInputLayout tilEmailVerify = rootView.findViewById(id);
      if (tilEmailVerify == null) {
        break missingId;
      }

      id = R.id.tilOtpVerify;
      TextInputLayout tilOtpVerify = rootView.findViewById(id);
      if (tilOtpVerify == null) {
        break missingId;
      }

      id = R.id.tilSmsVerify;
      TextInputLayout tilSmsVerify = rootView.findViewById(id);
      if (tilSmsVerify == null) {
        break missingId;
      }

      id = R.id.tvClickThis;
      TextView tvClickThis = rootView.findViewById(id);
      if (tvClickThis == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      TextView tvGoogle = rootView.findViewById(id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tvPaste;
      TextView tvPaste = rootView.findViewById(id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvProblemsWithSecurityVerification;
      TextView tvProblemsWithSecurityVerification = rootView.findViewById(id);
      if (tvProblemsWithSecurityVerification == null) {
        break missingId;
      }

      id = R.id.tvSendEmailVerifyCode;
      TextView tvSendEmailVerifyCode = rootView.findViewById(id);
      if (tvSendEmailVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvSendVerifyCode;
      TextView tvSendVerifyCode = rootView.findViewById(id);
      if (tvSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LoginDialogPasswordLoginSecurityVerifyBinding((ConstraintLayout) rootView,
          btnConfirm, clEmailVerify, clOtpVerify, clSmsVerify, etEmailVerify, etOtpVerify,
          etSmsVerify, ivCancel, tilEmailVerify, tilOtpVerify, tilSmsVerify, tvClickThis, tvEmail,
          tvGoogle, tvPaste, tvPhone, tvProblemsWithSecurityVerification, tvSendEmailVerifyCode,
          tvSendVerifyCode, tvTitle);
    }
    // id holds the lookup that failed; getResourceName turns it into a readable name so the
    // exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
