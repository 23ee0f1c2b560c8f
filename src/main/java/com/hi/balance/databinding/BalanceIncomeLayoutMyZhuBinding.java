/*
 * Collects ten required child views of a LinearLayout-rooted layout into final public fields: two
 * images, a RecyclerView and seven text views. inflate builds the tree and hands it to bind. bind
 * walks the ids in a fixed order and either builds the holder or stops at the first absent id and
 * throws. The binding only keeps these references, so all reads and updates go straight to the
 * views.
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

public final class BalanceIncomeLayoutMyZhuBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the other fields are public because callers read them directly.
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

  /**
   * Like the other text fields, the view behind this id must be a TextView, or the unchecked
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvJianNum;

  @NonNull
  public final TextView tvJianjieNum;

  @NonNull
  public final TextView tvShellTotal;

  @NonNull
  public final TextView tvTixian;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView tvZhiNum;

  private BalanceIncomeLayoutMyZhuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderIcon, @NonNull ImageView ivShellIcon,
      @NonNull RecyclerView rvOrderList, @NonNull TextView tvBeanTotalTitle,
      @NonNull TextView tvJianNum, @NonNull TextView tvJianjieNum, @NonNull TextView tvShellTotal,
      @NonNull TextView tvTixian, @NonNull TextView tvVipTitle, @NonNull TextView tvZhiNum) {
    this.rootView = rootView;
    this.ivOrderIcon = ivOrderIcon;
    this.ivShellIcon = ivShellIcon;
    this.rvOrderList = rvOrderList;
    this.tvBeanTotalTitle = tvBeanTotalTitle;
    this.tvJianNum = tvJianNum;
    this.tvJianjieNum = tvJianjieNum;
    this.tvShellTotal = tvShellTotal;
    this.tvTixian = tvTixian;
    this.tvVipTitle = tvVipTitle;
    this.tvZhiNum = tvZhiNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceIncomeLayoutMyZhuBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout params from the layout file are not
    // resolved and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceIncomeLayoutMyZhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. Attaching only when asked, through addView below, means attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.balance_income_layout_my_zhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceIncomeLayoutMyZhuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Ten lookups in a fixed order. If several views are absent, only the first is named; for
    // example, with both tv_jian_num and tv_zhi_num missing, id holds R.id.tv_jian_num when the
    // block exits.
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

      id = R.id.tv_jian_num;
      TextView tvJianNum = rootView.findViewById(id);
      if (tvJianNum == null) {
        break missingId;
      }

      id = R.id.tv_jianjie_num;
      TextView tvJianjieNum = rootView.findViewById(id);
      if (tvJianjieNum == null) {
        break missingId;
      }

      id = R.id.tv_shell_total;
      TextView tvShellTotal = rootView.findViewById(id);
      if (tvShellTotal == null) {
        break missingId;
      }

      id = R.id.tv_tixian;
      TextView tvTixian = rootView.findViewById(id);
      if (tvTixian == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhi_num;
      TextView tvZhiNum = rootView.findViewById(id);
      if (tvZhiNum == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other type throws
      // ClassCastException.
      return new BalanceIncomeLayoutMyZhuBinding((LinearLayout) rootView, ivOrderIcon, ivShellIcon,
          rvOrderList, tvBeanTotalTitle, tvJianNum, tvJianjieNum, tvShellTotal, tvTixian, tvVipTitle,
          tvZhiNum);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
