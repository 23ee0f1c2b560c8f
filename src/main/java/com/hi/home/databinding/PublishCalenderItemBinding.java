/*
 * Binds the publish_calender_item layout to a holder whose final fields give typed access to ten
 * child views under a ConstraintLayout root. Both inflate overloads inflate the layout and pass
 * the root to bind, which can also wrap a tree inflated elsewhere. bind looks the ids up one at a
 * time in a fixed order and throws on the first view it cannot find, so the holder is built only
 * when every view is present. getRoot returns the same root that bind cast.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;
import com.hi.ui.DividerView;

public final class PublishCalenderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHistoryRhombus;

  @NonNull
  public final ImageView ivItemPre;

  @NonNull
  public final DividerView lineDown;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView tvDetailTime;

  @NonNull
  public final TextView tvNumArtLimit;

  @NonNull
  public final TextView tvNumArtLimitValue;

  @NonNull
  public final TextView tvPubCalenderTime;

  @NonNull
  public final TextView tvPubItemPrice;

  @NonNull
  public final TextView tvPubItemTitle;

  /**
   * Private, so every instance comes from bind after all ten lookups returned non-null, and the
   * final fields keep those views for the holder's lifetime.
   */
  private PublishCalenderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHistoryRhombus, @NonNull ImageView ivItemPre,
      @NonNull DividerView lineDown, @NonNull LinearLayout llLine,
      @NonNull TextView tvDetailTime, @NonNull TextView tvNumArtLimit,
      @NonNull TextView tvNumArtLimitValue, @NonNull TextView tvPubCalenderTime,
      @NonNull TextView tvPubItemPrice, @NonNull TextView tvPubItemTitle) {
    this.rootView = rootView;
    this.ivHistoryRhombus = ivHistoryRhombus;
    this.ivItemPre = ivItemPre;
    this.lineDown = lineDown;
    this.llLine = llLine;
    this.tvDetailTime = tvDetailTime;
    this.tvNumArtLimit = tvNumArtLimit;
    this.tvNumArtLimitValue = tvNumArtLimitValue;
    this.tvPubCalenderTime = tvPubCalenderTime;
    this.tvPubItemPrice = tvPubItemPrice;
    this.tvPubItemTitle = tvPubItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishCalenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishCalenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only lets the inflater build matching layout
    // params. Attaching is left to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.publish_calender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishCalenderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which goes into the error.
    int id;
    missingId: {
      id = R.id.iv_history_rhombus;
      // findViewById searches rootView and its descendants, and the assignment casts the match to
      // the field's type. A view with this id but an unrelated class throws ClassCastException
      // rather than being reported as missing.
      ImageView ivHistoryRhombus = rootView.findViewById(id);
      if (ivHistoryRhombus == null) {
        break missingId;
      }

      id = R.id.iv_item_pre;
      ImageView ivItemPre = rootView.findViewById(id);
      if (ivItemPre == null) {
        break missingId;
      }

      id = R.id.line_down;
      DividerView lineDown = rootView.findViewById(id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_detail_time;
      TextView tvDetailTime = rootView.findViewById(id);
      if (tvDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_num_art_limit;
      TextView tvNumArtLimit = rootView.findViewById(id);
      if (tvNumArtLimit == null) {
        break missingId;
      }

      id = R.id.tv_num_art_limit_value;
      TextView tvNumArtLimitValue = rootView.findViewById(id);
      if (tvNumArtLimitValue == null) {
        break missingId;
      }

      id = R.id.tv_pub_calender_time;
      TextView tvPubCalenderTime = rootView.findViewById(id);
      if (tvPubCalenderTime == null) {
        break missingId;
      }

      id = R.id.tv_pub_item_price;
      TextView tvPubItemPrice = rootView.findViewById(id);
      if (tvPubItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_pub_item_title;
      TextView tvPubItemTitle = rootView.findViewById(id);
      if (tvPubItemTitle == null) {
        break missingId;
      }

      // Reached only after all ten checks pass; the cast then requires the root itself to be a
      // ConstraintLayout.
      return new PublishCalenderItemBinding((ConstraintLayout) rootView, ivHistoryRhombus,
          ivItemPre, lineDown, llLine, tvDetailTime, tvNumArtLimit, tvNumArtLimitValue,
          tvPubCalenderTime, tvPubItemPrice, tvPubItemTitle);
    }
    // Example: if only tv_detail_time is absent, four lookups succeed and the block is left with
    // id still holding R.id.tv_detail_time. getResourceName gives a name of the form
    // package:id/tv_detail_time, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
