/*
 * Binds the finance_new_movie_types_fragment_main layout, holding its LinearLayout root and the
 * two View children bg_popu and homeStatusBar. The structure matches
 * FinanceMovieFragmentMainBinding except for the layout inflated, so both ids must exist in this
 * layout too, or bind throws naming the first absent one.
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

public final class FinanceNewMovieTypesFragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgPopu;

  @NonNull
  public final View homeStatusBar;

  private FinanceNewMovieTypesFragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull View bgPopu, @NonNull View homeStatusBar) {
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
  public static FinanceNewMovieTypesFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no layout params from a container,
    // and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceNewMovieTypesFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.finance_new_movie_types_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceNewMovieTypesFragmentMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bg_popu;
      View bgPopu = rootView.findViewById(id);
      if (bgPopu == null) {
        break missingId;
      }

      id = R.id.homeStatusBar;
      // Reached only after bg_popu was found, so a missing homeStatusBar is reported under its own
      // name.
      View homeStatusBar = rootView.findViewById(id);
      if (homeStatusBar == null) {
        break missingId;
      }

      return new FinanceNewMovieTypesFragmentMainBinding((LinearLayout) rootView, bgPopu,
          homeStatusBar);
    }
    // Building the name also requires the id to exist in the root's resources; otherwise
    // getResourceName throws Resources.NotFoundException before the NullPointerException is
    // created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
