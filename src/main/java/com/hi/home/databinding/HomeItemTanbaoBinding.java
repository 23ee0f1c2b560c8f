/*
 * Holds typed references to two images and five text views of the home_item_tanbao layout, whose
 * root is a ConstraintLayout rather than a card. inflate creates the tree and bind looks up each
 * child by ID in field order. bind throws on the first absent child and otherwise wraps them in an
 * immutable binding.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

public final class HomeItemTanbaoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the given root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTanbaoAuthor;

  /**
   * Bound from the ID iv_tanbao_pic, whose resource name does not match the field name; layout
   * edits and error messages use the snake_case name.
   */
  @NonNull
  public final ImageView ivTanbaoPic;

  @NonNull
  public final TextView tvTanbaoAuthor;

  @NonNull
  public final TextView tvTanbaoLimit1;

  @NonNull
  public final TextView tvTanbaoLimit2;

  @NonNull
  public final TextView tvTanbaoPrice;

  @NonNull
  public final TextView tvTanbaoTitle;

  /**
   * Private; only bind constructs the binding, after each lookup has returned a non-null view.
   */
  private HomeItemTanbaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTanbaoAuthor, @NonNull ImageView ivTanbaoPic,
      @NonNull TextView tvTanbaoAuthor, @NonNull TextView tvTanbaoLimit1,
      @NonNull TextView tvTanbaoLimit2, @NonNull TextView tvTanbaoPrice,
      @NonNull TextView tvTanbaoTitle) {
    this.rootView = rootView;
    this.ivTanbaoAuthor = ivTanbaoAuthor;
    this.ivTanbaoPic = ivTanbaoPic;
    this.tvTanbaoAuthor = tvTanbaoAuthor;
    this.tvTanbaoLimit1 = tvTanbaoLimit1;
    this.tvTanbaoLimit2 = tvTanbaoLimit2;
    this.tvTanbaoPrice = tvTanbaoPrice;
    this.tvTanbaoTitle = tvTanbaoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTanbaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; parent, if any, only supplies layout
    // params before the manual attach.
    View root = inflater.inflate(R.layout.home_item_tanbao, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTanbaoBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // On a break, id holds the ID that failed; e.g. if tvTanbaoLimit2 is absent while
    // tvTanbaoLimit1 is present, the message names tvTanbaoLimit2.
    missingId: {
      id = R.id.ivTanbaoAuthor;
      ImageView ivTanbaoAuthor = rootView.findViewById(id);
      if (ivTanbaoAuthor == null) {
        break missingId;
      }

      // The only snake_case ID in this binding; if it is absent, the message names iv_tanbao_pic,
      // not ivTanbaoPic.
      id = R.id.iv_tanbao_pic;
      ImageView ivTanbaoPic = rootView.findViewById(id);
      if (ivTanbaoPic == null) {
        break missingId;
      }

      id = R.id.tvTanbaoAuthor;
      TextView tvTanbaoAuthor = rootView.findViewById(id);
      if (tvTanbaoAuthor == null) {
        break missingId;
      }

      id = R.id.tvTanbaoLimit1;
      TextView tvTanbaoLimit1 = rootView.findViewById(id);
      if (tvTanbaoLimit1 == null) {
        break missingId;
      }

      id = R.id.tvTanbaoLimit2;
      TextView tvTanbaoLimit2 = rootView.findViewById(id);
      if (tvTanbaoLimit2 == null) {
        break missingId;
      }

      id = R.id.tvTanbaoPrice;
      TextView tvTanbaoPrice = rootView.findViewById(id);
      if (tvTanbaoPrice == null) {
        break missingId;
      }

      id = R.id.tvTanbaoTitle;
      TextView tvTanbaoTitle = rootView.findViewById(id);
      if (tvTanbaoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // for example a child of the layout rather than its root.
      return new HomeItemTanbaoBinding((ConstraintLayout) rootView, ivTanbaoAuthor, ivTanbaoPic,
          tvTanbaoAuthor, tvTanbaoLimit1, tvTanbaoLimit2, tvTanbaoPrice, tvTanbaoTitle);
    }
    // Converts the failing ID into its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
