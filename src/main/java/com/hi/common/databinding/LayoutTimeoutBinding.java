/*
 * Wraps the timeout layout, whose root is a LinearLayout, in a binding that holds only that root.
 * It has no children to look up, so bind checks for null and casts. It fails only on a null or
 * wrongly typed root.
 */
package com.hi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.common.R;

public final class LayoutTimeoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTimeoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root, which bind requires in order to cast it.
    View root = inflater.inflate(R.layout.layout_timeout, parent, false);
    // Passing attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeoutBinding bind(@NonNull View rootView) {
    // Because there are no child lookups, a null root is caught here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws a ClassCastException here.
    return new LayoutTimeoutBinding((LinearLayout) rootView);
  }
}
