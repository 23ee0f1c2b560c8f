/*
 * Wraps the fixed-deposit record layout, whose root is a CoordinatorLayout holding an app bar, a
 * top row, a scrollable container, tabs, a title and a ViewPager. Callers either inflate or pass
 * an existing view to bind; bind resolves six ids in sequence and either builds the binding with
 * every field non-null or throws naming the first id it could not find.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hi.deposit.R;
import com.hi.ui.scrollable.ScrollableLayout;

/**
 * ViewBinding of the <code>deposit_activity_asset_fixed_record.xml</code> layout file.
 */
public final class DepositActivityAssetFixedRecordBinding implements ViewBinding {
  /**
   * getRoot hands back this view, the same object bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ScrollableLayout scrollable;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final ViewPager viewPager;

  private DepositActivityAssetFixedRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llTop,
      @NonNull ScrollableLayout scrollable, @NonNull TabLayout tabLayout,
      @NonNull TextView tvRecordTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llTop = llTop;
    this.scrollable = scrollable;
    this.tabLayout = tabLayout;
    this.tvRecordTitle = tvRecordTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositActivityAssetFixedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no container, so the view is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositActivityAssetFixedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.deposit_activity_asset_fixed_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositActivityAssetFixedRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id identifies the view that
      // was not found.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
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

      id = R.id.tvRecordTitle;
      TextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the root is some other
      // layout type.
      return new DepositActivityAssetFixedRecordBinding((CoordinatorLayout) rootView, appBarLayout,
          llTop, scrollable, tabLayout, tvRecordTitle, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, for
    // example ending in id/viewPager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
