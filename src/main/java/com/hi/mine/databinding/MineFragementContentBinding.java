/*
 * Holds typed references to 24 child views of layout mine_fragement_content, plus its
 * ConstraintLayout root. inflate loads the layout and always ends in bind. bind looks up each view
 * by its R.id constant in a fixed order and passes them all to the private constructor, which
 * stores them in public final fields. The first lookup that returns null ends binding with a
 * NullPointerException that carries that id's resource name, so no instance is ever built with a
 * null view. Because of this, every id listed in bind must exist in the layout.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;

/**
 * Each public field is assigned once in the constructor and is never reassigned, so callers can
 * hold on to the view references for the life of the binding.
 */
public final class MineFragementContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nine ConstraintLayout fields, from clClearCache to clYonghu, come from ids that mix naming
   * styles, such as cl_feedback next to clMyCollection. Field names are the ids with underscores
   * removed.
   */
  @NonNull
  public final ConstraintLayout clClearCache;

  @NonNull
  public final ConstraintLayout clErweima;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clMyCollection;

  @NonNull
  public final ConstraintLayout clMyZhitui;

  @NonNull
  public final ConstraintLayout clShouYi;

  @NonNull
  public final ConstraintLayout clType2;

  @NonNull
  public final ConstraintLayout clYinsi;

  @NonNull
  public final ConstraintLayout clYonghu;

  /**
   * Fields follow lexicographic name order. This puts iv12, whose id is R.id.iv_1_2, between iv1
   * and iv2.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv12;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  /**
   * ivClearCache8 comes from R.id.iv_clear_cache_8, which is a different id from iv_8 behind iv8.
   */
  @NonNull
  public final ImageView ivClearCache8;

  @NonNull
  public final LinearLayout llBuyBean;

  @NonNull
  public final LinearLayout llBuyShell;

  @NonNull
  public final LinearLayout mineLlContent1;

  /**
   * bind only finds this RecyclerView. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHistoryData;

  @NonNull
  public final TextView tvHistoryTitle;

  /**
   * Takes the root and the 24 views in the same order as the fields. Because it is private, it is
   * reached only through bind, once every lookup has succeeded.
   */
  private MineFragementContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClearCache, @NonNull ConstraintLayout clErweima,
      @NonNull ConstraintLayout clFeedback, @NonNull ConstraintLayout clMyCollection,
      @NonNull ConstraintLayout clMyZhitui, @NonNull ConstraintLayout clShouYi,
      @NonNull ConstraintLayout clType2, @NonNull ConstraintLayout clYinsi,
      @NonNull ConstraintLayout clYonghu, @NonNull ImageView iv1, @NonNull ImageView iv12,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView iv7,
      @NonNull ImageView iv8, @NonNull ImageView ivClearCache8, @NonNull LinearLayout llBuyBean,
      @NonNull LinearLayout llBuyShell, @NonNull LinearLayout mineLlContent1,
      @NonNull RecyclerView rvHistoryData, @NonNull TextView tvHistoryTitle) {
    this.rootView = rootView;
    this.clClearCache = clClearCache;
    this.clErweima = clErweima;
    this.clFeedback = clFeedback;
    this.clMyCollection = clMyCollection;
    this.clMyZhitui = clMyZhitui;
    this.clShouYi = clShouYi;
    this.clType2 = clType2;
    this.clYinsi = clYinsi;
    this.clYonghu = clYonghu;
    this.iv1 = iv1;
    this.iv12 = iv12;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.ivClearCache8 = ivClearCache8;
    this.llBuyBean = llBuyBean;
    this.llBuyShell = llBuyShell;
    this.mineLlContent1 = mineLlContent1;
    this.rvHistoryData = rvHistoryData;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragementContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are dropped and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root, not the parent, as the return value, and bind needs
    // that root. When attachToParent is true, the parent must be non-null because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.mine_fragement_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragementContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // findViewById searches rootView and all of its descendants. The views are checked in field
    // order, so if both cl_yinsi and tv_history_title are missing, the message names cl_yinsi.
    missingId: {
      id = R.id.cl_clear_cache;
      ConstraintLayout clClearCache = rootView.findViewById(id);
      if (clClearCache == null) {
        break missingId;
      }

      id = R.id.cl_erweima;
      ConstraintLayout clErweima = rootView.findViewById(id);
      if (clErweima == null) {
        break missingId;
      }

      id = R.id.cl_feedback;
      ConstraintLayout clFeedback = rootView.findViewById(id);
      if (clFeedback == null) {
        break missingId;
      }

      // An R.id constant that does not match the layout makes findViewById return null here, and
      // binding ends at the throw below.
      id = R.id.clMyCollection;
      ConstraintLayout clMyCollection = rootView.findViewById(id);
      if (clMyCollection == null) {
        break missingId;
      }

      id = R.id.cl_my_zhitui;
      ConstraintLayout clMyZhitui = rootView.findViewById(id);
      if (clMyZhitui == null) {
        break missingId;
      }

      id = R.id.clShouYi;
      ConstraintLayout clShouYi = rootView.findViewById(id);
      if (clShouYi == null) {
        break missingId;
      }

      id = R.id.cl_type_2;
      ConstraintLayout clType2 = rootView.findViewById(id);
      if (clType2 == null) {
        break missingId;
      }

      id = R.id.cl_yinsi;
      ConstraintLayout clYinsi = rootView.findViewById(id);
      if (clYinsi == null) {
        break missingId;
      }

      id = R.id.cl_yonghu;
      ConstraintLayout clYonghu = rootView.findViewById(id);
      if (clYonghu == null) {
        break missingId;
      }

      id = R.id.iv_1;
      // findViewById casts its result to the local's type. A view of another class under this id
      // therefore throws ClassCastException at this assignment.
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_1_2;
      ImageView iv12 = rootView.findViewById(id);
      if (iv12 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView iv7 = rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_8;
      ImageView iv8 = rootView.findViewById(id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv_clear_cache_8;
      ImageView ivClearCache8 = rootView.findViewById(id);
      if (ivClearCache8 == null) {
        break missingId;
      }

      id = R.id.ll_buy_bean;
      LinearLayout llBuyBean = rootView.findViewById(id);
      if (llBuyBean == null) {
        break missingId;
      }

      id = R.id.ll_buy_shell;
      LinearLayout llBuyShell = rootView.findViewById(id);
      if (llBuyShell == null) {
        break missingId;
      }

      id = R.id.mine_ll_content_1;
      LinearLayout mineLlContent1 = rootView.findViewById(id);
      if (mineLlContent1 == null) {
        break missingId;
      }

      id = R.id.rv_history_data;
      RecyclerView rvHistoryData = rootView.findViewById(id);
      if (rvHistoryData == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = rootView.findViewById(id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new MineFragementContentBinding((ConstraintLayout) rootView, clClearCache, clErweima,
          clFeedback, clMyCollection, clMyZhitui, clShouYi, clType2, clYinsi, clYonghu, iv1, iv12,
          iv2, iv3, iv4, iv5, iv6, iv7, iv8, ivClearCache8, llBuyBean, llBuyShell, mineLlContent1,
          rvHistoryData, tvHistoryTitle);
    }
    // Reached only through a break. At that point id still holds the constant whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
