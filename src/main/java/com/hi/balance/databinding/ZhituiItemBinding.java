/*
 * Binds the zhitui_item layout, which exposes no child views, only its LinearLayout root through
 * getRoot. bind does no id lookups; it only rejects a null root with a NullPointerException and
 * casts the root.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.balance.R;

public final class ZhituiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ZhituiItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhituiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhituiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; the tree is attached by addView below just
    // when attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.zhitui_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhituiItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZhituiItemBinding((LinearLayout) rootView);
  }
}
