/*
 * Wraps a project card layout: a picture, a progress bar and four text views under a
 * ConstraintLayout root. The inflate pair creates the tree and forwards its root to bind. bind
 * checks six ids in a fixed order and throws on the first absent one, so a partly built holder
 * never escapes. Callers then update the card through the public final fields, and getRoot gives
 * the view to place in a container.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

public final class LayoutHomeProject1LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProjectPic;

  @NonNull
  public final ProgressBar progressbarProject;

  @NonNull
  public final TextView tvMovieDesShort;

  @NonNull
  public final TextView tvNotifyTitle;

  @NonNull
  public final TextView tvProjectProgressTitle;

  @NonNull
  public final TextView tvProjectProgressValue;

  private LayoutHomeProject1LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProjectPic, @NonNull ProgressBar progressbarProject,
      @NonNull TextView tvMovieDesShort, @NonNull TextView tvNotifyTitle,
      @NonNull TextView tvProjectProgressTitle, @NonNull TextView tvProjectProgressValue) {
    this.rootView = rootView;
    this.ivProjectPic = ivProjectPic;
    this.progressbarProject = progressbarProject;
    this.tvMovieDesShort = tvMovieDesShort;
    this.tvNotifyTitle = tvNotifyTitle;
    this.tvProjectProgressTitle = tvProjectProgressTitle;
    this.tvProjectProgressValue = tvProjectProgressValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeProject1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeProject1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so it can supply layout parameters for the root; attaching is left to
    // the step below so the returned view stays the card root.
    View root = inflater.inflate(R.layout.layout_home_project_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeProject1LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Every lookup assigns id before searching, so when a break leaves the block, id names exactly
    // the view that failed; for example, if tv_notify_title is absent, the first three lookups
    // succeed and the exception reports tv_notify_title.
    missingId: {
      id = R.id.iv_project_pic;
      ImageView ivProjectPic = rootView.findViewById(id);
      if (ivProjectPic == null) {
        break missingId;
      }

      id = R.id.progressbar_project;
      ProgressBar progressbarProject = rootView.findViewById(id);
      if (progressbarProject == null) {
        break missingId;
      }

      id = R.id.tv_movie_des_short;
      TextView tvMovieDesShort = rootView.findViewById(id);
      if (tvMovieDesShort == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = rootView.findViewById(id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_progress_title;
      TextView tvProjectProgressTitle = rootView.findViewById(id);
      if (tvProjectProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_progress_value;
      TextView tvProjectProgressValue = rootView.findViewById(id);
      if (tvProjectProgressValue == null) {
        break missingId;
      }

      // Reached only after all six views are non-null, which keeps the @NonNull promise of every
      // field.
      return new LayoutHomeProject1LayoutBinding((ConstraintLayout) rootView, ivProjectPic,
          progressbarProject, tvMovieDesShort, tvNotifyTitle, tvProjectProgressTitle,
          tvProjectProgressValue);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
