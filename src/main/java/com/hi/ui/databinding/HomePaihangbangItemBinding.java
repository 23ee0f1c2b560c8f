/*
 * Binds the home_paihangbang_item layout, a CardView root with a circular image, two text views
 * and an image view. The inflate overloads inflate the layout and then call bind. bind resolves
 * the four children by id in a fixed order and builds the binding only when all of them exist. A
 * missing child ends the call with a NullPointerException naming its id.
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

public final class HomePaihangbangItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivMovieIcon;

  @NonNull
  public final TextView tvMovieDes;

  @NonNull
  public final TextView tvMovieTitle;

  /**
   * Typed as ImageView. bind stores the view found under tv_no1_icon here as an ImageView, whereas
   * the koubei item binding reads the same id as a TextView. Each layout must therefore hold the
   * view type its own binding expects.
   */
  @NonNull
  public final ImageView tvNo1Icon;

  private HomePaihangbangItemBinding(@NonNull CardView rootView,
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
  public static HomePaihangbangItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePaihangbangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that layout params still come from parent. When attachToParent
    // is true, the root is added manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_paihangbang_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePaihangbangItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids are tried in order: iv_movie_icon, tv_movie_des, tv_movie_title, then tv_no1_icon.
    // The first one whose lookup returns null is the one the exception names.
    missingId: {
      id = R.id.iv_movie_icon;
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

      id = R.id.tv_no1_icon;
      ImageView tvNo1Icon = rootView.findViewById(id);
      if (tvNo1Icon == null) {
        break missingId;
      }

      // The root must be a CardView. The cast runs only after every child lookup has succeeded.
      return new HomePaihangbangItemBinding((CardView) rootView, ivMovieIcon, tvMovieDes,
          tvMovieTitle, tvNo1Icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
