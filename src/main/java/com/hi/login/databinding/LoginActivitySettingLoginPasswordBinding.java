/*
 * Gives typed access to the login_activity_setting_login_password layout and its five required
 * child views. inflate creates the views and passes the root to bind. bind looks each view up by
 * id and throws on the first one not found; otherwise it returns a binding whose public fields are
 * all set.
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

import com.hi.login.R;
import com.hi.login.widget.LoginPasswordLayout;
import com.hi.ui.bold.FakeBoldTextView;
import com.hi.ui.gyroscope.GyroscopeImageView;

/**
 * All fields are final; an instance can only come from inflate or bind.
 */
public final class LoginActivitySettingLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final GyroscopeImageView ivBg;

  @NonNull
  public final LoginPasswordLayout matcherPwd;

  @NonNull
  public final TextView tvAssetPasswordTip;

  @NonNull
  public final FakeBoldTextView tvDes;

  /**
   * Private; reached from bind once all five lookups succeed.
   */
  private LoginActivitySettingLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull GyroscopeImageView ivBg,
      @NonNull LoginPasswordLayout matcherPwd, @NonNull TextView tvAssetPasswordTip,
      @NonNull FakeBoldTextView tvDes) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivBg = ivBg;
    this.matcherPwd = matcherPwd;
    this.tvAssetPasswordTip = tvAssetPasswordTip;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivitySettingLoginPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySettingLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the layout root as the return value. When attachToParent is true, the root
    // is added to parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.login_activity_setting_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySettingLoginPasswordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checking runs in field order, so only the first absent view is named even if several are
      // missing.
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivBg;
      GyroscopeImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.matcherPwd;
      LoginPasswordLayout matcherPwd = rootView.findViewById(id);
      if (matcherPwd == null) {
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

      // Throws ClassCastException unless the root passed to bind is a ConstraintLayout.
      return new LoginActivitySettingLoginPasswordBinding((ConstraintLayout) rootView, btnNext,
          ivBg, matcherPwd, tvAssetPasswordTip, tvDes);
    }
    // Converts the stopping id into a name such as "<package>:id/tvDes" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
