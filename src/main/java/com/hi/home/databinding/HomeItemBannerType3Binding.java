/*
 * Binds the home_item_banner_type3 layout: a CardView root holding a bottomLine view, an image and
 * three text views, with no mask layout. Both inflate overloads inflate detached, optionally add
 * the root to parent, and delegate to bind. bind walks the five child IDs in order and stops at
 * the first one whose lookup returns null. It then throws a NullPointerException with that ID's
 * resource name; otherwise it returns a binding whose fields all point into the given tree.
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

public final class HomeItemBannerType3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the private root, since bind casts the root view for both fields.
   */
  @NonNull
  public final CardView bannerCard;

  /**
   * Typed only as View, so any widget placed under this ID satisfies the binding.
   */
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

  private HomeItemBannerType3Binding(@NonNull CardView rootView, @NonNull CardView bannerCard,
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
    return rootView;
  }

  @NonNull
  public static HomeItemBannerType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBannerType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_banner_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBannerType3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly as the card, so no ID is recorded here and a non-CardView root
      // throws ClassCastException immediately.
      CardView bannerCard = (CardView) rootView;

      id = R.id.bottomLine;
      // No cast here, unlike the other lookups: any view type with ID bottomLine is accepted, and
      // only its absence fails the bind.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvBannerDes;
      TextView tvBannerDes = (TextView) rootView.findViewById(id);
      if (tvBannerDes == null) {
        break missingId;
      }

      id = R.id.tvBannerSubTitle;
      TextView tvBannerSubTitle = (TextView) rootView.findViewById(id);
      if (tvBannerSubTitle == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      // The title must be a FakeBoldTextView or the cast throws ClassCastException, even though a
      // view with this ID exists.
      FakeBoldTextView tvBannerTitle = (FakeBoldTextView) rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      return new HomeItemBannerType3Binding((CardView) rootView, bannerCard, bottomLine, ivBanner,
          tvBannerDes, tvBannerSubTitle, tvBannerTitle);
    }
    // Example: if bottomLine is missing, the loop breaks on the first lookup with id equal to
    // R.id.bottomLine, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
