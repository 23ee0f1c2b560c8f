/*
 * Binds the balance_gradient_tab_item layout, a LinearLayout root holding a View, a TextView and
 * an AppCompatTextView, to typed fields. Ids written with underscores in the layout, such as
 * tab_item_line, are exposed as camelCase fields, such as tabItemLine. inflate builds the tree and
 * passes it to bind, which resolves the three ids in order and throws at the first one missing.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hi.balance.R;

public final class BalanceGradientTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View tabItemLine;

  @NonNull
  public final TextView tabItemName;

  /**
   * Typed as AppCompatTextView, narrower than the TextView used for tabItemName, so the layout
   * must declare that class here or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tabItemNum;

  private BalanceGradientTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull View tabItemLine, @NonNull TextView tabItemName,
      @NonNull AppCompatTextView tabItemNum) {
    this.rootView = rootView;
    this.tabItemLine = tabItemLine;
    this.tabItemName = tabItemName;
    this.tabItemNum = tabItemNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceGradientTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceGradientTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root; it is added to parent only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.balance_gradient_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tab_item_line, tab_item_name and tab_item_num in that order. If tab_item_name is
   * missing, the message names it and tab_item_num is not looked up.
   */
  @NonNull
  public static BalanceGradientTabItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.tab_item_line;
      View tabItemLine = rootView.findViewById(id);
      if (tabItemLine == null) {
        break missingId;
      }

      id = R.id.tab_item_name;
      TextView tabItemName = (TextView) rootView.findViewById(id);
      if (tabItemName == null) {
        break missingId;
      }

      id = R.id.tab_item_num;
      AppCompatTextView tabItemNum = (AppCompatTextView) rootView.findViewById(id);
      if (tabItemNum == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException when the root is of another type.
      return new BalanceGradientTabItemBinding((LinearLayout) rootView, tabItemLine,
          tabItemName, tabItemNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
