/*
 * Binds the login_dialog_active layout, holding eight child views found by id together with the
 * root ConstraintLayout. The two inflate methods create the view hierarchy and pass it to bind,
 * which fills every field or throws. Because the constructor is private, an instance exists only
 * after all eight lookups have succeeded.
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
import com.hi.ui.TextViewDrawable;

public final class LoginDialogActiveBinding implements ViewBinding {
  /**
   * Root view, private and returned by getRoot; bind casts whatever view it receives to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final public view handles, each non-null once construction completes.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextInputEditText etActiveCode;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RelativeLayout rlActive;

  @NonNull
  public final TextInputLayout tilActiveCode;

  @NonNull
  public final TextViewDrawable tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called solely from bind, once all eight views have been found.
   */
  private LoginDialogActiveBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextInputEditText etActiveCode, @NonNull ImageView ivCancel,
      @NonNull ImageView ivScan, @NonNull RelativeLayout rlActive,
      @NonNull TextInputLayout tilActiveCode, @NonNull TextViewDrawable tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etActiveCode = etActiveCode;
    this.ivCancel = ivCancel;
    this.ivScan = ivScan;
    this.rlActive = rlActive;
    this.tilActiveCode = tilActiveCode;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.login_dialog_active, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogActiveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Stops at the first missing id in the order btnConfirm, etActiveCode and so on, so later
    // missing views are not reported.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etActiveCode;
      TextInputEditText etActiveCode = rootView.findViewById(id);
      if (etActiveCode == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rlActive;
      RelativeLayout rlActive = rootView.findViewById(id);
      if (rlActive == null) {
        break missingId;
      }

      id = R.id.tilActiveCode;
      TextInputLayout tilActiveCode = rootView.findViewById(id);
      if (tilActiveCode == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextViewDrawable tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new LoginDialogActiveBinding((ConstraintLayout) rootView, btnConfirm, etActiveCode,
          ivCancel, ivScan, rlActive, tilActiveCode, tvTip, tvTitle);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
