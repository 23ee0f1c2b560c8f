/*
 * Gives typed access to the activity_main_general layout, which holds the same two views as
 * activity_main2 under a ConstraintLayout root: a LottieBottomNavigationBar and a
 * NoScrollViewPager. inflate inflates that layout and hands the root to bind. bind constructs the
 * binding only if both IDs are found and otherwise throws a NullPointerException naming the first
 * one missing.
 */
package com.hi.happy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.happy.R;
import com.hi.ui.LottieBottomNavigationBar;
import com.hi.ui.NoScrollViewPager;

public final class ActivityMainGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieBottomNavigationBar bottomNavigation;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMainGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieBottomNavigationBar bottomNavigation,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. With attachToParent true the root is added
    // afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_main_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainGeneralBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // For example, a layout lacking viewPager gets past the bottomNavigation check, then breaks
    // with id equal to R.id.viewPager and reports that ID.
    missingId: {
      id = R.id.bottomNavigation;
      LottieBottomNavigationBar bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainGeneralBinding((ConstraintLayout) rootView, bottomNavigation,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
