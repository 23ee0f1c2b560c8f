/*
 * Gives typed access to the movie list RecyclerView of movie_collect_fragment. Inflating and
 * binding both end in bind. Bind looks up the list by id and wraps it with the LinearLayout root,
 * or throws with the missing id's name.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

/**
 * Holds the movie list RecyclerView of movie_collect_fragment on a LinearLayout root.
 */
public final class MovieCollectFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMovieList;

  private MovieCollectFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMovieList) {
    this.rootView = rootView;
    this.rvMovieList = rvMovieList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieCollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root to parent after inflation, while false leaves that to the
   * caller. In both cases bind sees the same root view.
   */
  @NonNull
  public static MovieCollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.movie_collect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieCollectFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findViewById searches the root and its descendants, so the list may sit at any depth under
    // the root.
    missingId: {
      id = R.id.rv_movie_list;
      RecyclerView rvMovieList = rootView.findViewById(id);
      if (rvMovieList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new MovieCollectFragmentBinding((LinearLayout) rootView, rvMovieList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is kept on failure, so a later bind call on a corrected tree runs the lookups again
    // from the start.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
