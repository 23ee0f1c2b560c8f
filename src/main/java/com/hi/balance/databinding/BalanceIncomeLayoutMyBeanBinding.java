/*
 * Binds the five required children of a LinearLayout-rooted layout into final public fields: two
 * images, a RecyclerView and two text views. Inflating goes through inflate, which then calls
 * bind. bind checks each child in a fixed order and either returns a complete holder or throws.
 * The instance only stores references and has no behaviour of its own.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.balance.R;

public final class BalanceIncomeLayoutMyBeanBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot, so the binding and its root always refer to the same tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderIcon;

  @NonNull
  public final ImageView ivShellIcon;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tvBeanTotalTitle;

  @NonNull
  public final TextView tvShellTotal;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private BalanceIncomeLayoutMyBeanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderIcon, @NonNull ImageView ivShellIcon,
      @NonNull RecyclerView rvOrderList, @NonNull TextView tvBeanTotalTitle,
      @NonNull TextView tvShellTotal) {
    this.rootView = rootView;
    this.ivOrderIcon = ivOrderIcon;
    this.ivShellIcon = ivShellIcon;
    this.rvOrderList = rvOrderList;
    this.tvBeanTotalTitle = tvBeanTotalTitle;
    this.tvShellTotal = tvShellTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceIncomeLayoutMyBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without a parent for layout params. Callers that need the
    // parent's params use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceIncomeLayoutMyBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. It is attached below only when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.balance_income_layout_my_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceIncomeLayoutMyBeanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookups run in declaration order, and only the first absent view is reported. For
    // example, if iv_order_icon and iv_shell_icon are found but rvOrderList is missing, id holds
    // R.id.rvOrderList and the message ends with its name in package:id/entry form.
    missingId: {
      id = R.id.iv_order_icon;
      ImageView ivOrderIcon = rootView.findViewById(id);
      if (ivOrderIcon == null) {
        break missingId;
      }

      id = R.id.iv_shell_icon;
      ImageView ivShellIcon = rootView.findViewById(id);
      if (ivShellIcon == null) {
        break missingId;
      }

      id = R.id.rvOrderList;
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.tv_bean_total_title;
      TextView tvBeanTotalTitle = rootView.findViewById(id);
      if (tvBeanTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_shell_total;
      TextView tvShellTotal = rootView.findViewById(id);
      if (tvShellTotal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than producing a
      // binding.
      return new BalanceIncomeLayoutMyBeanBinding((LinearLayout) rootView, ivOrderIcon, ivShellIcon,
          rvOrderList, tvBeanTotalTitle, tvShellTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
