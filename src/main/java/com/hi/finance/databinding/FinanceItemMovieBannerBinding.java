/*
 * Binds a ConstraintLayout-rooted layout holding a single ImageView into an object with that view
 * as a final field. inflate builds the tree, and bind resolves the one child by id or throws.
 */
package com.hi.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.finance.R;

public final class FinanceItemMovieBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreImg;

  private FinanceItemMovieBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPreImg) {
    this.rootView = rootView;
    this.ivPreImg = ivPreImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceItemMovieBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceItemMovieBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. If attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.finance_item_movie_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceItemMovieBannerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break means iv_pre_img is absent, and id still holds
    // R.id.iv_pre_img when the error is built.
    missingId: {
      id = R.id.iv_pre_img;
      ImageView ivPreImg = rootView.findViewById(id);
      if (ivPreImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FinanceItemMovieBannerBinding((ConstraintLayout) rootView, ivPreImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
