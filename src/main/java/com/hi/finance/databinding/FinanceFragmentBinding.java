/*
 * Binds a LinearLayout-rooted layout into an object with a final field for each of its three
 * children: a status bar View, a TabLayout from com.hi.ui.tablayout and an androidx ViewPager.
 * inflate builds the tree and calls bind, which looks up the three children by id in that order
 * and throws on the first one missing.
 */
package com.hi.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hi.finance.R;
import com.hi.ui.tablayout.TabLayout;

public final class FinanceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view class under R.id.financeStatusBar.
   */
  @NonNull
  public final View financeStatusBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the androidx ViewPager, not ViewPager2, so the view under R.id.viewPager in this
   * layout must be a ViewPager or bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  private FinanceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View financeStatusBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.financeStatusBar = financeStatusBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater; passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.finance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.financeStatusBar;
      View financeStatusBar = rootView.findViewById(id);
      if (financeStatusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FinanceFragmentBinding((LinearLayout) rootView, financeStatusBar, tabLayout,
          viewPager);
    }
    // Names the id that failed; for example, if financeStatusBar was found but tabLayout was not,
    // the message names tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
