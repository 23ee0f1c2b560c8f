/*
 * Gives typed access to the views of the home_activity_banner_detail layout, whose top element is
 * a RelativeLayout. The inflate overloads create the tree and pass its root to bind. bind finds
 * each required id in turn and throws at the first one that is absent. Once every id is found, it
 * passes all the views to the private constructor.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;
import com.hi.ui.SwipeNestedScrollView;

public final class HomeActivityBannerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView flWebView;

  /**
   * Holds the stub itself, not the view it later inflates; a ViewStub removes itself from its
   * parent when inflated, so binding a tree after that point cannot obtain the stub under this id.
   */
  @NonNull
  public final ViewStub headerStub;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final SwipeNestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvImage;

  private HomeActivityBannerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView flWebView, @NonNull ViewStub headerStub, @NonNull ImageView ivClose,
      @NonNull ImageView ivProgress, @NonNull LinearLayout loadingView,
      @NonNull SwipeNestedScrollView nestedScrollView, @NonNull RecyclerView rvImage) {
    this.rootView = rootView;
    this.flWebView = flWebView;
    this.headerStub = headerStub;
    this.ivClose = ivClose;
    this.ivProgress = ivProgress;
    this.loadingView = loadingView;
    this.nestedScrollView = nestedScrollView;
    this.rvImage = rvImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand keeps the returned view the layout's own root,
    // which bind must receive; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.home_activity_banner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBannerDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order; when several views are absent, only the first one in that order
    // is named in the exception.
    missingId: {
      id = R.id.flWebView;
      WebView flWebView = rootView.findViewById(id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.headerStub;
      ViewStub headerStub = rootView.findViewById(id);
      if (headerStub == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // findViewById returns whatever type the assignment asks for, so a view with this id that is
      // not a SwipeNestedScrollView fails here with ClassCastException instead of the missing-view
      // error.
      SwipeNestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      // The RelativeLayout cast is only reached after all seven lookups succeed; a root of any
      // other type then fails with ClassCastException.
      return new HomeActivityBannerDetailBinding((RelativeLayout) rootView, flWebView, headerStub,
          ivClose, ivProgress, loadingView, nestedScrollView, rvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
