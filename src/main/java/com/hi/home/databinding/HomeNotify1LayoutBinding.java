/*
 * Inflates or wraps home_notify_1_layout, a ConstraintLayout root with two TextViews, and exposes
 * them as typed fields. bind takes the root itself as clGonggaoShow, then finds tv_msg_content and
 * tv_notify_title in that order. The first absent one is named in the thrown NullPointerException.
 * The ids use underscores while the field names are camel case.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

public final class HomeNotify1LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout clGonggaoShow;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvNotifyTitle;

  private HomeNotify1LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGonggaoShow, @NonNull TextView tvMsgContent,
      @NonNull TextView tvNotifyTitle) {
    this.rootView = rootView;
    this.clGonggaoShow = clGonggaoShow;
    this.tvMsgContent = tvMsgContent;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNotify1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNotify1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view is added to it only when attachToParent
    // is true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.home_notify_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNotify1LayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before
      // either id is checked.
      ConstraintLayout clGonggaoShow = (ConstraintLayout) rootView;

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = rootView.findViewById(id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      return new HomeNotify1LayoutBinding((ConstraintLayout) rootView, clGonggaoShow, tvMsgContent,
          tvNotifyTitle);
    }
    // If both text views are absent, only tv_msg_content is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
