/*
 * Binds the collapsing-toolbar layout, whose root is an AppBarLayout, to typed fields for its
 * CollapsingToolbarLayout and Toolbar. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor. Because of this, every instance holds non-null children. If
 * either child is missing, bind throws instead of returning a partly filled holder.
 */
package com.hi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hi.common.R;

public final class LayoutCollapsingToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final Toolbar tbCtlMain;

  private LayoutCollapsingToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull CollapsingToolbarLayout ctlTitle, @NonNull Toolbar tbCtlMain) {
    this.rootView = rootView;
    this.ctlTitle = ctlTitle;
    this.tbCtlMain = tbCtlMain;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that parent only supplies layout params. The returned
    // root is then the layout's own AppBarLayout rather than the parent, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.layout_collapsing_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsingToolbarBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    missingId: {
      // Children are looked up in a fixed order, ctlTitle then tbCtlMain. If both are absent, the
      // message names ctlTitle.
      id = R.id.ctlTitle;
      CollapsingToolbarLayout ctlTitle = rootView.findViewById(id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.tbCtlMain;
      Toolbar tbCtlMain = rootView.findViewById(id);
      if (tbCtlMain == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AppBarLayout. Binding any other view fails with
      // a ClassCastException.
      return new LayoutCollapsingToolbarBinding((AppBarLayout) rootView, ctlTitle, tbCtlMain);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
