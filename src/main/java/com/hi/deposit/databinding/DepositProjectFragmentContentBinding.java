/*
 * Binds the project fragment's content layout, whose root is a SmartRefreshLayout, and exposes its
 * banner, section containers, images and labels as typed, non-null fields. Callers either inflate,
 * which creates the tree without attaching, optionally adds it to the parent and then calls bind,
 * or call bind directly on a tree they already inflated. bind checks 28 required children by id
 * one after another. The first one missing stops binding with a NullPointerException naming its
 * resource, so a partly filled instance is never returned.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.deposit.R;
import com.hi.ui.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds 29 public view fields plus the private root; swipeRefreshLayout is the root itself, and
 * the other 28 come from id lookups in bind.
 */
public final class DepositProjectFragmentContentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView clBanner;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clFirst2;

  @NonNull
  public final ConstraintLayout clForth;

  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final ConstraintLayout clSecond2;

  @NonNull
  public final ConstraintLayout clThird;

  @NonNull
  public final ConstraintLayout clThird2;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final ConstraintLayout clType1;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivHotMovie1;

  @NonNull
  public final ImageView ivHotMovie2;

  @NonNull
  public final ImageView ivHotMovie3;

  @NonNull
  public final ImageView ivTeaBookImg1;

  @NonNull
  public final ImageView ivTeaBookImg2;

  @NonNull
  public final ImageView ivTeaBookImg3;

  @NonNull
  public final ImageView ivTeaBookImg4;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final LinearLayout llProjectTypeTitle;

  /**
   * This is the same object as the private rootView and as getRoot()'s result, not a separate
   * child view.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvHotMovieName1;

  @NonNull
  public final TextView tvHotMovieName2;

  @NonNull
  public final TextView tvHotMovieName3;

  @NonNull
  public final TextView tvTeaBookName1;

  @NonNull
  public final TextView tvTeaBookName2;

  @NonNull
  public final TextView tvTeaBookName3;

  @NonNull
  public final TextView tvTeaBookName4;

  private DepositProjectFragmentContentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Banner banner, @NonNull CardView clBanner, @NonNull ConstraintLayout clFirst,
      @NonNull ConstraintLayout clFirst2, @NonNull ConstraintLayout clForth,
      @NonNull ConstraintLayout clSecond, @NonNull ConstraintLayout clSecond2,
      @NonNull ConstraintLayout clThird, @NonNull ConstraintLayout clThird2,
      @NonNull ConstraintLayout clType, @NonNull ConstraintLayout clType1,
      @NonNull ImageView ivBgTop, @NonNull ImageView ivHotMovie1, @NonNull ImageView ivHotMovie2,
      @NonNull ImageView ivHotMovie3, @NonNull ImageView ivTeaBookImg1,
      @NonNull ImageView ivTeaBookImg2, @NonNull ImageView ivTeaBookImg3,
      @NonNull ImageView ivTeaBookImg4, @NonNull LinearLayout llNotify,
      @NonNull LinearLayout llProjectTypeTitle,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull TextView tvHotMovieName1,
      @NonNull TextView tvHotMovieName2, @NonNull TextView tvHotMovieName3,
      @NonNull TextView tvTeaBookName1, @NonNull TextView tvTeaBookName2,
      @NonNull TextView tvTeaBookName3, @NonNull TextView tvTeaBookName4) {
    this.rootView = rootView;
    this.banner = banner;
    this.clBanner = clBanner;
    this.clFirst = clFirst;
    this.clFirst2 = clFirst2;
    this.clForth = clForth;
    this.clSecond = clSecond;
    this.clSecond2 = clSecond2;
    this.clThird = clThird;
    this.clThird2 = clThird2;
    this.clType = clType;
    this.clType1 = clType1;
    this.ivBgTop = ivBgTop;
    this.ivHotMovie1 = ivHotMovie1;
    this.ivHotMovie2 = ivHotMovie2;
    this.ivHotMovie3 = ivHotMovie3;
    this.ivTeaBookImg1 = ivTeaBookImg1;
    this.ivTeaBookImg2 = ivTeaBookImg2;
    this.ivTeaBookImg3 = ivTeaBookImg3;
    this.ivTeaBookImg4 = ivTeaBookImg4;
    this.llNotify = llNotify;
    this.llProjectTypeTitle = llProjectTypeTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvHotMovieName1 = tvHotMovieName1;
    this.tvHotMovieName2 = tvHotMovieName2;
    this.tvHotMovieName3 = tvHotMovieName3;
    this.tvTeaBookName1 = tvTeaBookName1;
    this.tvTeaBookName2 = tvTeaBookName2;
    this.tvTeaBookName3 = tvTeaBookName3;
    this.tvTeaBookName4 = tvTeaBookName4;
  }

  /**
   * Narrows ViewBinding's View return type to SmartRefreshLayout, so callers get the refresh
   * layout without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositProjectFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the content is built detached, and no layout params
    // for its root are generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositProjectFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root rather than the parent,
    // which bind requires; addView below attaches it and throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.deposit_project_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositProjectFragmentContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so at any break id holds the failing id. Lookups
    // follow the field order, which is alphabetical by field name.
    missingId: {
      id = R.id.banner;
      // findViewById searches the root and all its descendants, so a view with this id anywhere in
      // the tree passes the check, not only a direct child.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clBanner;
      CardView clBanner = rootView.findViewById(id);
      if (clBanner == null) {
        break missingId;
      }

      // From here the ids are mostly snake_case while the fields are camelCase, for example
      // cl_type_1 binds to clType1, so searching the layout for a field name will not always find
      // its id.
      id = R.id.cl_first;
      ConstraintLayout clFirst = rootView.findViewById(id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.cl_first2;
      ConstraintLayout clFirst2 = rootView.findViewById(id);
      if (clFirst2 == null) {
        break missingId;
      }

      id = R.id.cl_forth;
      ConstraintLayout clForth = rootView.findViewById(id);
      if (clForth == null) {
        break missingId;
      }

      id = R.id.cl_second;
      ConstraintLayout clSecond = rootView.findViewById(id);
      if (clSecond == null) {
        break missingId;
      }

      id = R.id.cl_second2;
      ConstraintLayout clSecond2 = rootView.findViewById(id);
      if (clSecond2 == null) {
        break missingId;
      }

      id = R.id.cl_third;
      ConstraintLayout clThird = rootView.findViewById(id);
      if (clThird == null) {
        break missingId;
      }

      id = R.id.cl_third2;
      ConstraintLayout clThird2 = rootView.findViewById(id);
      if (clThird2 == null) {
        break missingId;
      }

      id = R.id.cl_type;
      ConstraintLayout clType = rootView.findViewById(id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.cl_type_1;
      ConstraintLayout clType1 = rootView.findViewById(id);
      if (clType1 == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      ImageView ivBgTop = rootView.findViewById(id);
      if (ivBgTop == null) {
        break missingId;
      }

      // If this child is missing, the 12 lookups before it have succeeded, the error names
      // iv_hot_movie_1, and no later child is checked.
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

      id = R.id.iv_tea_book_img_1;
      ImageView ivTeaBookImg1 = rootView.findViewById(id);
      if (ivTeaBookImg1 == null) {
        break missingId;
      }

      id = R.id.iv_tea_book_img_2;
      ImageView ivTeaBookImg2 = rootView.findViewById(id);
      if (ivTeaBookImg2 == null) {
        break missingId;
      }

      id = R.id.iv_tea_book_img_3;
      ImageView ivTeaBookImg3 = rootView.findViewById(id);
      if (ivTeaBookImg3 == null) {
        break missingId;
      }

      id = R.id.iv_tea_book_img_4;
      ImageView ivTeaBookImg4 = rootView.findViewById(id);
      if (ivTeaBookImg4 == null) {
        break missingId;
      }

      id = R.id.ll_notify;
      LinearLayout llNotify = rootView.findViewById(id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.ll_project_type_title;
      LinearLayout llProjectTypeTitle = rootView.findViewById(id);
      if (llProjectTypeTitle == null) {
        break missingId;
      }

      // The root needs no lookup. This cast sits at its alphabetical place and throws
      // ClassCastException if the root is not a SmartRefreshLayout, before the tv_ lookups run.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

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

      id = R.id.tv_tea_book_name_1;
      TextView tvTeaBookName1 = rootView.findViewById(id);
      if (tvTeaBookName1 == null) {
        break missingId;
      }

      id = R.id.tv_tea_book_name_2;
      TextView tvTeaBookName2 = rootView.findViewById(id);
      if (tvTeaBookName2 == null) {
        break missingId;
      }

      id = R.id.tv_tea_book_name_3;
      TextView tvTeaBookName3 = rootView.findViewById(id);
      if (tvTeaBookName3 == null) {
        break missingId;
      }

      id = R.id.tv_tea_book_name_4;
      TextView tvTeaBookName4 = rootView.findViewById(id);
      if (tvTeaBookName4 == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and swipeRefreshLayout end up as
      // the same object.
      return new DepositProjectFragmentContentBinding((SmartRefreshLayout) rootView, banner, clBanner,
          clFirst, clFirst2, clForth, clSecond, clSecond2, clThird, clThird2, clType, clType1,
          ivBgTop, ivHotMovie1, ivHotMovie2, ivHotMovie3, ivTeaBookImg1, ivTeaBookImg2,
          ivTeaBookImg3, ivTeaBookImg4, llNotify, llProjectTypeTitle, swipeRefreshLayout,
          tvHotMovieName1, tvHotMovieName2, tvHotMovieName3, tvTeaBookName1, tvTeaBookName2,
          tvTeaBookName3, tvTeaBookName4);
    }
    // getResourceName turns the int id into package:type/entry form; with iv_hot_movie_2 absent,
    // the message ends in id/iv_hot_movie_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
