/*
 * Binds the refresh-header layout, exposing its two image views and RelativeLayout root. inflate
 * builds the tree detached unless asked to attach. bind then looks up ivHeader before ivHeaderAni
 * and returns a holder only when both exist.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

public final class LayoutHeaderRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderAni;

  private LayoutHeaderRefreshBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivHeaderAni) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivHeaderAni = ivHeaderAni;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderRefreshBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivHeaderAni;
      ImageView ivHeaderAni = rootView.findViewById(id);
      if (ivHeaderAni == null) {
        break missingId;
      }

      // Because the root is cast, a layout whose top element is not a RelativeLayout fails here
      // with ClassCastException rather than the missing-view error.
      return new LayoutHeaderRefreshBinding((RelativeLayout) rootView, ivHeader, ivHeaderAni);
    }
    // If both images are absent, only ivHeader is named, since lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
