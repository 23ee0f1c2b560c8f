/*
 * Wraps the empty-record layout, R.layout.asset_layout_empty_record, whose only bound view is its
 * FrameLayout root. inflate expands it and bind just checks and casts the root, so there is no
 * child lookup that can fail.
 */
package com.hi.asset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.asset.R;

public final class AssetLayoutEmptyRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AssetLayoutEmptyRecordBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLayoutEmptyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLayoutEmptyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_layout_empty_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLayoutEmptyRecordBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference the root, this is where a null root is caught, failing
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new AssetLayoutEmptyRecordBinding((FrameLayout) rootView);
  }
}
