/*
 * Binds the finance_movie_fragment_main layout, a LinearLayout root with two plain View children
 * under the ids bg_popu and homeStatusBar. inflate builds the tree and hands it to bind, which
 * resolves both ids in that order and throws if either is absent.
 * FinanceNewMovieTypesFragmentMainBinding looks up the same two ids in its own layout.
 */
package com.hi.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.finance.R;

public final class FinanceMovieFragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class under these ids passes bind without a cast failure.
   */
  @NonNull
  public final View bgPopu;

  @NonNull
  public final View homeStatusBar;

  private FinanceMovieFragmentMainBinding(@NonNull LinearLayout rootView, @NonNull View bgPopu,
      @NonNull View homeStatusBar) {
    this.rootView = rootView;
    this.bgPopu = bgPopu;
    this.homeStatusBar = homeStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceMovieFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceMovieFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.finance_movie_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceMovieFragmentMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bg_popu;
      View bgPopu = rootView.findViewById(id);
      if (bgPopu == null) {
        break missingId;
      }

      id = R.id.homeStatusBar;
      View homeStatusBar = rootView.findViewById(id);
      if (homeStatusBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException even when
      // both children were found.
      return new FinanceMovieFragmentMainBinding((LinearLayout) rootView, bgPopu, homeStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
