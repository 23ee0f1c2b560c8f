/*
 * Holds typed references to the views of layout mine_item_selected, whose root is a LinearLayout:
 * an ImageView, a nested LinearLayout and a TextView. inflate loads the layout and passes it to
 * bind. bind finds the three children in order and throws a NullPointerException for the first one
 * it cannot find.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;

public final class MineItemSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  /**
   * This LinearLayout is a child view found by R.id.line. It is a separate view from the root.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView tvDes;

  /**
   * Private, so instances come only from bind with non-null views.
   */
  private MineItemSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull LinearLayout line, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.line = line;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the return value. Attaching with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.mine_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order ivSelected, line, tvDes. The first null breaks out, so later views
    // are not checked.
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Otherwise it throws ClassCastException.
      return new MineItemSelectedBinding((LinearLayout) rootView, ivSelected, line, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
