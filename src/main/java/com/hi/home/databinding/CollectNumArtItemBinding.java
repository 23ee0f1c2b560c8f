/*
 * Wraps the root of collect_num_art_item, a layout with no id-bearing views to look up. The
 * inflate methods create the tree and pass it to bind, which only checks for null and casts the
 * root, so getRoot is all the binding offers.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

/**
 * Binding for collect_num_art_item, which has no views with ids; only the ConstraintLayout root is
 * held.
 */
public final class CollectNumArtItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CollectNumArtItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectNumArtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectNumArtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collect_num_art_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectNumArtItemBinding bind(@NonNull View rootView) {
    // The explicit null check gives a named NullPointerException before the cast, since the
    // annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a ConstraintLayout fails here with ClassCastException.
    return new CollectNumArtItemBinding((ConstraintLayout) rootView);
  }
}
