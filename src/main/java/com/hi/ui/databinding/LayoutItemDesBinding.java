/*
 * Gives typed access to a LinearLayout row holding a description label and a value label. inflate
 * produces the row and hands it to bind, which finds tvDes and then tvValue and builds the holder
 * only if both are present.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

public final class LayoutItemDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvValue;

  private LayoutItemDesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no inherited layout parameters; the caller attaches the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_des, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; the row is added after inflation so
      // bind receives the row, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Fails with ClassCastException if the row's top element is not a LinearLayout.
      return new LayoutItemDesBinding((LinearLayout) rootView, tvDes, tvValue);
    }
    // Only a failed lookup reaches here, leaving id at that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
