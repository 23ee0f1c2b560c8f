/*
 * Holds typed references to the views of the home_fragment_main2 layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads inflate that layout and hand the root to bind. bind
 * looks up each required child by ID in a fixed order, casts it to its expected widget type and
 * passes them all to the private constructor. A caller can also call bind directly on an already
 * inflated view. After that the views are read from final fields and the root from getRoot, with
 * no further lookups. If any required view is absent, bind fails with a NullPointerException that
 * names the first missing ID.
 */
package com.hi.home.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;
import com.hi.ui.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each instance belongs to one inflated view tree. The fields are set once in the constructor and
 * never reassigned, so they keep pointing at the views found at bind time even if the tree changes
 * later.
 */
public final class HomeFragmentMain2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the same root view for both this field
   * and swipeRefreshLayout, so the two hold one object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView clBanner;

  @NonNull
  public final ConstraintLayout clFifth;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clForth;

  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final ConstraintLayout clThird;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final ImageView ivBgTop;

  /**
   * ivTeaBookImg1 to ivTeaBookImg5 are five separate lookups of IDs iv_tea_book_img_1 through
   * iv_tea_book_img_5. The class keeps no array or index over them, so callers reach each one by
   * its field name.
   */
  @NonNull
  public final ImageView ivTeaBookImg1;

  @NonNull
  public final ImageView ivTeaBookImg2;

  @NonNull
  public final ImageView ivTeaBookImg3;

  @NonNull
  public final ImageView ivTeaBookImg4;

  @NonNull
  public final ImageView ivTeaBookImg5;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final RecyclerView rvBest;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it and getRoot() refer to the
   * same SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBuyHaidou;

  @NonNull
  public final TextView tvTeaBookName1;

  @NonNull
  public final TextView tvTeaBookName2;

  @NonNull
  public final TextView tvTeaBookName3;

  @NonNull
  public final TextView tvTeaBookName4;

  @NonNull
  public final TextView tvTeaBookName5;

  @NonNull
  public final TextView tvTixianGo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameters follow the field order and the argument list at the end of bind.
   */
  private HomeFragmentMain2Binding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull CardView clBanner, @NonNull ConstraintLayout clFifth,
      @NonNull ConstraintLayout clFirst, @NonNull ConstraintLayout clForth,
      @NonNull ConstraintLayout clSecond, @NonNull ConstraintLayout clThird,
      @NonNull ConstraintLayout clType, @NonNull ImageView ivBgTop,
      @NonNull ImageView ivTeaBookImg1, @NonNull ImageView ivTeaBookImg2,
      @NonNull ImageView ivTeaBookImg3, @NonNull ImageView ivTeaBookImg4,
      @NonNull ImageView ivTeaBookImg5, @NonNull LinearLayout llNotify,
      @NonNull LinearLayout llProject, @NonNull RecyclerView rvBest,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull TextView tvBuyHaidou,
      @NonNull TextView tvTeaBookName1, @NonNull TextView tvTeaBookName2,
      @NonNull TextView tvTeaBookName3, @NonNull TextView tvTeaBookName4,
      @NonNull TextView tvTeaBookName5, @NonNull TextView tvTixianGo) {
    this.rootView = rootView;
    this.banner = banner;
    this.clBanner = clBanner;
    this.clFifth = clFifth;
    this.clFirst = clFirst;
    this.clForth = clForth;
    this.clSecond = clSecond;
    this.clThird = clThird;
    this.clType = clType;
    this.ivBgTop = ivBgTop;
    this.ivTeaBookImg1 = ivTeaBookImg1;
    this.ivTeaBookImg2 = ivTeaBookImg2;
    this.ivTeaBookImg3 = ivTeaBookImg3;
    this.ivTeaBookImg4 = ivTeaBookImg4;
    this.ivTeaBookImg5 = ivTeaBookImg5;
    this.llNotify = llNotify;
    this.llProject = llProject;
    this.rvBest = rvBest;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBuyHaidou = tvBuyHaidou;
    this.tvTeaBookName1 = tvTeaBookName1;
    this.tvTeaBookName2 = tvTeaBookName2;
    this.tvTeaBookName3 = tvTeaBookName3;
    this.tvTeaBookName4 = tvTeaBookName4;
    this.tvTeaBookName5 = tvTeaBookName5;
    this.tvTixianGo = tvTixianGo;
  }

  /**
   * Returns the root as its concrete SmartRefreshLayout type rather than plain View, narrowing the
   * ViewBinding return type.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. Passing parent still lets the root receive layout params generated by that parent.
    View root = inflater.inflate(R.layout.home_fragment_main2, parent, false);
    // Attaching is done by hand afterwards. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same tree whether or not the root was
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, not only the result of inflate. The root must
   * be a SmartRefreshLayout or the casts at the end throw ClassCastException.
   */
  @NonNull
  public static HomeFragmentMain2Binding bind(@NonNull View rootView) {
    // id always holds the ID of the view currently being looked up, so after a break it still
    // names the one that was missing.
    int id;
    // Labeled block used as a single failure exit: the first null lookup breaks out to the error
    // code below, and the success path returns from inside. Because lookups run in the listed
    // order, only the first missing view is reported. For example, if both rvBest and tv_tixian_go
    // are absent, the message names rvBest.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and all its descendants. If a view with this ID exists but
      // has another type, the cast throws ClassCastException instead of yielding null.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clBanner;
      CardView clBanner = (CardView) rootView.findViewById(id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.cl_fifth;
      ConstraintLayout clFifth = (ConstraintLayout) rootView.findViewById(id);
      if (clFifth == null) {
        break missingId;
      }

      id = R.id.cl_first;
      ConstraintLayout clFirst = (ConstraintLayout) rootView.findViewById(id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.cl_forth;
      ConstraintLayout clForth = (ConstraintLayout) rootView.findViewById(id);
      if (clForth == null) {
        break missingId;
      }

      id = R.id.cl_second;
      ConstraintLayout clSecond = (ConstraintLayout) rootView.findViewById(id);
      if (clSecond == null) {
        break missingId;
      }

      id = R.id.cl_third;
      ConstraintLayout clThird = (ConstraintLayout) rootView.findViewById(id);
      if (clThird == null) {
        break missingId;
      }

      id = R.id.cl_type;
      ConstraintLayout clType = (ConstraintLayout) rootView.findViewById(id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      ImageView ivBgTop = (ImageView) rootView.findViewById(id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.iv_tea_book_img_1;
      ImageView ivTeaBookImg1 = (ImageView) rootView.findViewById(id);
      if (ivTeaBookImg1 == null) {
        break missingId;
      }

      id = R.id.iv_tea_book_img_2;
      ImageView ivTeaBookImg2 = (ImageView) rootView.findViewById(id);
      if (ivTeaBookImg2 == null) {
        break missingId;
      }

      id = R.id.iv_tea_book_img_3;
      ImageView ivTeaBookImg3 = (ImageView) rootView.findViewById(id);
      if (ivTeaBookImg3 == null) {
        break missingId;
      }

      id = R.id.iv_tea_book_img_4;
      ImageView ivTeaBookImg4 = (ImageView) rootView.findViewById(id);
      if (ivTeaBookImg4 == null) {
        break missingId;
      }

      id = R.id.iv_tea_book_img_5;
      ImageView ivTeaBookImg5 = (ImageView) rootView.findViewById(id);
      if (ivTeaBookImg5 == null) {
        break missingId;
      }

      id = R.id.ll_notify;
      LinearLayout llNotify = (LinearLayout) rootView.findViewById(id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = (LinearLayout) rootView.findViewById(id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.rvBest;
      RecyclerView rvBest = (RecyclerView) rootView.findViewById(id);
      if (rvBest == null) {
        break missingId;
      }

      // Not a lookup and has no null check: the root view itself is reused as the refresh layout,
      // so id is left unchanged here.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_buy_haidou;
      TextView tvBuyHaidou = (TextView) rootView.findViewById(id);
      if (tvBuyHaidou == null) {
        break missingId;
      }

      id = R.id.tv_tea_book_name_1;
      TextView tvTeaBookName1 = (TextView) rootView.findViewById(id);
      if (tvTeaBookName1 == null) {
        break missingId;
      }

      id = R.id.tv_tea_book_name_2;
      TextView tvTeaBookName2 = (TextView) rootView.findViewById(id);
      if (tvTeaBookName2 == null) {
        break missingId;
      }

      id = R.id.tv_tea_book_name_3;
      TextView tvTeaBookName3 = (TextView) rootView.findViewById(id);
      if (tvTeaBookName3 == null) {
        break missingId;
      }

      id = R.id.tv_tea_book_name_4;
      TextView tvTeaBookName4 = (TextView) rootView.findViewById(id);
      if (tvTeaBookName4 == null) {
        break missingId;
      }

      id = R.id.tv_tea_book_name_5;
      TextView tvTeaBookName5 = (TextView) rootView.findViewById(id);
      if (tvTeaBookName5 == null) {
        break missingId;
      }

      id = R.id.tv_tixian_go;
      TextView tvTixianGo = (TextView) rootView.findViewById(id);
      if (tvTixianGo == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The root is cast again for the private
      // rootView field.
      return new HomeFragmentMain2Binding((SmartRefreshLayout) rootView, banner, clBanner, clFifth,
          clFirst, clForth, clSecond, clThird, clType, ivBgTop, ivTeaBookImg1, ivTeaBookImg2,
          ivTeaBookImg3, ivTeaBookImg4, ivTeaBookImg5, llNotify, llProject, rvBest,
          swipeRefreshLayout, tvBuyHaidou, tvTeaBookName1, tvTeaBookName2, tvTeaBookName3,
          tvTeaBookName4, tvTeaBookName5, tvTixianGo);
    }
    // Turns the numeric ID left in id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails outright instead of returning a partial binding, since every field is declared
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
