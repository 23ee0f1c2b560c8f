/*
 * Wraps the activity_request_permission layout, whose LinearLayout root is the only view it holds,
 * so callers get that root from getRoot after inflate or bind.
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

public final class ActivityRequestPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRequestPermissionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only lends layout params, then attaches explicitly when
    // asked; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestPermissionBinding bind(@NonNull View rootView) {
    // With no child views to resolve, the only checks are this null test and the LinearLayout cast
    // below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRequestPermissionBinding((LinearLayout) rootView);
  }
}
