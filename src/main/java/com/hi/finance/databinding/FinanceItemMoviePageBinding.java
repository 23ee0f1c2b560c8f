/*
 * Binds a LinearLayout-rooted item layout into an object that exposes the root twice, as rootView
 * and clItem, plus one TextView found by id. inflate builds the tree, and bind resolves the
 * TextView or throws with its resource name.
 */
package com.hi.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.finance.R;

public final class FinanceItemMoviePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: it holds the same LinearLayout as rootView, so changes made through
   * either one apply to the whole item.
   */
  @NonNull
  public final LinearLayout clItem;

  @NonNull
  public final TextView tvMoviePageNum;

  private FinanceItemMoviePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clItem, @NonNull TextView tvMoviePageNum) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvMoviePageNum = tvMoviePageNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceItemMoviePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceItemMoviePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.finance_item_movie_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceItemMoviePageBinding bind(@NonNull View rootView) {
    // The root view doubles as the item container; only the page number view is looked up.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException and the error path below is never reached.
      LinearLayout clItem = (LinearLayout) rootView;

      id = R.id.tv_movie_page_num;
      TextView tvMoviePageNum = rootView.findViewById(id);
      if (tvMoviePageNum == null) {
        break missingId;
      }

      return new FinanceItemMoviePageBinding((LinearLayout) rootView, clItem, tvMoviePageNum);
    }
    // Only tv_movie_page_num can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
