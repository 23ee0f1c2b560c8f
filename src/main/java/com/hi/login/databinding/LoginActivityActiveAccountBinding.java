/*
 * Gathers the ten child views of the login_activity_active_account layout into final fields on a
 * holder with a ConstraintLayout root. The fields mix platform widgets, a Material TextInputLayout
 * and the project's EditTextClear, GyroscopeImageView and FakeBoldTextView types. inflate creates
 * the tree and delegates to bind, which resolves each id in declaration order and throws naming
 * the first one that is absent. bind can also wrap a tree inflated elsewhere.
 */
package com.hi.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class LoginActivityActiveAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetVerifyCode;

  @NonNull
  public final EditTextClear etEmail;

  @NonNull
  public final EditTextClear etOldpwd;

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
  public final FakeBoldTextView tvDes;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private; instances exist only through bind, so each field holds a view that was present when
   * bind ran.
   */
  private LoginActivityActiveAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetVerifyCode, @NonNull EditTextClear etEmail,
      @NonNull EditTextClear etOldpwd, @NonNull ImageView ivBack, @NonNull GyroscopeImageView ivBg,
      @NonNull RelativeLayout rlPhone, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPhoneNum, @NonNull FakeBoldTextView tvDes,
      @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.etEmail = etEmail;
    this.etOldpwd = etOldpwd;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.rlPhone = rlPhone;
    this.tilEmail = tilEmail;
    this.tilPhoneNum = tilPhoneNum;
    this.tvDes = tvDes;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityActiveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityActiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView below attaches when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.login_activity_active_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityActiveAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which goes into the error.
    int id;
    missingId: {
      id = R.id.btnGetVerifyCode;
      // These ids are camel case and spelled like the field names; the layout must declare them
      // with exactly this spelling.
      Button btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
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

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      // The assignment casts to GyroscopeImageView, so a plain ImageView carrying ivBg in the
      // layout throws ClassCastException here instead of being reported as missing.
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

      id = R.id.tvDes;
      // Likewise, tvDes must be a FakeBoldTextView or a subclass of it, while tvVerify below only
      // needs to be a TextView.
      FakeBoldTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      // All ten checks passed; the cast then requires the root itself to be a ConstraintLayout.
      return new LoginActivityActiveAccountBinding((ConstraintLayout) rootView, btnGetVerifyCode,
          etEmail, etOldpwd, ivBack, ivBg, rlPhone, tilEmail, tilPhoneNum, tvDes, tvVerify);
    }
    // Example: if only rlPhone is missing, the first five lookups succeed, id still holds
    // R.id.rlPhone, and the message ends in id/rlPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
