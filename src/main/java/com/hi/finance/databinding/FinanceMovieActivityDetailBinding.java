/*
 * Turns the finance_movie_activity_detail layout, whose root is a NestedScrollView, into one
 * object holding 22 typed child views. Callers either call inflate, which builds the tree and then
 * delegates to bind, or call bind directly on a tree they already have. bind resolves every view
 * by id in a fixed order and fails fast on the first absent one, so a constructed instance never
 * holds a null field. The fields are final and public, while the root stays private and is reached
 * only through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.finance.R;

public final class FinanceMovieActivityDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose NestedScrollView return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is filled only by bind after its own lookup succeeded, so code holding a
   * binding may dereference any of them without a null check.
   */
  @NonNull
  public final ConstraintLayout clFirst2;

  @NonNull
  public final ConstraintLayout clProject1;

  @NonNull
  public final ConstraintLayout clSecond2;

  @NonNull
  public final ConstraintLayout clThird2;

  @NonNull
  public final ConstraintLayout clType2;

  @NonNull
  public final ImageView ivHotMovie1;

  @NonNull
  public final ImageView ivHotMovie2;

  @NonNull
  public final ImageView ivHotMovie3;

  @NonNull
  public final ImageView ivProjectPic;

  @NonNull
  public final RecyclerView rvPreviewPic;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvGoPlay;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvHotMovieName1;

  @NonNull
  public final TextView tvHotMovieName2;

  @NonNull
  public final TextView tvHotMovieName3;

  @NonNull
  public final TextView tvMovieDesShort;

  @NonNull
  public final TextView tvMovieDetailDes;

  @NonNull
  public final TextView tvNotifyTitle;

  @NonNull
  public final TextView tvPreviewPic;

  @NonNull
  public final TextView tvProjectTitle;

  /**
   * Private so that instances come only from bind; most parameters share a type, so swapping two
   * arguments in bind would still compile but bind the wrong views.
   */
  private FinanceMovieActivityDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clFirst2, @NonNull ConstraintLayout clProject1,
      @NonNull ConstraintLayout clSecond2, @NonNull ConstraintLayout clThird2,
      @NonNull ConstraintLayout clType2, @NonNull ImageView ivHotMovie1,
      @NonNull ImageView ivHotMovie2, @NonNull ImageView ivHotMovie3,
      @NonNull ImageView ivProjectPic, @NonNull RecyclerView rvPreviewPic,
      @NonNull TextView tvCheckDetail, @NonNull TextView tvCollect, @NonNull TextView tvGoPlay,
      @NonNull TextView tvHistoryTitle, @NonNull TextView tvHotMovieName1,
      @NonNull TextView tvHotMovieName2, @NonNull TextView tvHotMovieName3,
      @NonNull TextView tvMovieDesShort, @NonNull TextView tvMovieDetailDes,
      @NonNull TextView tvNotifyTitle, @NonNull TextView tvPreviewPic,
      @NonNull TextView tvProjectTitle) {
    this.rootView = rootView;
    this.clFirst2 = clFirst2;
    this.clProject1 = clProject1;
    this.clSecond2 = clSecond2;
    this.clThird2 = clThird2;
    this.clType2 = clType2;
    this.ivHotMovie1 = ivHotMovie1;
    this.ivHotMovie2 = ivHotMovie2;
    this.ivHotMovie3 = ivHotMovie3;
    this.ivProjectPic = ivProjectPic;
    this.rvPreviewPic = rvPreviewPic;
    this.tvCheckDetail = tvCheckDetail;
    this.tvCollect = tvCollect;
    this.tvGoPlay = tvGoPlay;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvHotMovieName1 = tvHotMovieName1;
    this.tvHotMovieName2 = tvHotMovieName2;
    this.tvHotMovieName3 = tvHotMovieName3;
    this.tvMovieDesShort = tvMovieDesShort;
    this.tvMovieDetailDes = tvMovieDetailDes;
    this.tvNotifyTitle = tvNotifyTitle;
    this.tvPreviewPic = tvPreviewPic;
    this.tvProjectTitle = tvProjectTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceMovieActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceMovieActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned View is the layout root itself rather than
    // parent, which is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.finance_movie_activity_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceMovieActivityDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Each failed check jumps out of the labeled block with id still holding the id being looked
    // up; a full pass returns from inside the block and never reaches the error code.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in the
      // sequence is reported. For example, if tv_collect were the only missing id, the first
      // eleven lookups succeed, id is left at R.id.tv_collect and the exception names that id.
      id = R.id.cl_first2;
      ConstraintLayout clFirst2 = rootView.findViewById(id);
      if (clFirst2 == null) {
        break missingId;
      }

      id = R.id.cl_project1;
      ConstraintLayout clProject1 = rootView.findViewById(id);
      if (clProject1 == null) {
        break missingId;
      }

      id = R.id.cl_second2;
      ConstraintLayout clSecond2 = rootView.findViewById(id);
      if (clSecond2 == null) {
        break missingId;
      }

      id = R.id.cl_third2;
      ConstraintLayout clThird2 = rootView.findViewById(id);
      if (clThird2 == null) {
        break missingId;
      }

      id = R.id.cl_type_2;
      ConstraintLayout clType2 = rootView.findViewById(id);
      if (clType2 == null) {
        break missingId;
      }

      id = R.id.iv_hot_movie_1;
      ImageView ivHotMovie1 = rootView.findViewById(id);
      if (ivHotMovie1 == null) {
        break missingId;
      }

      id = R.id.iv_hot_movie_2;
      ImageView ivHotMovie2 = rootView.findViewById(id);
      if (ivHotMovie2 == null) {
        break missingId;
      }

      id = R.id.iv_hot_movie_3;
      ImageView ivHotMovie3 = rootView.findViewById(id);
      if (ivHotMovie3 == null) {
        break missingId;
      }

      id = R.id.iv_project_pic;
      ImageView ivProjectPic = rootView.findViewById(id);
      if (ivProjectPic == null) {
        break missingId;
      }

      id = R.id.rv_preview_pic;
      // findViewById is generic, so a view found under this id that is not a RecyclerView raises
      // ClassCastException at this assignment rather than the missing-view error.
      RecyclerView rvPreviewPic = rootView.findViewById(id);
      if (rvPreviewPic == null) {
        break missingId;
      }

      id = R.id.tv_check_detail;
      TextView tvCheckDetail = rootView.findViewById(id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_go_play;
      TextView tvGoPlay = rootView.findViewById(id);
      if (tvGoPlay == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = rootView.findViewById(id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot_movie_name_1;
      TextView tvHotMovieName1 = rootView.findViewById(id);
      if (tvHotMovieName1 == null) {
        break missingId;
      }

      id = R.id.tv_hot_movie_name_2;
      TextView tvHotMovieName2 = rootView.findViewById(id);
      if (tvHotMovieName2 == null) {
        break missingId;
      }

      id = R.id.tv_hot_movie_name_3;
      TextView tvHotMovieName3 = rootView.findViewById(id);
      if (tvHotMovieName3 == null) {
        break missingId;
      }

      id = R.id.tv_movie_des_short;
      TextView tvMovieDesShort = rootView.findViewById(id);
      if (tvMovieDesShort == null) {
        break missingId;
      }

      id = R.id.tv_movie_detail_des;
      TextView tvMovieDetailDes = rootView.findViewById(id);
      if (tvMovieDetailDes == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = rootView.findViewById(id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_preview_pic;
      TextView tvPreviewPic = rootView.findViewById(id);
      if (tvPreviewPic == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = rootView.findViewById(id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so bind only accepts a tree whose top view has that
      // type.
      return new FinanceMovieActivityDetailBinding((NestedScrollView) rootView, clFirst2,
          clProject1, clSecond2, clThird2, clType2, ivHotMovie1, ivHotMovie2, ivHotMovie3,
          ivProjectPic, rvPreviewPic, tvCheckDetail, tvCollect, tvGoPlay, tvHistoryTitle,
          tvHotMovieName1, tvHotMovieName2, tvHotMovieName3, tvMovieDesShort, tvMovieDetailDes,
          tvNotifyTitle, tvPreviewPic, tvProjectTitle);
    }
    // getResourceName gives the full package:type/entry name of the id; it throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that name, for example the package followed by :id/tv_collect in the
    // case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
