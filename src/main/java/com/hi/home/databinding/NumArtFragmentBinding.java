/*
 * Gives typed access to the RecyclerView of num_art_fragment. The inflate methods build the tree
 * and call bind. Bind finds rv_mail_list by id and returns a binding holding it and the
 * LinearLayout root, or throws naming the id when it is absent.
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
 * Holds the product list RecyclerView of num_art_fragment on a LinearLayout root.
 */
public final class NumArtFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name follows the id rv_mail_list in the layout, not the layout's file name.
   */
  @NonNull
  public final RecyclerView rvMailList;

  private NumArtFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMailList) {
    this.rootView = rootView;
    this.rvMailList = rvMailList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumArtFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumArtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.num_art_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind is shared by both creation paths, so the missing-view check applies the same way
    // whether the layout was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static NumArtFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_mail_list;
      RecyclerView rvMailList = rootView.findViewById(id);
      if (rvMailList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new NumArtFragmentBinding((LinearLayout) rootView, rvMailList);
    }
    // Reached only through the break above, since a found view returns before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
