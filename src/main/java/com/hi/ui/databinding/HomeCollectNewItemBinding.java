/*
 * Binds the home_collect_new_item layout, whose root is a CardView, to typed fields: a
 * CircleImageView from the de.hdodenhof library, two TextViews and an ImageView. inflate builds
 * the tree and hands it to bind. bind looks up the four children in order and either returns a
 * complete binding or throws naming the first id not found.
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

import de.hdodenhof.circleimageview.CircleImageView;
import com.hi.ui.R;

public final class HomeCollectNewItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CircleImageView ivMovieIcon;

    @NonNull
    public final TextView tvMovieDes;

    @NonNull
    public final TextView tvMovieTitle;

    @NonNull
    public final ImageView tvNo1Icon;

    private HomeCollectNewItemBinding(@NonNull CardView rootView,
            @NonNull CircleImageView ivMovieIcon, @NonNull TextView tvMovieDes,
            @NonNull TextView tvMovieTitle, @NonNull ImageView tvNo1Icon) {
        this.rootView = rootView;
        this.ivMovieIcon = ivMovieIcon;
        this.tvMovieDes = tvMovieDes;
        this.tvMovieTitle = tvMovieTitle;
        this.tvNo1Icon = tvNo1Icon;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCollectNewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the item with no parent container, so it is detached and carries no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCollectNewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the return value the CardView root. Attaching, if
        // asked for, is done below with addView.
        View root = inflater.inflate(R.layout.home_collect_new_item, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCollectNewItemBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks to the throw after the block, and the constructor runs only when
        // all four are found.
        missingId: {
            id = R.id.iv_movie_icon;
            // Assigned as CircleImageView, so a view of another class under iv_movie_icon throws
            // ClassCastException.
            CircleImageView ivMovieIcon = rootView.findViewById(id);
            if (ivMovieIcon == null) {
                break missingId;
            }

            id = R.id.tv_movie_des;
            TextView tvMovieDes = rootView.findViewById(id);
            if (tvMovieDes == null) {
                break missingId;
            }

            id = R.id.tv_movie_title;
            TextView tvMovieTitle = rootView.findViewById(id);
            if (tvMovieTitle == null) {
                break missingId;
            }

            // The field name tvNo1Icon suggests a TextView, but the lookup assigns it as an
            // ImageView, and the layout must provide a view of that type under tv_no1_icon.
            id = R.id.tv_no1_icon;
            ImageView tvNo1Icon = rootView.findViewById(id);
            if (tvNo1Icon == null) {
                break missingId;
            }

            // The root cast requires the layout's root to be a CardView.
            return new HomeCollectNewItemBinding((CardView) rootView, ivMovieIcon, tvMovieDes,
                    tvMovieTitle, tvNo1Icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If, say, tv_movie_des is the first id missing, its resource name is what the message
        // reports.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
