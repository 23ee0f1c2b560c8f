/*
 * Wraps an inflated movie_koubei_fragment tree, exposing three card containers with their icons
 * and text views, plus a RecyclerView, as typed final fields. inflate passes the root to bind,
 * which runs thirteen lookups in a fixed order: cards, icons, list, then the name and count texts.
 * bind throws naming the first id not found. Only when all thirteen succeed is the private
 * constructor called, with the root cast to NestedScrollView.
 */
package com.hi.home.databinding;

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

import com.hi.home.R;

/**
 * Holds the three top-ranked cards and the list of movie_koubei_fragment. The root is a
 * NestedScrollView, and bind casts to that type.
 */
public final class MovieKoubeiFragmentBinding implements ViewBinding {
  /**
   * A NestedScrollView holds a single direct child, so the cards and list sit deeper in the tree.
   * findViewById reaches them by searching the whole subtree.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields ending in 1, 2 and 3 correspond to the ids carrying the same digit: cl_movie_noN,
   * iv_movie_iconN, tv_koubei_noN_name and tv_koubei_noN_collect_num.
   */
  @NonNull
  public final ConstraintLayout clMovieNo1;

  @NonNull
  public final ConstraintLayout clMovieNo2;

  @NonNull
  public final ConstraintLayout clMovieNo3;

  @NonNull
  public final ImageView ivMovieIcon1;

  @NonNull
  public final ImageView ivMovieIcon2;

  @NonNull
  public final ImageView ivMovieIcon3;

  @NonNull
  public final RecyclerView rvMovieList;

  @NonNull
  public final TextView tvKoubeiNo1CollectNum;

  @NonNull
  public final TextView tvKoubeiNo1Name;

  @NonNull
  public final TextView tvKoubeiNo2CollectNum;

  @NonNull
  public final TextView tvKoubeiNo2Name;

  @NonNull
  public final TextView tvKoubeiNo3CollectNum;

  @NonNull
  public final TextView tvKoubeiNo3Name;

  /**
   * Private, so bind is the only caller, and it passes views already checked non-null.
   */
  private MovieKoubeiFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clMovieNo1, @NonNull ConstraintLayout clMovieNo2,
      @NonNull ConstraintLayout clMovieNo3, @NonNull ImageView ivMovieIcon1,
      @NonNull ImageView ivMovieIcon2, @NonNull ImageView ivMovieIcon3,
      @NonNull RecyclerView rvMovieList, @NonNull TextView tvKoubeiNo1CollectNum,
      @NonNull TextView tvKoubeiNo1Name, @NonNull TextView tvKoubeiNo2CollectNum,
      @NonNull TextView tvKoubeiNo2Name, @NonNull TextView tvKoubeiNo3CollectNum,
      @NonNull TextView tvKoubeiNo3Name) {
    this.rootView = rootView;
    this.clMovieNo1 = clMovieNo1;
    this.clMovieNo2 = clMovieNo2;
    this.clMovieNo3 = clMovieNo3;
    this.ivMovieIcon1 = ivMovieIcon1;
    this.ivMovieIcon2 = ivMovieIcon2;
    this.ivMovieIcon3 = ivMovieIcon3;
    this.rvMovieList = rvMovieList;
    this.tvKoubeiNo1CollectNum = tvKoubeiNo1CollectNum;
    this.tvKoubeiNo1Name = tvKoubeiNo1Name;
    this.tvKoubeiNo2CollectNum = tvKoubeiNo2CollectNum;
    this.tvKoubeiNo2Name = tvKoubeiNo2Name;
    this.tvKoubeiNo3CollectNum = tvKoubeiNo3CollectNum;
    this.tvKoubeiNo3Name = tvKoubeiNo3Name;
  }

  /**
   * Narrowed from ViewBinding's View return type, so callers get the NestedScrollView without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieKoubeiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from the XML's layout_ attributes. The
    // three-argument overload with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieKoubeiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's root, not parent. Parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.movie_koubei_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieKoubeiFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ConstraintLayout type forces a cast. A view with this id of another class throws
      // ClassCastException, not the missing-view exception.
      id = R.id.cl_movie_no1;
      ConstraintLayout clMovieNo1 = rootView.findViewById(id);
      if (clMovieNo1 == null) {
        break missingId;
      }

      id = R.id.cl_movie_no2;
      ConstraintLayout clMovieNo2 = rootView.findViewById(id);
      if (clMovieNo2 == null) {
        break missingId;
      }

      id = R.id.cl_movie_no3;
      ConstraintLayout clMovieNo3 = rootView.findViewById(id);
      if (clMovieNo3 == null) {
        break missingId;
      }

      id = R.id.iv_movie_icon1;
      ImageView ivMovieIcon1 = rootView.findViewById(id);
      if (ivMovieIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_movie_icon2;
      ImageView ivMovieIcon2 = rootView.findViewById(id);
      if (ivMovieIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_movie_icon3;
      ImageView ivMovieIcon3 = rootView.findViewById(id);
      if (ivMovieIcon3 == null) {
        break missingId;
      }

      // The list lookup sits between the icons and the texts. If rv_movie_list and
      // tv_koubei_no1_name are both absent, only rv_movie_list is reported.
      id = R.id.rv_movie_list;
      RecyclerView rvMovieList = rootView.findViewById(id);
      if (rvMovieList == null) {
        break missingId;
      }

      id = R.id.tv_koubei_no1_collect_num;
      TextView tvKoubeiNo1CollectNum = rootView.findViewById(id);
      if (tvKoubeiNo1CollectNum == null) {
        break missingId;
      }

      id = R.id.tv_koubei_no1_name;
      TextView tvKoubeiNo1Name = rootView.findViewById(id);
      if (tvKoubeiNo1Name == null) {
        break missingId;
      }

      id = R.id.tv_koubei_no2_collect_num;
      TextView tvKoubeiNo2CollectNum = rootView.findViewById(id);
      if (tvKoubeiNo2CollectNum == null) {
        break missingId;
      }

      id = R.id.tv_koubei_no2_name;
      TextView tvKoubeiNo2Name = rootView.findViewById(id);
      if (tvKoubeiNo2Name == null) {
        break missingId;
      }

      id = R.id.tv_koubei_no3_collect_num;
      TextView tvKoubeiNo3CollectNum = rootView.findViewById(id);
      if (tvKoubeiNo3CollectNum == null) {
        break missingId;
      }

      // Thirteenth and last lookup. Passing it means every constructor argument is non-null.
      id = R.id.tv_koubei_no3_name;
      TextView tvKoubeiNo3Name = rootView.findViewById(id);
      if (tvKoubeiNo3Name == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a NestedScrollView.
      return new MovieKoubeiFragmentBinding((NestedScrollView) rootView, clMovieNo1, clMovieNo2,
          clMovieNo3, ivMovieIcon1, ivMovieIcon2, ivMovieIcon3, rvMovieList, tvKoubeiNo1CollectNum,
          tvKoubeiNo1Name, tvKoubeiNo2CollectNum, tvKoubeiNo2Name, tvKoubeiNo3CollectNum,
          tvKoubeiNo3Name);
    }
    // id still holds the lookup that failed, and getResourceName renders it as package:id/name. A
    // missing second card therefore yields a message ending in id/cl_movie_no2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
