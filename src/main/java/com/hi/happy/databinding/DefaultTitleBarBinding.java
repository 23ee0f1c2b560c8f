/*
 * Wraps the default_title_bar layout, a RelativeLayout root with an indicator image, a left button
 * frame, a left button image and a title text, as typed fields. Instances come only from bind,
 * reached directly, through either inflate overload, or from ActivityWebAppBinding.bind when that
 * layout nests the bar as top_bar. Every view is looked up before the constructor runs, so a built
 * binding never holds a null field.
 */
package com.hi.happy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.happy.R;

public final class DefaultTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleIndicatorImg;

  @NonNull
  public final FrameLayout titleLeftBtn;

  @NonNull
  public final ImageView titleLeftBtnImg;

  @NonNull
  public final TextView titleName;

  private DefaultTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView titleIndicatorImg, @NonNull FrameLayout titleLeftBtn,
      @NonNull ImageView titleLeftBtnImg, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.titleIndicatorImg = titleIndicatorImg;
    this.titleLeftBtn = titleLeftBtn;
    this.titleLeftBtnImg = titleLeftBtnImg;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params; attachToParent true
    // then needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.default_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultTitleBarBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the exception.
    int id;
    // The four ids are checked in order and the first miss leaves the block, so if both
    // title_left_btn and title_name were absent only title_left_btn would be named.
    missingId: {
      id = R.id.title_indicator_img;
      ImageView titleIndicatorImg = rootView.findViewById(id);
      if (titleIndicatorImg == null) {
        break missingId;
      }

      id = R.id.title_left_btn;
      FrameLayout titleLeftBtn = rootView.findViewById(id);
      if (titleLeftBtn == null) {
        break missingId;
      }

      id = R.id.title_left_btn_img;
      ImageView titleLeftBtnImg = rootView.findViewById(id);
      if (titleLeftBtnImg == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, matching getRoot's return
      // type; another root type raises ClassCastException.
      return new DefaultTitleBarBinding((RelativeLayout) rootView, titleIndicatorImg, titleLeftBtn,
          titleLeftBtnImg, titleName);
    }
    // getResourceName returns a package:type/entry name for the id; an id unknown to these
    // Resources throws Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
