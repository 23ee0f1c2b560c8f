/*
 * Binds the video_history_item layout, whose root is a ConstraintLayout, to a CircleImageView and
 * a TextView found inside it. inflate loads the layout and delegates to bind. bind fails with a
 * NullPointerException naming the first required view it cannot find.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class VideoHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHistoryContainer;

  @NonNull
  public final CircleImageView ivHotMovie1;

  @NonNull
  public final TextView tvHotMovieName1;

  /**
   * bind passes the same object as both rootView and clHistoryContainer.
   */
  private VideoHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistoryContainer, @NonNull CircleImageView ivHotMovie1,
      @NonNull TextView tvHotMovieName1) {
    this.rootView = rootView;
    this.clHistoryContainer = clHistoryContainer;
    this.ivHotMovie1 = ivHotMovie1;
    this.tvHotMovieName1 = tvHotMovieName1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the parent only supplies layout parameters; the explicit
    // addView below handles attachment.
    View root = inflater.inflate(R.layout.video_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHistoryItemBinding bind(@NonNull View rootView) {
    // The container is the root itself, cast before any lookup, so a root that is not a
    // ConstraintLayout throws ClassCastException before the id checks.
    ConstraintLayout clHistoryContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Only the two child views are searched. For example, if iv_hot_movie_1 is missing, id stays
      // R.id.iv_hot_movie_1, tv_hot_movie_name_1 is never looked up, and the message names
      // iv_hot_movie_1.
      id = R.id.iv_hot_movie_1;
      CircleImageView ivHotMovie1 = rootView.findViewById(id);
      if (ivHotMovie1 == null) {
        break missingId;
      }

      id = R.id.tv_hot_movie_name_1;
      TextView tvHotMovieName1 = rootView.findViewById(id);
      if (tvHotMovieName1 == null) {
        break missingId;
      }

      return new VideoHistoryItemBinding((ConstraintLayout) rootView, clHistoryContainer,
          ivHotMovie1, tvHotMovieName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
