/*
 * Inflates or wraps home_notify_3_layout and exposes its ConstraintLayout root plus the two
 * TextViews tv_shell_num and tv_shell_num_value. Both inflate overloads feed bind, which finds the
 * two views in that order and builds the holder only when both exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

public final class HomeNotify3LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvShellNum;

  @NonNull
  public final TextView tvShellNumValue;

  private HomeNotify3LayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvShellNum,
      @NonNull TextView tvShellNumValue) {
    this.rootView = rootView;
    this.tvShellNum = tvShellNum;
    this.tvShellNumValue = tvShellNumValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNotify3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNotify3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_notify_3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNotify3LayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_shell_num;
      TextView tvShellNum = rootView.findViewById(id);
      if (tvShellNum == null) {
        break missingId;
      }

      id = R.id.tv_shell_num_value;
      TextView tvShellNumValue = rootView.findViewById(id);
      if (tvShellNumValue == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new HomeNotify3LayoutBinding((ConstraintLayout) rootView, tvShellNum, tvShellNumValue);
    }
    // With both views absent, only tv_shell_num is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
