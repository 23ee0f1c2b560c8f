/*
 * Binds one inflated finance_item_movie_pre layout to typed references: inflate builds the view
 * tree from that layout and bind checks that it holds the iv_pre_img image view. bind also casts
 * the root to ConstraintLayout, and the private constructor stores both, so callers read ivPreImg
 * and getRoot without further lookups.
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

public final class FinanceItemMoviePreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreImg;

  private FinanceItemMoviePreBinding(@NonNull ConstraintLayout rootView,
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
  public static FinanceItemMoviePreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceItemMoviePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; attaching happens only below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.finance_item_movie_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceItemMoviePreBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_pre_img;
      ImageView ivPreImg = rootView.findViewById(id);
      if (ivPreImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after the image view was found.
      return new FinanceItemMoviePreBinding((ConstraintLayout) rootView, ivPreImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
