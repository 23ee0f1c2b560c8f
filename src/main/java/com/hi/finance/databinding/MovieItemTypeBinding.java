/*
 * Binds the movie_item_type layout: a ConstraintLayout root with an image view, two plain
 * TextViews and two AssetTextView fields. bind checks the five ids in the order ivCurrency,
 * tvAmount, tvName, tvValuation, tvValue. It either returns a binding whose five fields are
 * non-null or throws naming the first id it could not find.
 */
package com.hi.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.common.base.common.AssetTextView;
import com.hi.finance.R;

public final class MovieItemTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * Declared as AssetTextView, so the view under tvAmount, like the one under tvValuation, must be
   * of that type, or bind throws ClassCastException.
   */
  @NonNull
  public final AssetTextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AssetTextView tvValuation;

  @NonNull
  public final TextView tvValue;

  private MovieItemTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCurrency,
      @NonNull AssetTextView tvAmount, @NonNull TextView tvName, @NonNull AssetTextView tvValuation,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvValuation = tvValuation;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root becomes the returned View because attachToRoot is false; with attachToParent
    // true it is added to parent afterwards, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.movie_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieItemTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AssetTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValuation;
      AssetTextView tvValuation = rootView.findViewById(id);
      if (tvValuation == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new MovieItemTypeBinding((ConstraintLayout) rootView, ivCurrency, tvAmount, tvName,
          tvValuation, tvValue);
    }
    // Example: a layout lacking tvName passes the first two lookups and leaves id at R.id.tvName,
    // so the message ends with id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
