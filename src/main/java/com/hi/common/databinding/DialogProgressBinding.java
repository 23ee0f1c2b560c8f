/*
 * Holds typed references to the views of the dialog_progress layout. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each child and throws a NullPointerException
 * naming the first missing ID; otherwise it calls the private constructor. bind can also wrap a
 * tree inflated elsewhere. The root must be a LinearLayout, and it is also stored as llDialog, so
 * getRoot() and llDialog are the same object.
 */
package com.hi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.common.R;
import com.hi.common.http.progress.LoadingCircleView;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LoadingCircleView pgbProgress;

  @NonNull
  public final TextView tvProgressDes;

  /**
   * Private, so bind is the only source of instances and every field holds a view that was
   * actually found.
   */
  private DialogProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProgress,
      @NonNull LinearLayout llDialog, @NonNull LoadingCircleView pgbProgress,
      @NonNull TextView tvProgressDes) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.llDialog = llDialog;
    this.pgbProgress = pgbProgress;
    this.tvProgressDes = tvProgressDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters come from it, while false keeps the
    // inflater from attaching; attaching happens below instead, so a true attachToParent with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ivProgress;
      ImageView ivProgress = rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      // The root itself is reused as llDialog instead of being looked up, so a root that is not a
      // LinearLayout throws ClassCastException here, before pgb_progress is checked.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.pgb_progress;
      LoadingCircleView pgbProgress = rootView.findViewById(id);
      if (pgbProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressDes;
      TextView tvProgressDes = rootView.findViewById(id);
      if (tvProgressDes == null) {
        break missingId;
      }

      return new DialogProgressBinding((LinearLayout) rootView, ivProgress, llDialog, pgbProgress,
          tvProgressDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
