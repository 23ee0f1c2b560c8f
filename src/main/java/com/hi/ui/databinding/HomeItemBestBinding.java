/*
 * Turns the home_item_best layout, with a CardView root, into an object holding that root, three
 * ImageViews and four TextViews. inflate builds the tree and passes it to bind. bind takes the
 * root itself as cvGoodVideo and then looks up the other seven children by id in a fixed order. If
 * any is missing, bind throws with that id's resource name, so every binding it returns has all
 * fields non-null.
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

public final class HomeItemBestBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Refers to the same object as rootView, since bind assigns the root itself here rather than
     * looking up a child.
     */
    @NonNull
    public final CardView cvGoodVideo;

    @NonNull
    public final ImageView ivBestPic;

    @NonNull
    public final ImageView ivGoodIcon;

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

    private HomeItemBestBinding(@NonNull CardView rootView, @NonNull CardView cvGoodVideo,
            @NonNull ImageView ivBestPic, @NonNull ImageView ivGoodIcon,
            @NonNull ImageView ivPlayIcon, @NonNull TextView tvBestDes,
            @NonNull TextView tvBestTitle, @NonNull TextView tvLikeNum,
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
    public static HomeItemBestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, giving a detached CardView with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemBestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the CardView root. Passing true would return
        // the parent, and the cast in bind would then apply to the wrong view.
        View root = inflater.inflate(R.layout.home_item_best, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here before binding.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemBestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is used directly, with no findViewById and no null check, so this field can
            // never trigger the missing-id path. The cast throws ClassCastException if the root is
            // not a CardView.
            CardView cvGoodVideo = (CardView) rootView;

            // From here each child is resolved by id, and the first null breaks to the throw with
            // id still set to that child.
            id = R.id.iv_best_pic;
            ImageView ivBestPic = rootView.findViewById(id);
            if (ivBestPic == null) {
                break missingId;
            }

            id = R.id.iv_good_icon;
            ImageView ivGoodIcon = rootView.findViewById(id);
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

            // These two ids use camel case, unlike the snake_case ids above, and each must match
            // the layout exactly for the lookup to succeed.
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

            // rootView and cvGoodVideo receive the same CardView, so changes made through either
            // field affect one view.
            return new HomeItemBestBinding((CardView) rootView, cvGoodVideo, ivBestPic, ivGoodIcon,
                    ivPlayIcon, tvBestDes, tvBestTitle, tvLikeNum, tvUpgradeNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break. If, for example, iv_good_icon and tvLikeNum are both
        // absent, only iv_good_icon is named, because it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
