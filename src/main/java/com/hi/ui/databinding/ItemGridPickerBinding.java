/*
 * Binds the item_grid_picker layout, whose RelativeLayout root also serves as rlMain, plus one
 * text view, tvNum. There is only one required child, so bind needs no labeled block: it throws
 * directly when tvNum is absent.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

public final class ItemGridPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a separate child. bind assigns the root view itself, so this field and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvNum;

  private ItemGridPickerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.item_grid_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPickerBinding bind(@NonNull View rootView) {
    // The cast comes before the tvNum lookup, so a root that is not a RelativeLayout fails with a
    // ClassCastException first.
    RelativeLayout rlMain = (RelativeLayout) rootView;

    int id = R.id.tvNum;
    TextView tvNum = rootView.findViewById(id);
    if (tvNum == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemGridPickerBinding((RelativeLayout) rootView, rlMain, tvNum);
  }
}
