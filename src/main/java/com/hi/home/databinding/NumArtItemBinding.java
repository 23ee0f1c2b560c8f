/*
 * Wraps an inflated num_art_item tree, exposing two ImageViews and four TextViews as typed final
 * fields. inflate passes the root to bind, which performs six lookups in a fixed order and throws
 * naming the first absent id. Otherwise bind calls the private constructor with the root cast to
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

/**
 * Holds the views of one digital product card in num_art_item on a LinearLayout root.
 */
public final class NumArtItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNumArtIconCompany;

  /**
   * Declared TextView, like ivNumArtPrice. bind's lookup casts to this type, so the view with this
   * id must be a TextView or ClassCastException is thrown.
   */
  @NonNull
  public final TextView ivNumArtIconCompanyValue;

  @NonNull
  public final TextView ivNumArtPrice;

  @NonNull
  public final TextView tvNumArtLimitValue;

  @NonNull
  public final TextView tvNumArtTitle;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private NumArtItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivNumArtIconCompany, @NonNull TextView ivNumArtIconCompanyValue,
      @NonNull TextView ivNumArtPrice, @NonNull TextView tvNumArtLimitValue,
      @NonNull TextView tvNumArtTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivNumArtIconCompany = ivNumArtIconCompany;
    this.ivNumArtIconCompanyValue = ivNumArtIconCompanyValue;
    this.ivNumArtPrice = ivNumArtPrice;
    this.tvNumArtLimitValue = tvNumArtLimitValue;
    this.tvNumArtTitle = tvNumArtTitle;
  }

  /**
   * Returns LinearLayout rather than View, narrowing the ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumArtItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumArtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's root, not parent. Parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.num_art_item, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumArtItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // iv_img is checked first. If it is missing, the break comes before any other lookup, so the
      // message names iv_img even when later views are absent too.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_num_art_icon_company;
      ImageView ivNumArtIconCompany = rootView.findViewById(id);
      if (ivNumArtIconCompany == null) {
        break missingId;
      }

      id = R.id.iv_num_art_icon_company_value;
      TextView ivNumArtIconCompanyValue = rootView.findViewById(id);
      if (ivNumArtIconCompanyValue == null) {
        break missingId;
      }

      id = R.id.iv_num_art_price;
      TextView ivNumArtPrice = rootView.findViewById(id);
      if (ivNumArtPrice == null) {
        break missingId;
      }

      id = R.id.tv_num_art_limit_value;
      TextView tvNumArtLimitValue = rootView.findViewById(id);
      if (tvNumArtLimitValue == null) {
        break missingId;
      }

      id = R.id.tv_num_art_title;
      TextView tvNumArtTitle = rootView.findViewById(id);
      if (tvNumArtTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new NumArtItemBinding((LinearLayout) rootView, ivImg, ivNumArtIconCompany,
          ivNumArtIconCompanyValue, ivNumArtPrice, tvNumArtLimitValue, tvNumArtTitle);
    }
    // getResourceName builds a package:id/name string from the failed id. For example, the message
    // ends in id/tv_num_art_title when only the title is missing. An id without a resource name
    // would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
