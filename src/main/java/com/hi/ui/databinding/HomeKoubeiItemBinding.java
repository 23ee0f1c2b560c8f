/*
 * Holds typed references to the views of the home_koubei_item layout, whose root is a CardView.
 * Both inflate overloads build the view tree and then call bind. bind looks up each of the five
 * child views by id and passes them to the private constructor. A binding is only created after
 * every lookup succeeds, so its public fields are never null. If a child is absent, bind throws an
 * exception naming that child's id instead of returning a partial binding.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.hi.ui.R;

public final class HomeKoubeiItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivMovieIcon;

  @NonNull
  public final TextView tvMovieCollectNum;

  @NonNull
  public final TextView tvMovieDes;

  @NonNull
  public final TextView tvMovieTitle;

  @NonNull
  public final TextView tvNo1Icon;

  private HomeKoubeiItemBinding(@NonNull CardView rootView, @NonNull CircleImageView ivMovieIcon,
      @NonNull TextView tvMovieCollectNum, @NonNull TextView tvMovieDes,
      @NonNull TextView tvMovieTitle, @NonNull TextView tvNo1Icon) {
    this.rootView = rootView;
    this.ivMovieIcon = ivMovieIcon;
    this.tvMovieCollectNum = tvMovieCollectNum;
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
  public static HomeKoubeiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeKoubeiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params without adding it to the parent. The add happens on the next lines instead. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.home_koubei_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeKoubeiItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so after a break, id still names the view
    // that was missing. For example, if tv_movie_des is absent, id holds R.id.tv_movie_des when
    // control reaches the throw below.
    missingId: {
      id = R.id.iv_movie_icon;
      CircleImageView ivMovieIcon = rootView.findViewById(id);
      if (ivMovieIcon == null) {
        break missingId;
      }

      id = R.id.tv_movie_collect_num;
      TextView tvMovieCollectNum = rootView.findViewById(id);
      if (tvMovieCollectNum == null) {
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
      TextView tvNo1Icon = rootView.findViewById(id);
      if (tvNo1Icon == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CardView. Any other root type fails here
      // with a ClassCastException rather than with the missing-view message.
      return new HomeKoubeiItemBinding((CardView) rootView, ivMovieIcon, tvMovieCollectNum,
          tvMovieDes, tvMovieTitle, tvNo1Icon);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the layout id instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
