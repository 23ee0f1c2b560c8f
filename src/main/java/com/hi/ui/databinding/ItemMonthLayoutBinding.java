/*
 * Binds the item_month_layout layout: a LinearLayout root holding a check image, a container found
 * by id, and two text views read as lunarDay and solarDay. Both inflate overloads inflate and then
 * delegate to bind. bind resolves the four children in order and constructs the binding only after
 * all of them are found. A missing child raises a NullPointerException naming its id.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

public final class ItemMonthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Looked up by the ll_container id rather than taken from the root by cast, so it refers to
   * whatever LinearLayout carries that id in the tree.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView lunarDay;

  @NonNull
  public final TextView solarDay;

  private ItemMonthLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull LinearLayout llContainer, @NonNull TextView lunarDay, @NonNull TextView solarDay) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.llContainer = llContainer;
    this.lunarDay = lunarDay;
    this.solarDay = solarDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. The root is attached below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of lookups: iv_checked, ll_container, lunar_day, solar_day. If lunar_day is missing,
    // the exception names lunar_day, and solar_day is never searched.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.lunar_day;
      TextView lunarDay = rootView.findViewById(id);
      if (lunarDay == null) {
        break missingId;
      }

      id = R.id.solar_day;
      TextView solarDay = rootView.findViewById(id);
      if (solarDay == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. It runs only after all four
      // lookups pass.
      return new ItemMonthLayoutBinding((LinearLayout) rootView, ivChecked, llContainer, lunarDay,
          solarDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
