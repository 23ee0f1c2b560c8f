/*
 * Wraps an inflated home_activity_tou_v3_shell view tree and exposes its nine child views through
 * typed final fields. inflate calls bind on the new root. bind searches the ids in a fixed order
 * and throws naming the first one missing. Otherwise it passes all nine views and the root, cast
 * to LinearLayout, to the private constructor. The binding holds no state beyond these final
 * references.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

/**
 * Holds the views of home_activity_tou_v3_shell, one Sea City grade page, on a LinearLayout root.
 */
public final class HomeActivityTouV3ShellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so bind's lookup casts to that class. A different view class under this id
   * throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EditText etToufangValue;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvChanchuValue;

  @NonNull
  public final TextView tvGuafenNum;

  @NonNull
  public final TextView tvGuafenPeople;

  @NonNull
  public final TextView tvHuishouShell;

  @NonNull
  public final TextView tvJianNum;

  @NonNull
  public final TextView tvShouquButton;

  @NonNull
  public final TextView tvToufangButton;

  /**
   * Private, so bind is the only caller, and it supplies views it has checked non-null.
   */
  private HomeActivityTouV3ShellBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etToufangValue, @NonNull TextView tvAddNum,
      @NonNull TextView tvChanchuValue, @NonNull TextView tvGuafenNum,
      @NonNull TextView tvGuafenPeople, @NonNull TextView tvHuishouShell,
      @NonNull TextView tvJianNum, @NonNull TextView tvShouquButton,
      @NonNull TextView tvToufangButton) {
    this.rootView = rootView;
    this.etToufangValue = etToufangValue;
    this.tvAddNum = tvAddNum;
    this.tvChanchuValue = tvChanchuValue;
    this.tvGuafenNum = tvGuafenNum;
    this.tvGuafenPeople = tvGuafenPeople;
    this.tvHuishouShell = tvHuishouShell;
    this.tvJianNum = tvJianNum;
    this.tvShouquButton = tvShouquButton;
    this.tvToufangButton = tvToufangButton;
  }

  /**
   * Returns LinearLayout rather than ViewBinding's View type, sparing callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityTouV3ShellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot create LayoutParams for the root, so its layout_
    // attributes are ignored until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityTouV3ShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's root, not parent. Parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_tou_v3_shell, parent, false);
    // A null parent here, with attachToParent true, throws NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityTouV3ShellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is declared before the block so its value survives the break and names the failed lookup.
    missingId: {
      id = R.id.et_toufang_value;
      EditText etToufangValue = rootView.findViewById(id);
      if (etToufangValue == null) {
        break missingId;
      }

      // Lookups after a failure never run. If tv_add_num is missing, the message names it even
      // when tv_chanchu_value and later views are also absent.
      id = R.id.tv_add_num;
      TextView tvAddNum = rootView.findViewById(id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_chanchu_value;
      TextView tvChanchuValue = rootView.findViewById(id);
      if (tvChanchuValue == null) {
        break missingId;
      }

      id = R.id.tv_guafen_num;
      TextView tvGuafenNum = rootView.findViewById(id);
      if (tvGuafenNum == null) {
        break missingId;
      }

      id = R.id.tv_guafen_people;
      TextView tvGuafenPeople = rootView.findViewById(id);
      if (tvGuafenPeople == null) {
        break missingId;
      }

      id = R.id.tv_huishou_shell;
      TextView tvHuishouShell = rootView.findViewById(id);
      if (tvHuishouShell == null) {
        break missingId;
      }

      id = R.id.tv_jian_num;
      TextView tvJianNum = rootView.findViewById(id);
      if (tvJianNum == null) {
        break missingId;
      }

      id = R.id.tv_shouqu_button;
      TextView tvShouquButton = rootView.findViewById(id);
      if (tvShouquButton == null) {
        break missingId;
      }

      id = R.id.tv_toufang_button;
      TextView tvToufangButton = rootView.findViewById(id);
      if (tvToufangButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new HomeActivityTouV3ShellBinding((LinearLayout) rootView, etToufangValue, tvAddNum,
          tvChanchuValue, tvGuafenNum, tvGuafenPeople, tvHuishouShell, tvJianNum, tvShouquButton,
          tvToufangButton);
    }
    // getResourceName gives the package:id/name form of the failed id, so a missing
    // tv_toufang_button produces a message ending in id/tv_toufang_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
