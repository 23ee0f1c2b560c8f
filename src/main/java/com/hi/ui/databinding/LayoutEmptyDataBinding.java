/*
 * Keeps typed handles to the empty-data layout: an operation button, an image, a description text
 * and the LinearLayout root. The three-argument inflate builds the tree and defers to bind. bind
 * finds three children by id and reuses the root itself as llMain, so llMain and getRoot return
 * the same object.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

public final class LayoutEmptyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOperation;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDes;

  private LayoutEmptyDataBinding(@NonNull LinearLayout rootView, @NonNull Button btnOperation,
      @NonNull ImageView ivImg, @NonNull LinearLayout llMain, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.ivImg = ivImg;
    this.llMain = llMain;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_data, parent, false);
    if (attachToParent) {
      // Adds the root after inflating so the binding wraps the new view rather than the parent; a
      // null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDataBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnOperation;
      Button btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // llMain needs no lookup because it is the root view itself; if the root is not a
      // LinearLayout, this cast throws ClassCastException before tvDes is checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      return new LayoutEmptyDataBinding((LinearLayout) rootView, btnOperation, ivImg, llMain, tvDes);
    }
    // Reached only through a break, so id holds whichever of btnOperation, ivImg or tvDes failed;
    // the root is never reported as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
