/*
 * Binds the layout_dropdown layout: a LinearLayout root, also exposed as content, holding a
 * ListView named list. The inflate overloads inflate and then call bind. bind casts the root first
 * and then requires the list view to be present.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

public final class LayoutDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a child found by id, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ListView list;

  private LayoutDropdownBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.content = content;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDropdownBinding bind(@NonNull View rootView) {
    LinearLayout content = (LinearLayout) rootView;

    // The list is the only required child. A null lookup throws at once with the resource name of
    // the list id.
    int id = R.id.list;
    ListView list = rootView.findViewById(id);
    if (list == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast again and stored as both rootView and content.
    return new LayoutDropdownBinding((LinearLayout) rootView, content, list);
  }
}
