/*
 * Binds the home_notify_2_layout layout, a ConstraintLayout root with three text views. Callers
 * get a binding from either inflate overload, which delegates to bind, or by calling bind on an
 * existing view. bind checks that all three text views are present before constructing anything,
 * so the fields are never null.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

public final class HomeNotify2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNotifyNum;

  @NonNull
  public final TextView tvNotifyNumValue;

  @NonNull
  public final TextView tvNotifyTotal;

  private HomeNotify2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNotifyNum, @NonNull TextView tvNotifyNumValue,
      @NonNull TextView tvNotifyTotal) {
    this.rootView = rootView;
    this.tvNotifyNum = tvNotifyNum;
    this.tvNotifyNumValue = tvNotifyNumValue;
    this.tvNotifyTotal = tvNotifyTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNotify2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNotify2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that the binding sees the same view tree
    // whether or not it is attached. If attachToParent is true, parent is then required to be
    // non-null.
    View root = inflater.inflate(R.layout.home_notify_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNotify2LayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The three ids are searched in order: tv_notify_num, then tv_notify_num_value, then
    // tv_notify_total. If, say, only tv_notify_total is missing, the first two lookups succeed and
    // the third break leaves id equal to R.id.tv_notify_total.
    missingId: {
      id = R.id.tv_notify_num;
      TextView tvNotifyNum = rootView.findViewById(id);
      if (tvNotifyNum == null) {
        break missingId;
      }

      id = R.id.tv_notify_num_value;
      TextView tvNotifyNumValue = rootView.findViewById(id);
      if (tvNotifyNumValue == null) {
        break missingId;
      }

      id = R.id.tv_notify_total;
      TextView tvNotifyTotal = rootView.findViewById(id);
      if (tvNotifyTotal == null) {
        break missingId;
      }

      // This is the only path that returns. It requires the root to be a ConstraintLayout, or the
      // cast throws.
      return new HomeNotify2LayoutBinding((ConstraintLayout) rootView, tvNotifyNum,
          tvNotifyNumValue, tvNotifyTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
