/*
 * Binds the num_art_tab_item layout, a LinearLayout root holding one text view, to a holder with
 * typed access to both. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up the child by ID and throws, naming the missing resource, if it is absent.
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

public final class NumArtTabItemBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabItemName;

  private NumArtTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tabItemName) {
    this.rootView = rootView;
    this.tabItemName = tabItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumArtTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumArtTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching happens separately, so bind
    // always receives the layout's own root. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.num_art_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumArtTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.tab_item_name;
      TextView tabItemName = rootView.findViewById(id);
      if (tabItemName == null) {
        break missingId;
      }

      return new NumArtTabItemBinding((LinearLayout) rootView, tabItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
