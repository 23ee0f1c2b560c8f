/*
 * Collects references to the views of the home_activity_num_world layout under a ConstraintLayout
 * root. The views are three ConstraintLayout sections, fourteen Guideline views and five
 * ImageViews. A caller either goes through inflate, which produces the tree and forwards its root
 * to bind, or hands an existing root straight to bind. bind looks up each id in field order and
 * stops with a NullPointerException at the first id it cannot find. If every id is found, it
 * passes all the views to the private constructor in one fixed order.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

public final class HomeActivityNumWorldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNumart;

  @NonNull
  public final ConstraintLayout clQiandao;

  @NonNull
  public final ConstraintLayout clWabeike;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing and only serves as an anchor for
   * constraints; holding it here lets code move it at runtime, for example with
   * setGuidelinePercent, and every view constrained to it moves as well.
   */
  @NonNull
  public final Guideline guidelineChangwai3;

  @NonNull
  public final Guideline guidelineChangwaijiaoyi;

  @NonNull
  public final Guideline guidelineChangwaijiaoyi2;

  @NonNull
  public final Guideline guidelineNumArt;

  @NonNull
  public final Guideline guidelineNumArt2;

  @NonNull
  public final Guideline guidelineTiantianSign;

  @NonNull
  public final Guideline guidelineTiantianSign2;

  @NonNull
  public final Guideline guidelineTiantianSign3;

  @NonNull
  public final Guideline guidelineTiantianSign4;

  @NonNull
  public final Guideline guidelineWabeikeSign;

  @NonNull
  public final Guideline guidelineWabeikeSign2;

  @NonNull
  public final Guideline guidelineZengsong;

  @NonNull
  public final Guideline guidelineZengsong2;

  @NonNull
  public final Guideline guidelineZengsong3;

  @NonNull
  public final ImageView ivChangwaiIcon;

  @NonNull
  public final ImageView ivHaizhicheng;

  @NonNull
  public final ImageView ivTiantianSignIcon;

  @NonNull
  public final ImageView ivWabeikeSignIcon;

  @NonNull
  public final ImageView ivZengsongIcon;

  /**
   * Fourteen parameters share the Guideline type, so two of them passed in swapped order would
   * still type-check; the call in bind must list them in exactly this order, or a field would
   * point at the wrong guideline.
   */
  private HomeActivityNumWorldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNumart, @NonNull ConstraintLayout clQiandao,
      @NonNull ConstraintLayout clWabeike, @NonNull Guideline guidelineChangwai3,
      @NonNull Guideline guidelineChangwaijiaoyi, @NonNull Guideline guidelineChangwaijiaoyi2,
      @NonNull Guideline guidelineNumArt, @NonNull Guideline guidelineNumArt2,
      @NonNull Guideline guidelineTiantianSign, @NonNull Guideline guidelineTiantianSign2,
      @NonNull Guideline guidelineTiantianSign3, @NonNull Guideline guidelineTiantianSign4,
      @NonNull Guideline guidelineWabeikeSign, @NonNull Guideline guidelineWabeikeSign2,
      @NonNull Guideline guidelineZengsong, @NonNull Guideline guidelineZengsong2,
      @NonNull Guideline guidelineZengsong3, @NonNull ImageView ivChangwaiIcon,
      @NonNull ImageView ivHaizhicheng, @NonNull ImageView ivTiantianSignIcon,
      @NonNull ImageView ivWabeikeSignIcon, @NonNull ImageView ivZengsongIcon) {
    this.rootView = rootView;
    this.clNumart = clNumart;
    this.clQiandao = clQiandao;
    this.clWabeike = clWabeike;
    this.guidelineChangwai3 = guidelineChangwai3;
    this.guidelineChangwaijiaoyi = guidelineChangwaijiaoyi;
    this.guidelineChangwaijiaoyi2 = guidelineChangwaijiaoyi2;
    this.guidelineNumArt = guidelineNumArt;
    this.guidelineNumArt2 = guidelineNumArt2;
    this.guidelineTiantianSign = guidelineTiantianSign;
    this.guidelineTiantianSign2 = guidelineTiantianSign2;
    this.guidelineTiantianSign3 = guidelineTiantianSign3;
    this.guidelineTiantianSign4 = guidelineTiantianSign4;
    this.guidelineWabeikeSign = guidelineWabeikeSign;
    this.guidelineWabeikeSign2 = guidelineWabeikeSign2;
    this.guidelineZengsong = guidelineZengsong;
    this.guidelineZengsong2 = guidelineZengsong2;
    this.guidelineZengsong3 = guidelineZengsong3;
    this.ivChangwaiIcon = ivChangwaiIcon;
    this.ivHaizhicheng = ivHaizhicheng;
    this.ivTiantianSignIcon = ivTiantianSignIcon;
    this.ivWabeikeSignIcon = ivWabeikeSignIcon;
    this.ivZengsongIcon = ivZengsongIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind; every other field was found at or below this view.
    return rootView;
  }

  @NonNull
  public static HomeActivityNumWorldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the layout attributes of the top element
    // are ignored and the caller must place the tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityNumWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new tree rather than the parent;
    // attaching is done by hand below, and bind receives the layout's own root either way.
    View root = inflater.inflate(R.layout.home_activity_num_world, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityNumWorldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block with id left at the missing view's id; only
    // a full run through every lookup reaches the return inside the block.
    missingId: {
      id = R.id.cl_numart;
      ConstraintLayout clNumart = rootView.findViewById(id);
      if (clNumart == null) {
        break missingId;
      }

      id = R.id.cl_qiandao;
      ConstraintLayout clQiandao = rootView.findViewById(id);
      if (clQiandao == null) {
        break missingId;
      }

      id = R.id.cl_wabeike;
      ConstraintLayout clWabeike = rootView.findViewById(id);
      if (clWabeike == null) {
        break missingId;
      }

      // Guideline lookups follow the same field order, so if both guideline_changwai_3 and
      // iv_haizhicheng were absent, the message would name guideline_changwai_3 only.
      id = R.id.guideline_changwai_3;
      Guideline guidelineChangwai3 = rootView.findViewById(id);
      if (guidelineChangwai3 == null) {
        break missingId;
      }

      id = R.id.guideline_changwaijiaoyi;
      Guideline guidelineChangwaijiaoyi = rootView.findViewById(id);
      if (guidelineChangwaijiaoyi == null) {
        break missingId;
      }

      id = R.id.guideline_changwaijiaoyi2;
      Guideline guidelineChangwaijiaoyi2 = rootView.findViewById(id);
      if (guidelineChangwaijiaoyi2 == null) {
        break missingId;
      }

      id = R.id.guideline_num_art;
      Guideline guidelineNumArt = rootView.findViewById(id);
      if (guidelineNumArt == null) {
        break missingId;
      }

      id = R.id.guideline_num_art_2;
      Guideline guidelineNumArt2 = rootView.findViewById(id);
      if (guidelineNumArt2 == null) {
        break missingId;
      }

      id = R.id.guideline_tiantian_sign;
      Guideline guidelineTiantianSign = rootView.findViewById(id);
      if (guidelineTiantianSign == null) {
        break missingId;
      }

      id = R.id.guideline_tiantian_sign_2;
      Guideline guidelineTiantianSign2 = rootView.findViewById(id);
      if (guidelineTiantianSign2 == null) {
        break missingId;
      }

      id = R.id.guideline_tiantian_sign_3;
      Guideline guidelineTiantianSign3 = rootView.findViewById(id);
      if (guidelineTiantianSign3 == null) {
        break missingId;
      }

      id = R.id.guideline_tiantian_sign_4;
      Guideline guidelineTiantianSign4 = rootView.findViewById(id);
      if (guidelineTiantianSign4 == null) {
        break missingId;
      }

      id = R.id.guideline_wabeike_sign;
      Guideline guidelineWabeikeSign = rootView.findViewById(id);
      if (guidelineWabeikeSign == null) {
        break missingId;
      }

      id = R.id.guideline_wabeike_sign_2;
      Guideline guidelineWabeikeSign2 = rootView.findViewById(id);
      if (guidelineWabeikeSign2 == null) {
        break missingId;
      }

      id = R.id.guideline_zengsong;
      Guideline guidelineZengsong = rootView.findViewById(id);
      if (guidelineZengsong == null) {
        break missingId;
      }

      // This id is guideline_zengsong2, while its neighbours use guideline_zengsong_3 and
      // guideline_tiantian_sign_2; the field names hide that difference, so the id here must match
      // the layout exactly when either side is edited.
      id = R.id.guideline_zengsong2;
      Guideline guidelineZengsong2 = rootView.findViewById(id);
      if (guidelineZengsong2 == null) {
        break missingId;
      }

      id = R.id.guideline_zengsong_3;
      Guideline guidelineZengsong3 = rootView.findViewById(id);
      if (guidelineZengsong3 == null) {
        break missingId;
      }

      id = R.id.iv_changwai_icon;
      ImageView ivChangwaiIcon = rootView.findViewById(id);
      if (ivChangwaiIcon == null) {
        break missingId;
      }

      id = R.id.iv_haizhicheng;
      ImageView ivHaizhicheng = rootView.findViewById(id);
      if (ivHaizhicheng == null) {
        break missingId;
      }

      id = R.id.iv_tiantian_sign_icon;
      ImageView ivTiantianSignIcon = rootView.findViewById(id);
      if (ivTiantianSignIcon == null) {
        break missingId;
      }

      id = R.id.iv_wabeike_sign_icon;
      ImageView ivWabeikeSignIcon = rootView.findViewById(id);
      if (ivWabeikeSignIcon == null) {
        break missingId;
      }

      id = R.id.iv_zengsong_icon;
      ImageView ivZengsongIcon = rootView.findViewById(id);
      if (ivZengsongIcon == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds, and the arguments must
      // follow the constructor's parameter order one for one.
      return new HomeActivityNumWorldBinding((ConstraintLayout) rootView, clNumart, clQiandao,
          clWabeike, guidelineChangwai3, guidelineChangwaijiaoyi, guidelineChangwaijiaoyi2,
          guidelineNumArt, guidelineNumArt2, guidelineTiantianSign, guidelineTiantianSign2,
          guidelineTiantianSign3, guidelineTiantianSign4, guidelineWabeikeSign,
          guidelineWabeikeSign2, guidelineZengsong, guidelineZengsong2, guidelineZengsong3,
          ivChangwaiIcon, ivHaizhicheng, ivTiantianSignIcon, ivWabeikeSignIcon, ivZengsongIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the layout id that was missing, such as guideline_zengsong_3, rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
