/*
 * Holds typed references to the twenty child views of the dialog_safe_verify layout, whose root is
 * a ConstraintLayout. Both inflate overloads produce the tree and hand it to bind. bind checks the
 * required IDs one after another, stops at the first null and reports it by resource name. Only
 * when all of them resolve does it call the private constructor, and the instance then stores the
 * found views and exposes the root through getRoot().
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hi.common.R;

public final class DialogSafeVerifyBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot(), which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * The Email, Otp and Sms suffixes recur across ConstraintLayout, TextInputEditText and
   * TextInputLayout fields; bind looks each one up independently across the whole tree, so it
   * never checks that a field sits inside the container that shares its suffix.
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
   * Private and reached only from bind, after every argument has been confirmed non-null; the
   * argument order must match the call at the end of bind, because many parameters share a type
   * and a swap would still compile.
   */
  private DialogSafeVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout clEmailVerify, @NonNull ConstraintLayout clOtpVerify,
      @NonNull ConstraintLayout clSmsVerify, @NonNull TextInputEditText etEmailVerify,
      @NonNull TextInputEditText etOtpVerify, @NonNull TextInputEditText etSmsVerify,
      @NonNull ImageView ivCancel, @NonNull TextInputLayout tilEmailVerify,
      @NonNull TextInputLayout tilOtpVerify, @NonNull TextInputLayout tilSmsVerify,
      @NonNull TextView tvClickThis, @NonNull TextView tvEmail, @NonNull TextView tvGoogle,
      @NonNull TextView tvPaste, @NonNull TextView tvPhone,
      @NonNull TextView tvProblemsWithSecurityVerification,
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
  public static DialogSafeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters at inflate time; attaching is
    // done separately below, and attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_safe_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafeVerifyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // Lookups run in the field order of the class; a layout that lacks several of these IDs
      // reports only the earliest one in this sequence.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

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
      // findViewById is generic, so a view with this ID but of an unrelated class passes the null
      // check and then fails with ClassCastException on this assignment.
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

      // The root cast is left until this point, so a root that is not a ConstraintLayout is
      // detected only after all twenty lookups succeed.
      return new DialogSafeVerifyBinding((ConstraintLayout) rootView, btnConfirm, clEmailVerify,
          clOtpVerify, clSmsVerify, etEmailVerify, etOtpVerify, etSmsVerify, ivCancel,
          tilEmailVerify, tilOtpVerify, tilSmsVerify, tvClickThis, tvEmail, tvGoogle, tvPaste,
          tvPhone, tvProblemsWithSecurityVerification, tvSendEmailVerifyCode, tvSendVerifyCode,
          tvTitle);
    }
    // The failed ID is turned into its resource name in the form package:id/entry, for example
    // ending in id/tvPaste when that view is absent; getResourceName itself throws
    // Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
