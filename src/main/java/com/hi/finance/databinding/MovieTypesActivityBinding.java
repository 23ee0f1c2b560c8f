/*
 * Binds the movie_types_activity layout, a LinearLayout root with one FrameLayout container,
 * exposing both as fields. The inflate overloads build the view tree and hand it to bind, which
 * also works on a view inflated elsewhere as long as its root is a LinearLayout.
 */
package com.hi.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.hi.finance.R;

public final class MovieTypesActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flContainer;

  private MovieTypesActivityBinding(LinearLayout rootView, FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MovieTypesActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MovieTypesActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With the one-argument overload parent is null and the root comes back unattached; with a
    // parent, attachToParent true adds it through addView.
    View root = inflater.inflate(R.layout.movie_types_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MovieTypesActivityBinding bind(View rootView) {
    // Look up each required view; on a miss, report the id that was not found.
    int id;
    missingId: {
      id = R.id.fl_Container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      return new MovieTypesActivityBinding((LinearLayout) rootView, flContainer);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
