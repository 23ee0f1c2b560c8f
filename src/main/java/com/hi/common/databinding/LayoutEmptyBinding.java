/*
 * Binds the empty-state layout, whose root is a RelativeLayout, to a typed holder. No child is
 * looked up by id. The only named view, rlEmpty, is the root itself, so binding cannot fail for a
 * missing view, only for a null or wrongly typed root.
 */
package com.hi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.common.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlEmpty;

  private LayoutEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlEmpty) {
    this.rootView = rootView;
    this.rlEmpty = rlEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // bind has no findViewById call that would fail on null, so this explicit check is what
    // rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlEmpty and getRoot() refer to the same RelativeLayout object.
    RelativeLayout rlEmpty = (RelativeLayout) rootView;

    return new LayoutEmptyBinding((RelativeLayout) rootView, rlEmpty
        );
  }
}
