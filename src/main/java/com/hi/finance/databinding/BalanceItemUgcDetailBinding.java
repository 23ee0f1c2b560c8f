/*
 * Binds a RelativeLayout-rooted layout with many children, among them CircleImageView avatars,
 * TypefaceTextView labels and a UgcDetailVideoPlayer, into an object that exposes one final field
 * per view. inflate builds the tree and hands the root to bind. bind tries each id in a fixed
 * order, stops at the first null result and throws with that id's resource name, and otherwise
 * passes all views to the private constructor. Two fields, rootView and rlContainer, hold the same
 * root object, so changes made through either one affect the same view.
 */
package com.hi.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.finance.R;
import com.hi.finance.player.UgcDetailVideoPlayer;
import de.hdodenhof.circleimageview.CircleImageView;
import com.hi.ui.ugc.TypefaceTextView;

public final class BalanceItemUgcDetailBinding implements ViewBinding {
  /**
   * After bind this is the same object as rlContainer; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerConsumption;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivAvatarStar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivMovieDetail;

  @NonNull
  public final LinearLayout llConsumption;

  @NonNull
  public final LinearLayout llUgcInfo;

  @NonNull
  public final LinearLayout llWatchAll;

  /**
   * Not looked up by id: bind assigns the root itself, so this RelativeLayout is the whole item,
   * not a nested child.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TypefaceTextView tvDescription;

  @NonNull
  public final TypefaceTextView tvFollow;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TypefaceTextView tvNickName;

  @NonNull
  public final TypefaceTextView tvPrivateLetter;

  @NonNull
  public final TextView tvSelectMovie;

  @NonNull
  public final TypefaceTextView tvTagName;

  @NonNull
  public final TextView tvWatchAll;

  /**
   * Typed as UgcDetailVideoPlayer, so the view under R.id.videoPlayer must be of that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final UgcDetailVideoPlayer videoPlayer;

  /**
   * Takes every view that bind has already resolved; being private, it runs only from bind.
   */
  private BalanceItemUgcDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerConsumption, @NonNull FrameLayout flHeader,
      @NonNull CircleImageView ivAvatar, @NonNull CircleImageView ivAvatarStar,
      @NonNull ImageView ivCollect, @NonNull ImageView ivGood, @NonNull ImageView ivMovieDetail,
      @NonNull LinearLayout llConsumption, @NonNull LinearLayout llUgcInfo,
      @NonNull LinearLayout llWatchAll, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlUserInfo, @NonNull TextView tvCollectCount,
      @NonNull TypefaceTextView tvDescription, @NonNull TypefaceTextView tvFollow,
      @NonNull TextView tvGoodCount, @NonNull TypefaceTextView tvNickName,
      @NonNull TypefaceTextView tvPrivateLetter, @NonNull TextView tvSelectMovie,
      @NonNull TypefaceTextView tvTagName, @NonNull TextView tvWatchAll,
      @NonNull UgcDetailVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.dividerConsumption = dividerConsumption;
    this.flHeader = flHeader;
    this.ivAvatar = ivAvatar;
    this.ivAvatarStar = ivAvatarStar;
    this.ivCollect = ivCollect;
    this.ivGood = ivGood;
    this.ivMovieDetail = ivMovieDetail;
    this.llConsumption = llConsumption;
    this.llUgcInfo = llUgcInfo;
    this.llWatchAll = llWatchAll;
    this.rlContainer = rlContainer;
    this.rlUserInfo = rlUserInfo;
    this.tvCollectCount = tvCollectCount;
    this.tvDescription = tvDescription;
    this.tvFollow = tvFollow;
    this.tvGoodCount = tvGoodCount;
    this.tvNickName = tvNickName;
    this.tvPrivateLetter = tvPrivateLetter;
    this.tvSelectMovie = tvSelectMovie;
    this.tvTagName = tvTagName;
    this.tvWatchAll = tvWatchAll;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceItemUgcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceItemUgcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the RelativeLayout root. Attaching waits for the check
    // below, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.balance_item_ugc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceItemUgcDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the error names the first one in
      // this sequence, starting here with dividerConsumption.
      id = R.id.dividerConsumption;
      // Kept as a plain View, so any view class under this id passes. findViewById returns the
      // first match in the tree, and that includes the root itself.
      View dividerConsumption = rootView.findViewById(id);
      if (dividerConsumption == null) {
        break missingId;
      }

      id = R.id.flHeader;
      FrameLayout flHeader = rootView.findViewById(id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The CircleImageView type is checked at the assignment; a different view class under
      // ivAvatar throws ClassCastException, not the missing-view error.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarStar;
      CircleImageView ivAvatarStar = rootView.findViewById(id);
      if (ivAvatarStar == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_movie_detail;
      ImageView ivMovieDetail = rootView.findViewById(id);
      if (ivMovieDetail == null) {
        break missingId;
      }

      id = R.id.llConsumption;
      LinearLayout llConsumption = rootView.findViewById(id);
      if (llConsumption == null) {
        break missingId;
      }

      id = R.id.llUgcInfo;
      LinearLayout llUgcInfo = rootView.findViewById(id);
      if (llUgcInfo == null) {
        break missingId;
      }

      id = R.id.llWatchAll;
      LinearLayout llWatchAll = rootView.findViewById(id);
      if (llWatchAll == null) {
        break missingId;
      }

      // This cast runs before rlUserInfo and every later lookup, so a root that is not a
      // RelativeLayout throws ClassCastException before any later view is checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rlUserInfo;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TypefaceTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TypefaceTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TextView tvGoodCount = rootView.findViewById(id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TypefaceTextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPrivateLetter;
      TypefaceTextView tvPrivateLetter = rootView.findViewById(id);
      if (tvPrivateLetter == null) {
        break missingId;
      }

      id = R.id.tvSelectMovie;
      TextView tvSelectMovie = rootView.findViewById(id);
      if (tvSelectMovie == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      TypefaceTextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.tvWatchAll;
      TextView tvWatchAll = rootView.findViewById(id);
      if (tvWatchAll == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 21 looked-up views are
      // non-null.
      id = R.id.videoPlayer;
      UgcDetailVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbouring
      // parameters share a type, such as the TypefaceTextView ones, so swapping them would still
      // compile but would put views in the wrong fields.
      return new BalanceItemUgcDetailBinding((RelativeLayout) rootView, dividerConsumption, flHeader,
          ivAvatar, ivAvatarStar, ivCollect, ivGood, ivMovieDetail, llConsumption, llUgcInfo,
          llWatchAll, rlContainer, rlUserInfo, tvCollectCount, tvDescription, tvFollow, tvGoodCount,
          tvNickName, tvPrivateLetter, tvSelectMovie, tvTagName, tvWatchAll, videoPlayer);
    }
    // Reached only via a break. id is the last id assigned; for example, if tvDescription was
    // found but tvFollow was not, it is R.id.tvFollow, and the message carries its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
