/*
 * Binds the header layout to typed fields. The RelativeLayout root is exposed both as getRoot()
 * and as rlTitle, and two ImageViews and two TextViews are found by id. The inflate overloads
 * inflate detached, optionally attach to parent, and pass the root to bind. bind looks up the
 * children in a fixed order and throws a NullPointerException naming the first missing one. A
 * returned binding therefore has all six fields set.
 */
package com.hi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.common.R;

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivHeaderRight;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvHeaderRight;

  @NonNull
  public final TextView tvHeaderTitle;

  private ViewHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeaderBack,
      @NonNull ImageView ivHeaderRight, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvHeaderRight, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.ivHeaderBack = ivHeaderBack;
    this.ivHeaderRight = ivHeaderRight;
    this.rlTitle = rlTitle;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the RelativeLayout root, not parent.
    View root = inflater.inflate(R.layout.view_header, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    missingId: {
      // The lookup order is back icon, right icon, right text, then title text. For example, if
      // only tv_header_right and tv_header_title are missing, the first two lookups succeed, id
      // moves to tv_header_right, and that is the name reported.
      id = R.id.iv_header_back;
      ImageView ivHeaderBack = rootView.findViewById(id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_header_right;
      ImageView ivHeaderRight = rootView.findViewById(id);
      if (ivHeaderRight == null) {
        break missingId;
      }

      // rlTitle is the root cast to RelativeLayout, not a child lookup. This cast runs after the
      // two ImageView lookups, so a root of another type throws a ClassCastException only after
      // both icons have been found.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = R.id.tv_header_right;
      TextView tvHeaderRight = rootView.findViewById(id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the getRoot() value and once as rlTitle.
      return new ViewHeaderBinding((RelativeLayout) rootView, ivHeaderBack, ivHeaderRight, rlTitle,
          tvHeaderRight, tvHeaderTitle);
    }
    // id holds the first of the four lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
