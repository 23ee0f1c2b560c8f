/*
 * Holds typed references to the children of one inflated layout whose root is a LinearLayout, so
 * callers can reach the icons, text views and list without searching by id. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child once and builds the
 * holder, and it can also be called alone on a tree inflated elsewhere. The object keeps no state
 * beyond these final references, and a missing child makes construction throw instead of returning
 * a partly filled binding.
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

public final class BalanceIncomeLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, so callers read the root through the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMemberIcon;

  /**
   * Declared as TextView, so the view with id iv_member_num must be a TextView or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivMemberNum;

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

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Private, so an instance can only come from bind, after every child was found non-null.
   */
  private BalanceIncomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMemberIcon,
      @NonNull TextView ivMemberNum, @NonNull ImageView ivOrderIcon, @NonNull ImageView ivShellIcon,
      @NonNull RecyclerView rvOrderList, @NonNull TextView tvBeanTotalTitle,
      @NonNull TextView tvShellTotal, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.ivMemberIcon = ivMemberIcon;
    this.ivMemberNum = ivMemberNum;
    this.ivOrderIcon = ivOrderIcon;
    this.ivShellIcon = ivShellIcon;
    this.rvOrderList = rvOrderList;
    this.tvBeanTotalTitle = tvBeanTotalTitle;
    this.tvShellTotal = tvShellTotal;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout params from the layout file are not resolved
    // against any container, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent, when given, supply layout params without attaching the
    // view, so attaching happens only in the step below.
    View root = inflater.inflate(R.layout.balance_income_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceIncomeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the id before its lookup, so after a break id names exactly the absent
    // view. For example, if iv_order_icon is missing, the first two lookups pass and id holds
    // R.id.iv_order_icon when the block exits.
    missingId: {
      id = R.id.iv_member_icon;
      ImageView ivMemberIcon = rootView.findViewById(id);
      if (ivMemberIcon == null) {
        break missingId;
      }

      id = R.id.iv_member_num;
      TextView ivMemberNum = rootView.findViewById(id);
      if (ivMemberNum == null) {
        break missingId;
      }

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

      id = R.id.tv_vip_title;
      TextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new BalanceIncomeLayoutBinding((LinearLayout) rootView, ivMemberIcon, ivMemberNum,
          ivOrderIcon, ivShellIcon, rvOrderList, tvBeanTotalTitle, tvShellTotal, tvVipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
