/*
 * Gives typed access to the login_activity_setting_info layout: a ConstraintLayout root and seven
 * required child views. The inflate overloads inflate that layout and call bind. bind verifies
 * each view by id before the private constructor stores them, so a binding never holds a null
 * view.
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
import de.hdodenhof.circleimageview.CircleImageView;
import com.hi.ui.EditTextClear;
import com.hi.ui.bold.FakeBoldTextView;
import com.hi.ui.gyroscope.GyroscopeImageView;

/**
 * Holds only view references, set once; it keeps no other state.
 */
public final class LoginActivitySettingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditTextClear etUsername;

  @NonNull
  public final GyroscopeImageView ivBg;

  /**
   * Typed as CircleImageView from the hdodenhof circleimageview library, so the layout must
   * declare that class under this id.
   */
  @NonNull
  public final CircleImageView ivCamera;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final FakeBoldTextView tvDes;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private; only bind constructs it, after all seven views are found.
   */
  private LoginActivitySettingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinish, @NonNull EditTextClear etUsername, @NonNull GyroscopeImageView ivBg,
      @NonNull CircleImageView ivCamera, @NonNull TextInputLayout tilUsername,
      @NonNull FakeBoldTextView tvDes, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.etUsername = etUsername;
    this.ivBg = ivBg;
    this.ivCamera = ivCamera;
    this.tilUsername = tilUsername;
    this.tvDes = tvDes;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivitySettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself. The parent,
    // when present, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.login_activity_setting_info, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySettingInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks stop at the first absent view; with btnFinish present and etUsername absent, id
      // still holds R.id.etUsername when the block is left.
      id = R.id.btnFinish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditTextClear etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivBg;
      GyroscopeImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      CircleImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextInputLayout tilUsername = rootView.findViewById(id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tvDes;
      FakeBoldTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // Fails with ClassCastException if bind is given a root other than a ConstraintLayout.
      return new LoginActivitySettingInfoBinding((ConstraintLayout) rootView, btnFinish, etUsername,
          ivBg, ivCamera, tilUsername, tvDes, tvSkip);
    }
    // Looks up the readable name of the stopping id, e.g. "<package>:id/etUsername", for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
