/*
 * Binds the login_activity_verify_code layout to ten typed view fields plus its root
 * ConstraintLayout. Whether inflated here or passed in by the caller, the view goes through bind,
 * which looks up each id and refuses to build the object if any view is absent. The resulting
 * instance is immutable and only hands out views that were found.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hi.login.R;
import com.hi.ui.bold.FakeBoldTextView;
import com.hi.ui.gyroscope.GyroscopeImageView;

public final class LoginActivityVerifyCodeBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; it comes from casting bind's argument, which
   * therefore has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and assigned once, so they keep pointing at the views found when
   * bind ran.
   */
  @NonNull
  public final Button btnActive;

  @NonNull
  public final TextInputEditText etSmsCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final GyroscopeImageView ivBg;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextInputLayout tilSmsCode;

  @NonNull
  public final FakeBoldTextView tvDes;

  @NonNull
  public final TextView tvHasSend;

  @NonNull
  public final TextView tvNotReceivedCode;

  @NonNull
  public final TextView tvSendVerifyCode;

  /**
   * Only bind constructs this, after confirming that none of the ten views is null.
   */
  private LoginActivityVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnActive, @NonNull TextInputEditText etSmsCode, @NonNull ImageView ivBack,
      @NonNull GyroscopeImageView ivBg, @NonNull RelativeLayout rlPhone,
      @NonNull TextInputLayout tilSmsCode, @NonNull FakeBoldTextView tvDes,
      @NonNull TextView tvHasSend, @NonNull TextView tvNotReceivedCode,
      @NonNull TextView tvSendVerifyCode) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.etSmsCode = etSmsCode;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.rlPhone = rlPhone;
    this.tilSmsCode = tilSmsCode;
    this.tvDes = tvDes;
    this.tvHasSend = tvHasSend;
    this.tvNotReceivedCode = tvNotReceivedCode;
    this.tvSendVerifyCode = tvSendVerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root, even when the
    // caller asked to attach.
    View root = inflater.inflate(R.layout.login_activity_verify_code, parent, false);
    if (attachToParent) {
      // The caller must supply a parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Lookups follow field order from btnActive to tvSendVerifyCode; the first absent id stops the
    // scan, and no later one is checked.
    missingId: {
      id = R.id.btnActive;
      Button btnActive = rootView.findViewById(id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      TextInputEditText etSmsCode = rootView.findViewById(id);
      if (etSmsCode == null) {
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

      id = R.id.tilSmsCode;
      TextInputLayout tilSmsCode = rootView.findViewById(id);
      if (tilSmsCode == null) {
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

      id = R.id.tvNotReceivedCode;
      TextView tvNotReceivedCode = rootView.findViewById(id);
      if (tvNotReceivedCode == null) {
        break missingId;
      }

      id = R.id.tvSendVerifyCode;
      TextView tvSendVerifyCode = rootView.findViewById(id);
      if (tvSendVerifyCode == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view.
      return new LoginActivityVerifyCodeBinding((ConstraintLayout) rootView, btnActive, etSmsCode,
          ivBack, ivBg, rlPhone, tilSmsCode, tvDes, tvHasSend, tvNotReceivedCode, tvSendVerifyCode);
    }
    // Converts the failed id into its resource name so the exception text names the view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
