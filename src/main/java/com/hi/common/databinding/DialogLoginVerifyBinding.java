/*
 * Gives typed access to the dialog_login_verify layout: a confirm button, a PasswordClearEditText
 * inside a TextInputLayout, a cancel image, a phone text and a title under a ConstraintLayout
 * root. Either inflate overload builds the layout and hands it to bind. bind resolves the children
 * once by ID, and the private constructor stores them in final fields.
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

import com.google.android.material.textfield.TextInputLayout;
import com.hi.common.R;
import com.hi.ui.PasswordClearEditText;

public final class DialogLoginVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * The layout's view with this ID must be a PasswordClearEditText; bind's typed assignment throws
   * ClassCastException if it is another class.
   */
  @NonNull
  public final PasswordClearEditText etLoginPassword;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextInputLayout tilLoginPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private DialogLoginVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull PasswordClearEditText etLoginPassword, @NonNull ImageView ivCancel,
      @NonNull TextInputLayout tilLoginPassword, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etLoginPassword = etLoginPassword;
    this.ivCancel = ivCancel;
    this.tilLoginPassword = tilLoginPassword;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only lends layout params during inflation; a true attachToParent
    // adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginVerifyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id holding the
    // missing view's ID. If btnConfirm is found but etLoginPassword is not, the message names
    // etLoginPassword.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etLoginPassword;
      PasswordClearEditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tilLoginPassword;
      TextInputLayout tilLoginPassword = rootView.findViewById(id);
      if (tilLoginPassword == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogLoginVerifyBinding((ConstraintLayout) rootView, btnConfirm, etLoginPassword,
          ivCancel, tilLoginPassword, tvPhone, tvTitle);
    }
    // getResourceName gives a readable name for the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
