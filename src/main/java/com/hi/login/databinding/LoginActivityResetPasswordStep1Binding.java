/*
 * Gives typed access to the views of the login_activity_reset_password_step1 layout, either by
 * inflating that layout or by wrapping a view tree that already exists. Both inflate overloads end
 * in bind. bind looks up thirteen child views by id and passes them, with the root, to the private
 * constructor, so an instance exists only when every view was found. Callers read the public
 * fields directly and use getRoot as the top of the tree.
 */
package com.hi.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hi.login.R;
import com.hi.ui.EditTextClear;
import com.hi.ui.bold.FakeBoldTextView;
import com.hi.ui.gyroscope.GyroscopeImageView;

/**
 * Implements ViewBinding so the root is reachable through getRoot. Every field is final and set
 * once, in the constructor.
 */
public final class LoginActivityResetPasswordStep1Binding implements ViewBinding {
  /**
   * This is the view given to bind. bind casts it to ConstraintLayout, so the layout's top element
   * must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditTextClear etEmail;

  @NonNull
  public final EditTextClear etOldpwd;

  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final GyroscopeImageView ivBg;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPhoneNum;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final FakeBoldTextView tvDes;

  @NonNull
  public final TextView tvHasSend;

  @NonNull
  public final TextView tvResetMethod;

  private LoginActivityResetPasswordStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull EditTextClear etEmail, @NonNull EditTextClear etOldpwd,
      @NonNull FrameLayout flAccount, @NonNull ImageView ivBack, @NonNull GyroscopeImageView ivBg,
      @NonNull RelativeLayout rlPhone, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPhoneNum, @NonNull TextView tvArea,
      @NonNull FakeBoldTextView tvDes, @NonNull TextView tvHasSend,
      @NonNull TextView tvResetMethod) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.etOldpwd = etOldpwd;
    this.flAccount = flAccount;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.rlPhone = rlPhone;
    this.tilEmail = tilEmail;
    this.tilPhoneNum = tilPhoneNum;
    this.tvArea = tvArea;
    this.tvDes = tvDes;
    this.tvHasSend = tvHasSend;
    this.tvResetMethod = tvResetMethod;
  }

  /**
   * Returns the same root object on every call; for an inflated binding this is the view created
   * in inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static LoginActivityResetPasswordStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityResetPasswordStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, so the inflater returns the layout's own
    // root rather than the parent. The parent still supplies matching layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.login_activity_reset_password_step1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityResetPasswordStep1Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in field order, so when several are absent the message names only the
      // first one, e.g. btnNext before etEmail.
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditTextClear etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etOldpwd;
      EditTextClear etOldpwd = rootView.findViewById(id);
      if (etOldpwd == null) {
        break missingId;
      }

      id = R.id.flAccount;
      FrameLayout flAccount = rootView.findViewById(id);
      if (flAccount == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      GyroscopeImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilPhoneNum;
      TextInputLayout tilPhoneNum = rootView.findViewById(id);
      if (tilPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvDes;
      FakeBoldTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvHasSend;
      TextView tvHasSend = rootView.findViewById(id);
      if (tvHasSend == null) {
        break missingId;
      }

      id = R.id.tvResetMethod;
      TextView tvResetMethod = rootView.findViewById(id);
      if (tvResetMethod == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout. A found view whose
      // class differs from its variable's type also fails with that exception at its assignment
      // above.
      return new LoginActivityResetPasswordStep1Binding((ConstraintLayout) rootView, btnNext,
          etEmail, etOldpwd, flAccount, ivBack, ivBg, rlPhone, tilEmail, tilPhoneNum, tvArea, tvDes,
          tvHasSend, tvResetMethod);
    }
    // Turns the numeric id held when the block was left into its full resource name, of the form
    // package:id/entry. The error then reads e.g. "Missing required view with ID:
    // <package>:id/tvArea" rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
