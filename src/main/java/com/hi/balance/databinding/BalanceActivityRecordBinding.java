/*
 * Binds the balance_activity_record layout to typed view references. Either inflate method builds
 * the view tree and hands its root to bind. bind finds each required child by ID and either
 * returns an instance holding all of them or throws, naming the first child it could not find.
 * Callers then reach the app bar, check box, list, scrollable container, tabs, title and pager
 * through the public final fields, and the CoordinatorLayout root through getRoot.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hi.balance.R;
import com.hi.ui.NoScrollViewPager;
import com.hi.ui.scrollable.ScrollableLayout;

/**
 * Only bind creates instances, through the private constructor, so every field is non-null and
 * stays fixed for the life of the binding.
 */
public final class BalanceActivityRecordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatCheckBox cbArrow;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvRecordType;

  @NonNull
  public final ScrollableLayout scrollable;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  private BalanceActivityRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatCheckBox cbArrow,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvRecordType,
      @NonNull ScrollableLayout scrollable, @NonNull TabLayout tabLayout,
      @NonNull TextView tvRecordTitle, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cbArrow = cbArrow;
    this.llTop = llTop;
    this.rvRecordType = rvRecordType;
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
  public static BalanceActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so that inflate returns the
    // layout root itself rather than the parent; addView below then does the attaching.
    View root = inflater.inflate(R.layout.balance_activity_record, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceActivityRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before checking, so a break leaves id holding the first
    // missing view. For example, if appBarLayout is found but cbArrow is not, id equals
    // R.id.cbArrow and the remaining six views are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cbArrow;
      AppCompatCheckBox cbArrow = rootView.findViewById(id);
      if (cbArrow == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvRecordType;
      RecyclerView rvRecordType = rootView.findViewById(id);
      if (rvRecordType == null) {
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
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a CoordinatorLayout; any other root throws
      // ClassCastException, and only after all eight children were found.
      return new BalanceActivityRecordBinding((CoordinatorLayout) rootView, appBarLayout, cbArrow,
          llTop, rvRecordType, scrollable, tabLayout, tvRecordTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
