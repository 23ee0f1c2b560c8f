/*
 * Binds the deposit_project_movie_fragment_main layout, whose root is a LinearLayout, to an object
 * exposing its one required view, homeStatusBar. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, then call bind. bind either builds the object or throws a
 * NullPointerException that names the missing id.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.deposit.R;

public final class DepositProjectMovieFragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class placed at that id satisfies the lookup.
   */
  @NonNull
  public final View homeStatusBar;

  private DepositProjectMovieFragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull View homeStatusBar) {
    this.rootView = rootView;
    this.homeStatusBar = homeStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositProjectMovieFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositProjectMovieFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the LinearLayout itself. Any
    // attaching happens through the addView below.
    View root = inflater.inflate(R.layout.deposit_project_movie_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositProjectMovieFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeStatusBar;
      View homeStatusBar = rootView.findViewById(id);
      if (homeStatusBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DepositProjectMovieFragmentMainBinding((LinearLayout) rootView, homeStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
