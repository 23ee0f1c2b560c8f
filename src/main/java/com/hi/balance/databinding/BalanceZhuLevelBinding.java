/*
 * Binds a scrolling level screen whose NestedScrollView root contains thirty child views in
 * numbered series. The series are ImageViews ivShellIcon to ivShellIcon6, and TextViews for
 * jianjie numbers, shell totals and vip titles, each numbered one to six. The shell total titles
 * run only from 2 to 6, and there is a single tvBeanTotalTitle. inflate builds the tree from the
 * layout resource, and bind resolves all thirty children in a fixed order, throwing with the
 * resource name of the first one not found. The result holds final, non-null references, so
 * callers update the screen through its fields without searching the tree again.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.balance.R;

public final class BalanceZhuLevelBinding implements ViewBinding {
  /**
   * The scrolling root. findViewById on it reaches views nested at any depth inside its content,
   * so the children need not be its direct kids.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * An unsuffixed name is the first member of its series, and suffixes 2 to 6 continue it, so
   * there are six shell icons in all.
   */
  @NonNull
  public final ImageView ivShellIcon;

  @NonNull
  public final ImageView ivShellIcon2;

  @NonNull
  public final ImageView ivShellIcon3;

  @NonNull
  public final ImageView ivShellIcon4;

  @NonNull
  public final ImageView ivShellIcon5;

  @NonNull
  public final ImageView ivShellIcon6;

  /**
   * A single view outside the numbered series. bind looks it up right after the six icons and
   * before the jianjie numbers.
   */
  @NonNull
  public final TextView tvBeanTotalTitle;

  /**
   * The first of six jianjie number views. Like the icons, the unsuffixed field is member one and
   * the rest are numbered 2 to 6.
   */
  @NonNull
  public final TextView tvJianjieNum;

  @NonNull
  public final TextView tvJianjieNum2;

  @NonNull
  public final TextView tvJianjieNum3;

  @NonNull
  public final TextView tvJianjieNum4;

  @NonNull
  public final TextView tvJianjieNum5;

  @NonNull
  public final TextView tvJianjieNum6;

  /**
   * The first of six shell total views. This series is complete from one to six, unlike the shell
   * total titles below.
   */
  @NonNull
  public final TextView tvShellTotal;

  @NonNull
  public final TextView tvShellTotal2;

  @NonNull
  public final TextView tvShellTotal3;

  @NonNull
  public final TextView tvShellTotal4;

  @NonNull
  public final TextView tvShellTotal5;

  @NonNull
  public final TextView tvShellTotal6;

  /**
   * The shell total title series starts at 2. There is no tvShellTotalTitle field and no lookup of
   * tv_shell_total_title, so the layout need not define that id.
   */
  @NonNull
  public final TextView tvShellTotalTitle2;

  @NonNull
  public final TextView tvShellTotalTitle3;

  @NonNull
  public final TextView tvShellTotalTitle4;

  @NonNull
  public final TextView tvShellTotalTitle5;

  @NonNull
  public final TextView tvShellTotalTitle6;

  /**
   * The first of six vip title views. This is the last series bind resolves, so a missing vip
   * title is reported only when every earlier id is present.
   */
  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView tvVipTitle2;

  @NonNull
  public final TextView tvVipTitle3;

  @NonNull
  public final TextView tvVipTitle4;

  @NonNull
  public final TextView tvVipTitle5;

  @NonNull
  public final TextView tvVipTitle6;

  /**
   * Takes the root plus thirty views, in exactly the order bind finds them. The constructor is
   * private, so only bind calls it, and no field can be null.
   */
  private BalanceZhuLevelBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivShellIcon,
      @NonNull ImageView ivShellIcon2, @NonNull ImageView ivShellIcon3,
      @NonNull ImageView ivShellIcon4, @NonNull ImageView ivShellIcon5,
      @NonNull ImageView ivShellIcon6, @NonNull TextView tvBeanTotalTitle,
      @NonNull TextView tvJianjieNum, @NonNull TextView tvJianjieNum2,
      @NonNull TextView tvJianjieNum3, @NonNull TextView tvJianjieNum4,
      @NonNull TextView tvJianjieNum5, @NonNull TextView tvJianjieNum6,
      @NonNull TextView tvShellTotal, @NonNull TextView tvShellTotal2,
      @NonNull TextView tvShellTotal3, @NonNull TextView tvShellTotal4,
      @NonNull TextView tvShellTotal5, @NonNull TextView tvShellTotal6,
      @NonNull TextView tvShellTotalTitle2, @NonNull TextView tvShellTotalTitle3,
      @NonNull TextView tvShellTotalTitle4, @NonNull TextView tvShellTotalTitle5,
      @NonNull TextView tvShellTotalTitle6, @NonNull TextView tvVipTitle,
      @NonNull TextView tvVipTitle2, @NonNull TextView tvVipTitle3, @NonNull TextView tvVipTitle4,
      @NonNull TextView tvVipTitle5, @NonNull TextView tvVipTitle6) {
    this.rootView = rootView;
    this.ivShellIcon = ivShellIcon;
    this.ivShellIcon2 = ivShellIcon2;
    this.ivShellIcon3 = ivShellIcon3;
    this.ivShellIcon4 = ivShellIcon4;
    this.ivShellIcon5 = ivShellIcon5;
    this.ivShellIcon6 = ivShellIcon6;
    this.tvBeanTotalTitle = tvBeanTotalTitle;
    this.tvJianjieNum = tvJianjieNum;
    this.tvJianjieNum2 = tvJianjieNum2;
    this.tvJianjieNum3 = tvJianjieNum3;
    this.tvJianjieNum4 = tvJianjieNum4;
    this.tvJianjieNum5 = tvJianjieNum5;
    this.tvJianjieNum6 = tvJianjieNum6;
    this.tvShellTotal = tvShellTotal;
    this.tvShellTotal2 = tvShellTotal2;
    this.tvShellTotal3 = tvShellTotal3;
    this.tvShellTotal4 = tvShellTotal4;
    this.tvShellTotal5 = tvShellTotal5;
    this.tvShellTotal6 = tvShellTotal6;
    this.tvShellTotalTitle2 = tvShellTotalTitle2;
    this.tvShellTotalTitle3 = tvShellTotalTitle3;
    this.tvShellTotalTitle4 = tvShellTotalTitle4;
    this.tvShellTotalTitle5 = tvShellTotalTitle5;
    this.tvShellTotalTitle6 = tvShellTotalTitle6;
    this.tvVipTitle = tvVipTitle;
    this.tvVipTitle2 = tvVipTitle2;
    this.tvVipTitle3 = tvVipTitle3;
    this.tvVipTitle4 = tvVipTitle4;
    this.tvVipTitle5 = tvVipTitle5;
    this.tvVipTitle6 = tvVipTitle6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView itself, so callers can scroll or attach it without a cast.
    return rootView;
  }

  @NonNull
  public static BalanceZhuLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceZhuLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the scroll view itself; parent, when given,
    // only supplies layout params until addView. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.balance_zhu_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceZhuLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is the six icons, then tvBeanTotalTitle, the jianjie numbers, the shell
      // totals, the shell total titles and the vip titles. A layout missing several ids reports
      // only the earliest one in this order.
      id = R.id.iv_shell_icon;
      // Each cast here assumes the element type declared in the layout. A view found under the
      // right id but of another class throws ClassCastException, not the missing-view
      // NullPointerException.
      ImageView ivShellIcon = (ImageView) rootView.findViewById(id);
      if (ivShellIcon == null) {
        break missingId;
      }

      id = R.id.iv_shell_icon2;
      ImageView ivShellIcon2 = (ImageView) rootView.findViewById(id);
      if (ivShellIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_shell_icon3;
      ImageView ivShellIcon3 = (ImageView) rootView.findViewById(id);
      if (ivShellIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_shell_icon4;
      ImageView ivShellIcon4 = (ImageView) rootView.findViewById(id);
      if (ivShellIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_shell_icon5;
      ImageView ivShellIcon5 = (ImageView) rootView.findViewById(id);
      if (ivShellIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_shell_icon6;
      ImageView ivShellIcon6 = (ImageView) rootView.findViewById(id);
      if (ivShellIcon6 == null) {
        break missingId;
      }

      // This lookup follows all six icons, so a missing bean title is reported only when every
      // icon is present.
      id = R.id.tv_bean_total_title;
      TextView tvBeanTotalTitle = (TextView) rootView.findViewById(id);
      if (tvBeanTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_jianjie_num;
      TextView tvJianjieNum = (TextView) rootView.findViewById(id);
      if (tvJianjieNum == null) {
        break missingId;
      }

      id = R.id.tv_jianjie_num2;
      TextView tvJianjieNum2 = (TextView) rootView.findViewById(id);
      if (tvJianjieNum2 == null) {
        break missingId;
      }

      id = R.id.tv_jianjie_num3;
      TextView tvJianjieNum3 = (TextView) rootView.findViewById(id);
      if (tvJianjieNum3 == null) {
        break missingId;
      }

      id = R.id.tv_jianjie_num4;
      TextView tvJianjieNum4 = (TextView) rootView.findViewById(id);
      if (tvJianjieNum4 == null) {
        break missingId;
      }

      id = R.id.tv_jianjie_num5;
      TextView tvJianjieNum5 = (TextView) rootView.findViewById(id);
      if (tvJianjieNum5 == null) {
        break missingId;
      }

      id = R.id.tv_jianjie_num6;
      TextView tvJianjieNum6 = (TextView) rootView.findViewById(id);
      if (tvJianjieNum6 == null) {
        break missingId;
      }

      id = R.id.tv_shell_total;
      TextView tvShellTotal = (TextView) rootView.findViewById(id);
      if (tvShellTotal == null) {
        break missingId;
      }

      id = R.id.tv_shell_total2;
      TextView tvShellTotal2 = (TextView) rootView.findViewById(id);
      if (tvShellTotal2 == null) {
        break missingId;
      }

      id = R.id.tv_shell_total3;
      TextView tvShellTotal3 = (TextView) rootView.findViewById(id);
      if (tvShellTotal3 == null) {
        break missingId;
      }

      id = R.id.tv_shell_total4;
      TextView tvShellTotal4 = (TextView) rootView.findViewById(id);
      if (tvShellTotal4 == null) {
        break missingId;
      }

      id = R.id.tv_shell_total5;
      TextView tvShellTotal5 = (TextView) rootView.findViewById(id);
      if (tvShellTotal5 == null) {
        break missingId;
      }

      id = R.id.tv_shell_total6;
      TextView tvShellTotal6 = (TextView) rootView.findViewById(id);
      if (tvShellTotal6 == null) {
        break missingId;
      }

      // The series begins at 2, matching the fields; the id tv_shell_total_title is never
      // searched.
      id = R.id.tv_shell_total_title2;
      TextView tvShellTotalTitle2 = (TextView) rootView.findViewById(id);
      if (tvShellTotalTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_shell_total_title3;
      TextView tvShellTotalTitle3 = (TextView) rootView.findViewById(id);
      if (tvShellTotalTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_shell_total_title4;
      TextView tvShellTotalTitle4 = (TextView) rootView.findViewById(id);
      if (tvShellTotalTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_shell_total_title5;
      TextView tvShellTotalTitle5 = (TextView) rootView.findViewById(id);
      if (tvShellTotalTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_shell_total_title6;
      TextView tvShellTotalTitle6 = (TextView) rootView.findViewById(id);
      if (tvShellTotalTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = (TextView) rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_title2;
      TextView tvVipTitle2 = (TextView) rootView.findViewById(id);
      if (tvVipTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_title3;
      TextView tvVipTitle3 = (TextView) rootView.findViewById(id);
      if (tvVipTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_vip_title4;
      TextView tvVipTitle4 = (TextView) rootView.findViewById(id);
      if (tvVipTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_vip_title5;
      TextView tvVipTitle5 = (TextView) rootView.findViewById(id);
      if (tvVipTitle5 == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does control reach the return below instead
      // of the throw.
      id = R.id.tv_vip_title6;
      TextView tvVipTitle6 = (TextView) rootView.findViewById(id);
      if (tvVipTitle6 == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView at the top of the layout. Any other root fails
      // here, after all thirty children were already found.
      return new BalanceZhuLevelBinding((NestedScrollView) rootView, ivShellIcon, ivShellIcon2,
          ivShellIcon3, ivShellIcon4, ivShellIcon5, ivShellIcon6, tvBeanTotalTitle, tvJianjieNum,
          tvJianjieNum2, tvJianjieNum3, tvJianjieNum4, tvJianjieNum5, tvJianjieNum6, tvShellTotal,
          tvShellTotal2, tvShellTotal3, tvShellTotal4, tvShellTotal5, tvShellTotal6,
          tvShellTotalTitle2, tvShellTotalTitle3, tvShellTotalTitle4, tvShellTotalTitle5,
          tvShellTotalTitle6, tvVipTitle, tvVipTitle2, tvVipTitle3, tvVipTitle4, tvVipTitle5,
          tvVipTitle6);
    }
    // For example, if only tv_jianjie_num3 is absent, the nine earlier lookups succeed: six icons,
    // tvBeanTotalTitle and two jianjie numbers. id then holds R.id.tv_jianjie_num3, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
