/*
 * Binds the layout_ugc_detail_video_player layout: a RelativeLayout root with thirteen named views
 * for a video player. These include the surface_container FrameLayout, the thumb RelativeLayout, a
 * start ImageView, a loading ProgressBar, a progress SeekBar, current and total TypefaceTextViews,
 * the fullscreen ImageView, a layout_bottom LinearLayout, the iv_good, iv_movie_detail and
 * tvGoodCount views, and a plain View named space. Both inflate overloads go through bind. bind
 * resolves all thirteen ids in one pass and constructs the binding only when every one is found.
 * The public final fields then give callers direct, non-null references to each view for as long
 * as they keep the binding.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;
import com.hi.ui.ugc.TypefaceTextView;

public final class LayoutUgcDetailVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivMovieDetail;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SeekBar progress;

  /**
   * Held as a plain View, since bind looks it up without a cast; any view type under that id is
   * accepted.
   */
  @NonNull
  public final View space;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TypefaceTextView total;

  @NonNull
  public final TextView tvGoodCount;

  /**
   * Private, so instances come only from bind, which guarantees that every argument passed in is
   * non-null.
   */
  private LayoutUgcDetailVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView current, @NonNull ImageView fullscreen, @NonNull ImageView ivGood,
      @NonNull ImageView ivMovieDetail, @NonNull LinearLayout layoutBottom,
      @NonNull ProgressBar loading, @NonNull SeekBar progress, @NonNull View space,
      @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull TypefaceTextView total,
      @NonNull TextView tvGoodCount) {
    this.rootView = rootView;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivGood = ivGood;
    this.ivMovieDetail = ivMovieDetail;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.progress = progress;
    this.space = space;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.total = total;
    this.tvGoodCount = tvGoodCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUgcDetailVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the player layout detached and without parent layout params; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUgcDetailVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater build the root's layout
    // params from that parent. The returned view is still the player's own root, which bind then
    // searches.
    View root = inflater.inflate(R.layout.layout_ugc_detail_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUgcDetailVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirteen steps writes id, looks the view up under rootView, and breaks on null.
    // Because of this, the exception after the block always names the first missing id in this
    // order. For example, a layout with every id but thumb ends with id = R.id.thumb, after the
    // ten earlier lookups have succeeded.
    missingId: {
      id = R.id.current;
      TypefaceTextView current = (TypefaceTextView) rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = (ImageView) rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_movie_detail;
      ImageView ivMovieDetail = (ImageView) rootView.findViewById(id);
      if (ivMovieDetail == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      // The casts also check the widget type. A view with id progress that is not a SeekBar throws
      // ClassCastException here, not the missing-id exception.
      SeekBar progress = (SeekBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.space;
      // This lookup has no cast, so any view type under the space id passes; only its absence
      // stops the bind.
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = (RelativeLayout) rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.total;
      TypefaceTextView total = (TypefaceTextView) rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TextView tvGoodCount = (TextView) rootView.findViewById(id);
      if (tvGoodCount == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups have returned non-null. The root cast then requires
      // the layout's top view to be a RelativeLayout.
      return new LayoutUgcDetailVideoPlayerBinding((RelativeLayout) rootView, current, fullscreen,
          ivGood, ivMovieDetail, layoutBottom, loading, progress, space, start, surfaceContainer,
          thumb, total, tvGoodCount);
    }
    // getResourceName turns the failing id into a qualified name such as "pkg:id/tvGoodCount", so
    // the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
