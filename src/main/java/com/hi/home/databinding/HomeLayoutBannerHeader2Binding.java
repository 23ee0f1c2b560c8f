/*
 * Matches the header1 banner binding field for field but inflates home_layout_banner_header2. The
 * CardView root doubles as bannerCard, and bind finds the image, rlMask and three text views by
 * ID. bind throws on the first child it cannot find. inflate creates the tree and delegates to
 * bind.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;
import com.hi.ui.bold.FakeBoldTextView;

public final class HomeLayoutBannerHeader2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by ID: bind assigns the root view here, so this field and getRoot() return the
   * same card.
   */
  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RelativeLayout rlMask;

  @NonNull
  public final TextView tvBannerDes;

  @NonNull
  public final TextView tvBannerSubTitle;

  @NonNull
  public final FakeBoldTextView tvBannerTitle;

  private HomeLayoutBannerHeader2Binding(@NonNull CardView rootView, @NonNull CardView bannerCard,
      @NonNull ImageView ivBanner, @NonNull RelativeLayout rlMask, @NonNull TextView tvBannerDes,
      @NonNull TextView tvBannerSubTitle, @NonNull FakeBoldTextView tvBannerTitle) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.ivBanner = ivBanner;
    this.rlMask = rlMask;
    this.tvBannerDes = tvBannerDes;
    this.tvBannerSubTitle = tvBannerSubTitle;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Null parent means the card's layout_ attributes are dropped.
   */
  @NonNull
  public static HomeLayoutBannerHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBannerHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the result is the card itself; parent, when given, is used only to build its
    // layout params.
    View root = inflater.inflate(R.layout.home_layout_banner_header2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBannerHeader2Binding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a non-CardView root fails with ClassCastException rather than
      // the missing-view exception.
      CardView bannerCard = (CardView) rootView;

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // If rlMask is missing while ivBanner exists, the break leaves id = R.id.rlMask and the
      // message names rlMask.
      id = R.id.rlMask;
      RelativeLayout rlMask = rootView.findViewById(id);
      if (rlMask == null) {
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

      // The root is cast a second time for the private field; it is the same instance as
      // bannerCard.
      return new HomeLayoutBannerHeader2Binding((CardView) rootView, bannerCard, ivBanner, rlMask,
          tvBannerDes, tvBannerSubTitle, tvBannerTitle);
    }
    // Turns the last ID tried into its package:id/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
