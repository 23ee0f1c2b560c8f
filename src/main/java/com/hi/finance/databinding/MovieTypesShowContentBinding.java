/*
 * Binds the movie_types_show_content layout: a LinearLayout root containing the ll_type3
 * LinearLayout and the rvBest3 RecyclerView. bind looks the two up in that order and throws with
 * the first missing id's name; the swipeRefreshLayout field is not looked up but set to the root
 * view.
 */
package com.hi.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.finance.R;

public final class MovieTypesShowContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llType3;

  public final RecyclerView rvBest3;

  /**
   * Same object as rootView; see bind.
   */
  public final LinearLayout swipeRefreshLayout;

  private MovieTypesShowContentBinding(LinearLayout rootView, LinearLayout llType3,
      RecyclerView rvBest3, LinearLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.llType3 = llType3;
    this.rvBest3 = rvBest3;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MovieTypesShowContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MovieTypesShowContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.movie_types_show_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MovieTypesShowContentBinding bind(View rootView) {
    // Look up each required view; on a miss, report the id that was not found.
    int id;
    missingId: {
      // Checked before rvBest3, so when both are absent the message names ll_type3.
      id = R.id.ll_type3;
      LinearLayout llType3 = rootView.findViewById(id);
      if (llType3 == null) {
        break missingId;
      }

      id = R.id.rvBest3;
      RecyclerView rvBest3 = rootView.findViewById(id);
      if (rvBest3 == null) {
        break missingId;
      }

      // The root itself fills this field, so no id lookup can fail for it; the cast, like the one
      // below, requires a LinearLayout root.
      LinearLayout swipeRefreshLayout = (LinearLayout) rootView;

      return new MovieTypesShowContentBinding((LinearLayout) rootView, llType3, rvBest3,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
