/*
 * Wraps layout mine_fragment_num_art, which binds no child views and keeps only its LinearLayout
 * root. inflate loads the layout and bind wraps the root after a null check.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;

public final class MineFragmentNumArtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MineFragmentNumArtBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentNumArtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentNumArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.mine_fragment_num_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentNumArtBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only failure path besides the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new MineFragmentNumArtBinding((LinearLayout) rootView);
  }
}
