/*
 * Wraps the finance_movie_page_popup layout: inflate builds it, and bind resolves the RecyclerView
 * rv_movie_data and then the TextView tv_movie_page_title. The constructor stores both together
 * with the ConstraintLayout root. If rv_movie_data is missing, bind reports it even when the title
 * is missing too, because it stops at the first failed lookup.
 */
package com.hi.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.finance.R;

public final class FinanceMoviePagePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMovieData;

  @NonNull
  public final TextView tvMoviePageTitle;

  private FinanceMoviePagePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMovieData, @NonNull TextView tvMoviePageTitle) {
    this.rootView = rootView;
    this.rvMovieData = rvMovieData;
    this.tvMoviePageTitle = tvMoviePageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceMoviePagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceMoviePagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout params; the view is added to parent afterwards
    // when attachToParent asks for it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.finance_movie_page_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceMoviePagePopupBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_movie_data;
      RecyclerView rvMovieData = rootView.findViewById(id);
      if (rvMovieData == null) {
        break missingId;
      }

      id = R.id.tv_movie_page_title;
      TextView tvMoviePageTitle = rootView.findViewById(id);
      if (tvMoviePageTitle == null) {
        break missingId;
      }

      // Both children are non-null here because each failed lookup left the block earlier; the
      // cast needs a ConstraintLayout root.
      return new FinanceMoviePagePopupBinding((ConstraintLayout) rootView, rvMovieData,
          tvMoviePageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
