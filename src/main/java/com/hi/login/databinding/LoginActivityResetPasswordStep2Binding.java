/*
 * Gives typed access to the login_activity_reset_password_step2 layout: six required child views
 * plus its ConstraintLayout root. The inflate overloads create the view tree and pass it to bind.
 * bind checks each view in turn and only then calls the private constructor, so every public field
 * is non-null once an instance exists.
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

import com.hi.login.R;
import com.hi.login.widget.LoginPasswordLayout;
import com.hi.ui.bold.FakeBoldTextView;
import com.hi.ui.gyroscope.GyroscopeImageView;

/**
 * Holds references only; nothing here reacts to input or changes after construction.
 */
public final class LoginActivityResetPasswordStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final GyroscopeImageView ivBg;

  @NonNull
  public final LoginPasswordLayout matcherPwd;

  @NonNull
  public final TextView tvAssetPasswordTip;

  @NonNull
  public final FakeBoldTextView tvDes;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private LoginActivityResetPasswordStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinish, @NonNull ImageView ivBack, @NonNull GyroscopeImageView ivBg,
      @NonNull LoginPasswordLayout matcherPwd, @NonNull TextView tvAssetPasswordTip,
      @NonNull FakeBoldTextView tvDes) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.ivBack = ivBack;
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
  public static LoginActivityResetPasswordStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityResetPasswordStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent. The parent only supplies layout parameters until it is added below.
    View root = inflater.inflate(R.layout.login_activity_reset_password_step2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityResetPasswordStep2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A null result here ends the checks at once and later views are not looked up, so only the
      // first absence is reported.
      id = R.id.btnFinish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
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

      // Fails with ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LoginActivityResetPasswordStep2Binding((ConstraintLayout) rootView, btnFinish,
          ivBack, ivBg, matcherPwd, tvAssetPasswordTip, tvDes);
    }
    // getResourceName gives a readable name, such as "<package>:id/matcherPwd", for the id where
    // the search stopped. That name is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
