/*
 * Binds the home_item_banner_type2 layout to typed fields: a CardView root with an ImageView, a
 * RelativeLayout mask and three text views, one of them a FakeBoldTextView. inflate builds the
 * tree without attaching, adds it to parent only when attachToParent is set, and hands the root to
 * bind. bind resolves the children one by one, keeping the current ID in id. The first null result
 * aborts with a NullPointerException naming that ID; otherwise the private constructor stores
 * every view.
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

public final class HomeItemBannerType2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not found by ID: bind reuses the root view, so this field and getRoot() return the same card.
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

  private HomeItemBannerType2Binding(@NonNull CardView rootView, @NonNull CardView bannerCard,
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

  @NonNull
  public static HomeItemBannerType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBannerType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Manual addView
    // below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_banner_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBannerType2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root of the wrong type fails with ClassCastException, not
      // with the missing-view message.
      CardView bannerCard = (CardView) rootView;

      id = R.id.ivBanner;
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rlMask;
      // Lookups run in this order, so if both rlMask and tvBannerTitle are missing, only rlMask is
      // named in the exception.
      RelativeLayout rlMask = (RelativeLayout) rootView.findViewById(id);
      if (rlMask == null) {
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
      // A view with this ID that is not a FakeBoldTextView passes nothing to the null check: the
      // cast throws first.
      FakeBoldTextView tvBannerTitle = (FakeBoldTextView) rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      return new HomeItemBannerType2Binding((CardView) rootView, bannerCard, ivBanner, rlMask,
          tvBannerDes, tvBannerSubTitle, tvBannerTitle);
    }
    // Only reached through a break, when id still holds the ID of the first lookup that returned
    // null; getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
