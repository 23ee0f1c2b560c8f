/*
 * Binds the home_item_movie_banner layout, whose ConstraintLayout root holds a single image view.
 * inflate creates the tree and passes it to bind, which checks for that one child and throws with
 * its resource name if it is absent.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

public final class HomeItemMovieBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreImg;

  private HomeItemMovieBannerBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeItemMovieBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMovieBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_movie_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMovieBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Snake-case ID mapped to the camel-case field ivPreImg; if it is missing, id still holds it
      // when the block is left.
      id = R.id.iv_pre_img;
      ImageView ivPreImg = rootView.findViewById(id);
      if (ivPreImg == null) {
        break missingId;
      }

      // Casts the root only after the child is found, so a wrong root type surfaces here.
      return new HomeItemMovieBannerBinding((ConstraintLayout) rootView, ivPreImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
