/*
 * Binds the toast-dialog layout to typed fields. The LinearLayout root doubles as llToast, and an
 * ImageView and a TextView are found by id. The inflate overloads inflate detached and pass the
 * root to bind. bind checks the children in order and throws a NullPointerException naming the
 * first one that is absent, so a returned binding has all four fields non-null.
 */
package com.hi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.common.R;

public final class LayoutToastDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final LinearLayout llToast;

  @NonNull
  public final TextView tvToast;

  private LayoutToastDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToast,
      @NonNull LinearLayout llToast, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.ivToast = ivToast;
    this.llToast = llToast;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.layout_toast_dialog, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    missingId: {
      // iv_toast is checked before tv_toast. If both are missing, id still equals iv_toast at the
      // break, and the message names iv_toast.
      id = R.id.iv_toast;
      ImageView ivToast = rootView.findViewById(id);
      if (ivToast == null) {
        break missingId;
      }

      // llToast is the root cast to LinearLayout, not a lookup, so it is the same object that
      // getRoot() returns.
      LinearLayout llToast = (LinearLayout) rootView;

      id = R.id.tv_toast;
      TextView tvToast = rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      return new LayoutToastDialogBinding((LinearLayout) rootView, ivToast, llToast, tvToast);
    }
    // id is the view that failed, either iv_toast or tv_toast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
