/*
 * Binds the login_activity_sign_up layout by finding fifteen child views by id and holding them as
 * typed fields next to the root ConstraintLayout. Both inflate methods lead into bind, and callers
 * may also call bind directly on a view they have already inflated. bind checks each id in turn
 * and builds the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the missing id, so an instance never carries a null field.
 */
package com.hi.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class LoginActivitySignUpBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot; bind casts the
   * given view to ConstraintLayout, so it must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is set once in the constructor, from a bind lookup that has
   * already passed its null check.
   */
  @NonNull
  public final Button btnGetVerifyCode;

  @NonNull
  public final EditTextClear etEmail;

  @NonNull
  public final EditTextClear etInviteCode;

  @NonNull
  public final EditTextClear etOldpwd;

  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final GyroscopeImageView ivBg;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilInviteCode;

  @NonNull
  public final TextInputLayout tilPhoneNum;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final FakeBoldTextView tvDes;

  @NonNull
  public final TextView tvSignUpMethod;

  /**
   * Private so that bind is the only caller, and bind calls it only after all fifteen lookups
   * succeed; that is what makes the NonNull marks on the fields hold.
   */
  private LoginActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetVerifyCode, @NonNull EditTextClear etEmail,
      @NonNull EditTextClear etInviteCode, @NonNull EditTextClear etOldpwd,
      @NonNull FrameLayout flAccount, @NonNull ImageView ivBack, @NonNull GyroscopeImageView ivBg,
      @NonNull LinearLayout llDes, @NonNull RelativeLayout rlPhone,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilInviteCode,
      @NonNull TextInputLayout tilPhoneNum, @NonNull TextView tvArea,
      @NonNull FakeBoldTextView tvDes, @NonNull TextView tvSignUpMethod) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.etEmail = etEmail;
    this.etInviteCode = etInviteCode;
    this.etOldpwd = etOldpwd;
    this.flAccount = flAccount;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llDes = llDes;
    this.rlPhone = rlPhone;
    this.tilEmail = tilEmail;
    this.tilInviteCode = tilInviteCode;
    this.tilPhoneNum = tilPhoneNum;
    this.tvArea = tvArea;
    this.tvDes = tvDes;
    this.tvSignUpMethod = tvSignUpMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root stays
    // detached and the caller must place it in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that LayoutInflater returns the layout root itself
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.login_activity_sign_up, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because a null parent fails here
      // with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySignUpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Checks run in field order, so when several views are missing only the first is reported;
    // with both etEmail and tvArea absent, the error names etEmail's id.
    missingId: {
      id = R.id.btnGetVerifyCode;
      Button btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditTextClear etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etInviteCode;
      EditTextClear etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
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

      id = R.id.llDes;
      LinearLayout llDes = rootView.findViewById(id);
      if (llDes == null) {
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

      id = R.id.tilInviteCode;
      TextInputLayout tilInviteCode = rootView.findViewById(id);
      if (tilInviteCode == null) {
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

      id = R.id.tvSignUpMethod;
      TextView tvSignUpMethod = rootView.findViewById(id);
      if (tvSignUpMethod == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the given root is not a ConstraintLayout.
      return new LoginActivitySignUpBinding((ConstraintLayout) rootView, btnGetVerifyCode, etEmail,
          etInviteCode, etOldpwd, flAccount, ivBack, ivBg, llDes, rlPhone, tilEmail, tilInviteCode,
          tilPhoneNum, tvArea, tvDes, tvSignUpMethod);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
