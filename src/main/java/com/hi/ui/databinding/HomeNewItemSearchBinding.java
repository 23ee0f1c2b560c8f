/*
 * Gives typed access to the seven child views of the home_new_item_search layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and then calls bind. bind resolves each child by
 * id in order and constructs the binding only when all of them are present. The child fields and
 * ids match the best-item binding, but there is no field aliasing the root, so callers reach the
 * root only through getRoot.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

public final class HomeNewItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBestPic;

  /**
   * Typed as TextView. bind stores the view found under iv_good_icon here, so that view must be a
   * TextView or a subclass of one.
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

  private HomeNewItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBestPic, @NonNull TextView ivGoodIcon, @NonNull ImageView ivPlayIcon,
      @NonNull TextView tvBestDes, @NonNull TextView tvBestTitle, @NonNull TextView tvLikeNum,
      @NonNull TextView tvUpgradeNum) {
    this.rootView = rootView;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached. Attachment
    // happens below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_new_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewItemSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order, and only the first missing view is reported. For example,
    // a layout lacking both tv_best_des and tvLikeNum yields a message naming only tv_best_des,
    // because the break happens before tvLikeNum is searched.
    missingId: {
      id = R.id.iv_best_pic;
      ImageView ivBestPic = rootView.findViewById(id);
      if (ivBestPic == null) {
        break missingId;
      }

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

      // The cast requires a ConstraintLayout root. It runs only after all seven lookups succeed,
      // so a layout that is missing a child reports the missing id even if its root has another
      // type.
      return new HomeNewItemSearchBinding((ConstraintLayout) rootView, ivBestPic, ivGoodIcon,
          ivPlayIcon, tvBestDes, tvBestTitle, tvLikeNum, tvUpgradeNum);
    }
    // id still holds the id of the failed lookup. It is converted to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
