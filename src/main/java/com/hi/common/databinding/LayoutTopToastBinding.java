/*
 * Binds the top-toast layout to typed fields. The LinearLayout root is also exposed as llToast,
 * and the icon and text views are found by id. The inflate overloads inflate detached, optionally
 * attach to parent, and hand the root to bind. bind looks up iv_toast, then casts the root, then
 * looks up tv_toast, and throws a NullPointerException naming the first id that is absent. A
 * returned binding therefore has all four fields non-null.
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

public final class LayoutTopToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final LinearLayout llToast;

  @NonNull
  public final TextView tvToast;

  private LayoutTopToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToast,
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
  public static LayoutTopToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the LinearLayout root, which bind uses as llToast.
    View root = inflater.inflate(R.layout.layout_top_toast, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopToastBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    missingId: {
      // iv_toast is checked first. If both children are missing, the message reports iv_toast,
      // because id has not yet moved on to tv_toast.
      id = R.id.iv_toast;
      ImageView ivToast = rootView.findViewById(id);
      if (ivToast == null) {
        break missingId;
      }

      // The root is reused as llToast, so llToast and getRoot() are the same object. A root of
      // another type throws a ClassCastException here, after iv_toast has been found.
      LinearLayout llToast = (LinearLayout) rootView;

      id = R.id.tv_toast;
      TextView tvToast = rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      return new LayoutTopToastBinding((LinearLayout) rootView, ivToast, llToast, tvToast);
    }
    // id names whichever of iv_toast or tv_toast failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
