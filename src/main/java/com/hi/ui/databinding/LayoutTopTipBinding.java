/*
 * Binds layout_top_tip, whose ConstraintLayout root also serves as clTip, with a single child
 * lookup for ivCloseTip. The inflate overloads inflate the layout and call bind. bind builds the
 * binding only if ivCloseTip is found, so both public fields are non-null.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

public final class LayoutTopTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ImageView ivCloseTip;

  private LayoutTopTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTip, @NonNull ImageView ivCloseTip) {
    this.rootView = rootView;
    this.clTip = clTip;
    this.ivCloseTip = ivCloseTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the add happens below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_top_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clTip is the root view itself, not a child found by id. As a result, clTip and getRoot()
      // return the same object, and there is no lookup for it that could fail.
      ConstraintLayout clTip = (ConstraintLayout) rootView;

      // This is the only place id is set before the only break, which is what keeps id assigned on
      // the error path after the block.
      id = R.id.ivCloseTip;
      ImageView ivCloseTip = (ImageView) rootView.findViewById(id);
      if (ivCloseTip == null) {
        break missingId;
      }

      // Both casts apply to the same rootView. A root that is not a ConstraintLayout throws
      // ClassCastException, at the clTip cast above.
      return new LayoutTopTipBinding((ConstraintLayout) rootView, clTip, ivCloseTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
