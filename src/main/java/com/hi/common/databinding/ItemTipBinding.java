/*
 * Holds typed references to the two text views of the item_tip layout and its ConstraintLayout
 * root. inflate builds the tree and calls bind. bind finds content and then dotView, throws naming
 * the first missing ID, and otherwise creates the binding.
 */
package com.hi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.common.R;

public final class ItemTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dotView;

  private ItemTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView dotView) {
    this.rootView = rootView;
    this.content = content;
    this.dotView = dotView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dotView;
      TextView dotView = rootView.findViewById(id);
      // dotView is typed as TextView, so a view with this ID but of another class fails with
      // ClassCastException on the assignment rather than returning null.
      if (dotView == null) {
        break missingId;
      }

      return new ItemTipBinding((ConstraintLayout) rootView, content, dotView);
    }
    // With content found but dotView absent, id is still R.id.dotView here, and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
