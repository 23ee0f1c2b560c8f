/*
 * Binds the deposit_fragment_asset_demand layout, whose root is a RelativeLayout, to twelve typed
 * child-view fields: five LinearLayouts, four TextViews, a ScrollableLayout, a TabLayout and a
 * ViewPager. Either inflate overload inflates the resource and passes the layout root to bind,
 * which can also wrap a tree that already exists. bind resolves the ids in field order and throws
 * a NullPointerException naming the first one not found, so a returned binding never holds a null
 * field.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hi.deposit.R;
import com.hi.ui.scrollable.ScrollableLayout;

/**
 * The root here is a RelativeLayout, so getRoot and the cast in bind use that type instead of
 * LinearLayout.
 */
public final class DepositFragmentAssetDemandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCumulativeIncome;

  @NonNull
  public final LinearLayout llDepositIn;

  @NonNull
  public final LinearLayout llDepositOut;

  @NonNull
  public final LinearLayout llYesterdaysEarnings;

  @NonNull
  public final ScrollableLayout scrollable;

  /**
   * This class only stores tabLayout and viewPager; it does not connect them to each other.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCumulativeIncome;

  @NonNull
  public final TextView tvValuation;

  @NonNull
  public final TextView tvYesterdaysEarnings;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only through bind, after all twelve views are known to be non-null.
   */
  private DepositFragmentAssetDemandBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCumulativeIncome,
      @NonNull LinearLayout llDepositIn, @NonNull LinearLayout llDepositOut,
      @NonNull LinearLayout llYesterdaysEarnings, @NonNull ScrollableLayout scrollable,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAmount, @NonNull TextView tvCumulativeIncome,
      @NonNull TextView tvValuation, @NonNull TextView tvYesterdaysEarnings,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llCumulativeIncome = llCumulativeIncome;
    this.llDepositIn = llDepositIn;
    this.llDepositOut = llDepositOut;
    this.llYesterdaysEarnings = llYesterdaysEarnings;
    this.scrollable = scrollable;
    this.tabLayout = tabLayout;
    this.tvAmount = tvAmount;
    this.tvCumulativeIncome = tvCumulativeIncome;
    this.tvValuation = tvValuation;
    this.tvYesterdaysEarnings = tvYesterdaysEarnings;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositFragmentAssetDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflater applies none of the root's layout_
    // attributes and the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositFragmentAssetDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. Passing the parent still lets
    // the inflater build layout params that fit that parent's type.
    View root = inflater.inflate(R.layout.deposit_fragment_asset_demand, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws a NullPointerException here, before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositFragmentAssetDemandBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      // id tracks the lookup in progress, so after a break it equals the absent id. For example,
      // if only viewPager is absent, eleven lookups succeed and the message names R.id.viewPager.
      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCumulativeIncome;
      LinearLayout llCumulativeIncome = rootView.findViewById(id);
      if (llCumulativeIncome == null) {
        break missingId;
      }

      id = R.id.llDepositIn;
      LinearLayout llDepositIn = rootView.findViewById(id);
      if (llDepositIn == null) {
        break missingId;
      }

      id = R.id.llDepositOut;
      LinearLayout llDepositOut = rootView.findViewById(id);
      if (llDepositOut == null) {
        break missingId;
      }

      id = R.id.llYesterdaysEarnings;
      LinearLayout llYesterdaysEarnings = rootView.findViewById(id);
      if (llYesterdaysEarnings == null) {
        break missingId;
      }

      id = R.id.scrollable;
      ScrollableLayout scrollable = rootView.findViewById(id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCumulativeIncome;
      TextView tvCumulativeIncome = rootView.findViewById(id);
      if (tvCumulativeIncome == null) {
        break missingId;
      }

      id = R.id.tvValuation;
      TextView tvValuation = rootView.findViewById(id);
      if (tvValuation == null) {
        break missingId;
      }

      id = R.id.tvYesterdaysEarnings;
      TextView tvYesterdaysEarnings = rootView.findViewById(id);
      if (tvYesterdaysEarnings == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has passed, so a wrong root type
      // gives a ClassCastException here.
      return new DepositFragmentAssetDemandBinding((RelativeLayout) rootView, llBottom,
          llCumulativeIncome, llDepositIn, llDepositOut, llYesterdaysEarnings, scrollable, tabLayout,
          tvAmount, tvCumulativeIncome, tvValuation, tvYesterdaysEarnings, viewPager);
    }
    // Converts the int id to its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
