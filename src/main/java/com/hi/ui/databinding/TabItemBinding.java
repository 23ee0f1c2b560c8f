/*
 * Binds the tab_item layout to a holder whose tabItem field and root both refer to the same
 * LinearLayout, plus a tabItemName text view. The inflate overloads create the tree and pass it to
 * bind. bind only has to look up the text view, and a missing one raises an exception naming its
 * resource.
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

public final class TabItemBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabItem;

  @NonNull
  public final TextView tabItemName;

  private TabItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabItem,
      @NonNull TextView tabItemName) {
    this.rootView = rootView;
    this.tabItem = tabItem;
    this.tabItemName = tabItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the tab item.
      LinearLayout tabItem = (LinearLayout) rootView;

      // No lookup is done for tabItem, so only tab_item_name can be missing, and id holds that
      // value whenever the throw is reached.
      id = R.id.tab_item_name;
      TextView tabItemName = rootView.findViewById(id);
      if (tabItemName == null) {
        break missingId;
      }

      // Both arguments come from the same rootView, so getRoot() and tabItem return one and the
      // same object.
      return new TabItemBinding((LinearLayout) rootView, tabItem, tabItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
