/*
 * Binds the views of one inflated layout, rooted at a ConstraintLayout, into an object that holds
 * one final field per required view, so callers reach the children without repeated lookups. The
 * inflate overloads build the view tree and pass its root to bind. bind searches that tree by id,
 * stops at the first view it cannot find and throws, and otherwise builds the object through the
 * private constructor. Once built, every field and getRoot refer to views inside that one tree.
 */
package com.hi.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.finance.R;

public final class ActivitySearchMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final LinearLayout llTabType;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvEmptyResult;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchContent, @NonNull LinearLayout llTabType,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvSearchResult,
      @NonNull TextView tvEmptyResult, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.llTabType = llTabType;
    this.rlSearch = rlSearch;
    this.rvSearchResult = rvSearchResult;
    this.tvEmptyResult = tvEmptyResult;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // done by the next step instead; with attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMovieBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    // Each lookup stores its id in id before calling findViewById, so when a break lands after the
    // block, id holds exactly the view that was absent; a view of the wrong class under that id
    // fails instead with ClassCastException at the assignment.
    missingId: {
      id = R.id.et_search_content;
      EditText etSearchContent = rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.ll_tab_type;
      LinearLayout llTabType = rootView.findViewById(id);
      if (llTabType == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_empty_result;
      TextView tvEmptyResult = rootView.findViewById(id);
      if (tvEmptyResult == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivitySearchMovieBinding((ConstraintLayout) rootView, etSearchContent,
          llTabType, rlSearch, rvSearchResult, tvEmptyResult, tvSearch);
    }
    // Reached only through a break. getResourceName turns the id into a name of the form
    // package:id/entry, so if tv_search is missing the message ends with :id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
