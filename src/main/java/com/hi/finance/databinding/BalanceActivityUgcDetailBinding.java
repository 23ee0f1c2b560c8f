/*
 * Binds a FrameLayout-rooted layout holding one TextView and one ViewPager2 into an object with a
 * final field for each. inflate builds the tree, and bind looks up both children by id and throws
 * on the first one missing.
 */
package com.hi.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hi.finance.R;

public final class BalanceActivityUgcDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBackNew;

  @NonNull
  public final ViewPager2 viewPager;

  private BalanceActivityUgcDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBackNew, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tvBackNew = tvBackNew;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceActivityUgcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceActivityUgcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and attaching happens below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.balance_activity_ugc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceActivityUgcDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_back_new;
      TextView tvBackNew = rootView.findViewById(id);
      if (tvBackNew == null) {
        break missingId;
      }

      // This lookup runs only if tvBackNew was found, so a layout lacking both views reports
      // tv_back_new, not viewPager.
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups; any other root type throws
      // ClassCastException here.
      return new BalanceActivityUgcDetailBinding((FrameLayout) rootView, tvBackNew, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
