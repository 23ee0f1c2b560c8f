/*
 * Holds typed references to the views of the activity_base layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind,
 * or a caller passes an already inflated root to bind directly. bind resolves every required child
 * once, in a fixed order, and the private constructor stores the results in final fields. getRoot
 * returns the same LinearLayout that bind received.
 */
package com.hi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hi.common.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarBase;

  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final FrameLayout flBaseContent;

  @NonNull
  public final ImageView ivBaseLeft;

  @NonNull
  public final ImageView ivBaseRight;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so llMain and getRoot() are the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlBaseLeft;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Toolbar tbCtlMain;

  @NonNull
  public final TextView tvBaseRight;

  @NonNull
  public final TextView tvBaseRightDes;

  /**
   * Refers to the ViewStub as found at bind time; once the stub is inflated, Android replaces it
   * in the hierarchy, so this field then points at a detached stub rather than at the inflated
   * content.
   */
  @NonNull
  public final ViewStub vsToolbar;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarBase,
      @NonNull CollapsingToolbarLayout ctlTitle, @NonNull FrameLayout flBaseContent,
      @NonNull ImageView ivBaseLeft, @NonNull ImageView ivBaseRight, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlBaseLeft, @NonNull View statusBar, @NonNull Toolbar tbCtlMain,
      @NonNull TextView tvBaseRight, @NonNull TextView tvBaseRightDes,
      @NonNull ViewStub vsToolbar) {
    this.rootView = rootView;
    this.appBarBase = appBarBase;
    this.ctlTitle = ctlTitle;
    this.flBaseContent = flBaseContent;
    this.ivBaseLeft = ivBaseLeft;
    this.ivBaseRight = ivBaseRight;
    this.llMain = llMain;
    this.rlBaseLeft = rlBaseLeft;
    this.statusBar = statusBar;
    this.tbCtlMain = tbCtlMain;
    this.tvBaseRight = tvBaseRight;
    this.tvBaseRightDes = tvBaseRightDes;
    this.vsToolbar = vsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params
    // and the returned root is the inflated view. Attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id, so breaking out of this labeled block leaves id
    // naming the first missing view. For example, if appBarBase is found but ctlTitle is not, id
    // holds R.id.ctlTitle and the later lookups never run.
    missingId: {
      id = R.id.appBarBase;
      AppBarLayout appBarBase = rootView.findViewById(id);
      if (appBarBase == null) {
        break missingId;
      }

      id = R.id.ctlTitle;
      CollapsingToolbarLayout ctlTitle = rootView.findViewById(id);
      if (ctlTitle == null) {
        break missingId;
      }

      id = R.id.flBaseContent;
      FrameLayout flBaseContent = rootView.findViewById(id);
      if (flBaseContent == null) {
        break missingId;
      }

      id = R.id.ivBaseLeft;
      ImageView ivBaseLeft = rootView.findViewById(id);
      if (ivBaseLeft == null) {
        break missingId;
      }

      id = R.id.ivBaseRight;
      ImageView ivBaseRight = rootView.findViewById(id);
      if (ivBaseRight == null) {
        break missingId;
      }

      // Casts rather than looks up; a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rlBaseLeft;
      RelativeLayout rlBaseLeft = rootView.findViewById(id);
      if (rlBaseLeft == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tbCtlMain;
      Toolbar tbCtlMain = rootView.findViewById(id);
      if (tbCtlMain == null) {
        break missingId;
      }

      id = R.id.tvBaseRight;
      TextView tvBaseRight = rootView.findViewById(id);
      if (tvBaseRight == null) {
        break missingId;
      }

      id = R.id.tvBaseRightDes;
      TextView tvBaseRightDes = rootView.findViewById(id);
      if (tvBaseRightDes == null) {
        break missingId;
      }

      id = R.id.vsToolbar;
      ViewStub vsToolbar = rootView.findViewById(id);
      if (vsToolbar == null) {
        break missingId;
      }

      return new ActivityBaseBinding((LinearLayout) rootView, appBarBase, ctlTitle, flBaseContent,
          ivBaseLeft, ivBaseRight, llMain, rlBaseLeft, statusBar, tbCtlMain, tvBaseRight,
          tvBaseRightDes, vsToolbar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
