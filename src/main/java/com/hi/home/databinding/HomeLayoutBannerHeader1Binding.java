/*
 * Holds typed references to the home_layout_banner_header1 layout: an image, a RelativeLayout
 * named rlMask and three text views inside a CardView root. The root itself is also exposed as
 * bannerCard, so bind looks up only five children by ID. inflate creates the tree and hands it to
 * bind, which throws on the first absent child.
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

public final class HomeLayoutBannerHeader1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind takes it from the root view instead of a child ID, so bannerCard
   * and getRoot() are one instance.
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

  private HomeLayoutBannerHeader1Binding(@NonNull CardView rootView, @NonNull CardView bannerCard,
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
   * Without a parent, the card's layout_ attributes are not applied.
   */
  @NonNull
  public static HomeLayoutBannerHeader1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBannerHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the manual attach below keeps the returned root
    // as the card.
    View root = inflater.inflate(R.layout.home_layout_banner_header1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBannerHeader1Binding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // No lookup or null check is needed because the root is the bannerCard element; the cast
      // throws ClassCastException before any child is searched if the root is not a CardView.
      CardView bannerCard = (CardView) rootView;

      // If ivBanner is absent, the break leaves id = R.id.ivBanner and none of the remaining four
      // lookups run.
      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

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

      // rootView is cast again for the private root field; it refers to the same object as
      // bannerCard.
      return new HomeLayoutBannerHeader1Binding((CardView) rootView, bannerCard, ivBanner, rlMask,
          tvBannerDes, tvBannerSubTitle, tvBannerTitle);
    }
    // Names the failing ID in package:id/name form so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
