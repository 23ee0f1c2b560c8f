/*
 * Gives typed access to the dialog_modify_username layout: a confirm button, a plain EditText, a
 * TextInputLayout, a cancel image, a phone text and a title under a ConstraintLayout root. inflate
 * builds the layout and delegates to bind. bind resolves each child once by ID and passes them to
 * the private constructor, so the final fields are the binding's only state.
 */
package com.hi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hi.common.R;

public final class DialogModifyUsernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as EditText, so any EditText subclass in the layout with this ID satisfies the lookup.
   */
  @NonNull
  public final EditText etLoginUserName;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextInputLayout tilLoginPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private DialogModifyUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etLoginUserName, @NonNull ImageView ivCancel,
      @NonNull TextInputLayout tilLoginPassword, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etLoginUserName = etLoginUserName;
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
  public static DialogModifyUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; the explicit addView attaches
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_modify_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyUsernameBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id on the first absent view. With
    // btnConfirm present and etLoginUserName absent, the error names etLoginUserName.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etLoginUserName;
      EditText etLoginUserName = rootView.findViewById(id);
      if (etLoginUserName == null) {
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

      // The root cast happens after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogModifyUsernameBinding((ConstraintLayout) rootView, btnConfirm,
          etLoginUserName, ivCancel, tilLoginPassword, tvPhone, tvTitle);
    }
    // getResourceName turns the missing ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
