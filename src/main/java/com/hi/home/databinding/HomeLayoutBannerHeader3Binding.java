/*
 * Inflates or wraps the home_layout_banner_header3 view tree and exposes its card root and five
 * child views as typed final fields. Both inflate overloads end in bind, which looks up each child
 * by id in a fixed order and either builds the holder or throws, naming the first id it could not
 * find. The root must itself be a CardView, because it is cast and stored twice, as rootView and
 * as bannerCard.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;
import com.hi.ui.bold.FakeBoldTextView;

public final class HomeLayoutBannerHeader3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvBannerDes;

  @NonNull
  public final TextView tvBannerSubTitle;

  @NonNull
  public final FakeBoldTextView tvBannerTitle;

  private HomeLayoutBannerHeader3Binding(@NonNull CardView rootView, @NonNull CardView bannerCard,
      @NonNull View bottomLine, @NonNull ImageView ivBanner, @NonNull TextView tvBannerDes,
      @NonNull TextView tvBannerSubTitle, @NonNull FakeBoldTextView tvBannerTitle) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.bottomLine = bottomLine;
    this.ivBanner = ivBanner;
    this.tvBannerDes = tvBannerDes;
    this.tvBannerSubTitle = tvBannerSubTitle;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView object that bannerCard holds.
    return rootView;
  }

  @NonNull
  public static HomeLayoutBannerHeader3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBannerHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false lets parent supply layout parameters while the view is
    // added here only on request; attachToParent true with a null parent makes parent.addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.home_layout_banner_header3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBannerHeader3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast without a lookup, so a layout whose top view is not a CardView fails here
      // with ClassCastException before any id is checked.
      CardView bannerCard = (CardView) rootView;

      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvBannerDes;
      TextView tvBannerDes = rootView.findViewById(id);
      if (tvBannerDes == null) {
        break missingId;
      }

      id = R.id.tvBannerSubTitle;
      TextView tvBannerSubTitle = rootView.findViewById(id);
      if (tvBannerSubTitle == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      FakeBoldTextView tvBannerTitle = rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      return new HomeLayoutBannerHeader3Binding((CardView) rootView, bannerCard, bottomLine,
          ivBanner, tvBannerDes, tvBannerSubTitle, tvBannerTitle);
    }
    // id still holds the last id tried, so a layout lacking both ivBanner and tvBannerTitle
    // reports only ivBanner; getResourceName turns it into the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
