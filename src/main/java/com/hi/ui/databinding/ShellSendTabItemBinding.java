/*
 * Binds the shell_send_tab_item layout, a LinearLayout root holding a line view and a name text
 * view, to a holder with typed fields. The inflate overloads create the tree and delegate to bind.
 * bind finds both children by ID in order and throws naming the first one that is missing.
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

public final class ShellSendTabItemBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tabItemLine;

  @NonNull
  public final TextView tabItemName;

  private ShellSendTabItemBinding(@NonNull LinearLayout rootView, @NonNull View tabItemLine,
      @NonNull TextView tabItemName) {
    this.rootView = rootView;
    this.tabItemLine = tabItemLine;
    this.tabItemName = tabItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShellSendTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShellSendTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that bind gets the inflated root, not the parent. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.shell_send_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShellSendTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_item_line;
      View tabItemLine = rootView.findViewById(id);
      if (tabItemLine == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so if tab_item_line is found but tab_item_name is
      // not, the exception message names tab_item_name.
      id = R.id.tab_item_name;
      TextView tabItemName = rootView.findViewById(id);
      if (tabItemName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, so bind on any other root view
      // throws ClassCastException.
      return new ShellSendTabItemBinding((LinearLayout) rootView, tabItemLine, tabItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
