/*
 * Binds the home_new_item_best layout, a CardView root with two image views and five text views,
 * into final public fields. Both inflate overloads inflate the layout and then delegate to bind,
 * so bind is the one place where views are resolved and checked. The root is not looked up at all:
 * it is taken by cast and also exposed as cvGoodVideo. Children are found in a fixed order, and
 * the first absent one ends binding with a NullPointerException naming its resource id.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

public final class HomeNewItemBestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind does not look this up by id. It is the root view itself, so this field and getRoot()
   * return the same CardView.
   */
  @NonNull
  public final CardView cvGoodVideo;

  @NonNull
  public final ImageView ivBestPic;

  /**
   * Typed as TextView. bind assigns the result of findViewById for iv_good_icon to it, so any view
   * under that id that is not a TextView throws a ClassCastException during bind.
   */
  @NonNull
  public final TextView ivGoodIcon;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TextView tvBestDes;

  @NonNull
  public final TextView tvBestTitle;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvUpgradeNum;

  private HomeNewItemBestBinding(@NonNull CardView rootView, @NonNull CardView cvGoodVideo,
      @NonNull ImageView ivBestPic, @NonNull TextView ivGoodIcon, @NonNull ImageView ivPlayIcon,
      @NonNull TextView tvBestDes, @NonNull TextView tvBestTitle, @NonNull TextView tvLikeNum,
      @NonNull TextView tvUpgradeNum) {
    this.rootView = rootView;
    this.cvGoodVideo = cvGoodVideo;
    this.ivBestPic = ivBestPic;
    this.ivGoodIcon = ivGoodIcon;
    this.ivPlayIcon = ivPlayIcon;
    this.tvBestDes = tvBestDes;
    this.tvBestTitle = tvBestTitle;
    this.tvLikeNum = tvLikeNum;
    this.tvUpgradeNum = tvUpgradeNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewItemBestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewItemBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params. It is attached by hand below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_new_item_best, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewItemBestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a CardView therefore fails with a
      // ClassCastException before any missing-id check happens.
      CardView cvGoodVideo = (CardView) rootView;

      id = R.id.iv_best_pic;
      ImageView ivBestPic = rootView.findViewById(id);
      if (ivBestPic == null) {
        break missingId;
      }

      // The lookup result goes into a TextView local, matching the field's declared type.
      id = R.id.iv_good_icon;
      TextView ivGoodIcon = rootView.findViewById(id);
      if (ivGoodIcon == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = rootView.findViewById(id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.tv_best_des;
      TextView tvBestDes = rootView.findViewById(id);
      if (tvBestDes == null) {
        break missingId;
      }

      id = R.id.tv_best_title;
      TextView tvBestTitle = rootView.findViewById(id);
      if (tvBestTitle == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvUpgradeNum;
      TextView tvUpgradeNum = rootView.findViewById(id);
      if (tvUpgradeNum == null) {
        break missingId;
      }

      // The root is cast a second time and passed as both rootView and cvGoodVideo, so the two
      // fields hold one object.
      return new HomeNewItemBestBinding((CardView) rootView, cvGoodVideo, ivBestPic, ivGoodIcon,
          ivPlayIcon, tvBestDes, tvBestTitle, tvLikeNum, tvUpgradeNum);
    }
    // Reached only through a break, with id holding the last id that was tried. That id is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
