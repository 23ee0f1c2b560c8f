/*
 * Binds the views of the home_activity_my_qiandao layout to final fields, with a ConstraintLayout
 * as the top element. A caller either inflates the layout through one of the two inflate methods
 * or passes an existing root to bind, and both paths end in bind. bind looks up every child id and
 * stops at the first absent one with a NullPointerException naming it. When all the ids are found,
 * it builds the instance, whose references never change afterwards.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;
import com.hi.ui.calender.weiget.CalendarView;

public final class HomeActivityMyQiandaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCalenderSign;

  @NonNull
  public final ConstraintLayout clCalenderTitle;

  /**
   * This CalendarView is the type imported from com.hi.ui.calender.weiget, not the framework
   * widget with the same simple name; the lookup in bind assigns to this type, so the layout
   * element with cv_calender must be that class.
   */
  @NonNull
  public final CalendarView cvCalender;

  @NonNull
  public final ImageView ivShowSign;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvJifenTitle;

  @NonNull
  public final TextView tvJifenValue;

  @NonNull
  public final TextView tvLianxuSign;

  @NonNull
  public final TextView tvLianxuSignUnit;

  @NonNull
  public final TextView tvLianxuSignValue;

  @NonNull
  public final TextView tvQiandao;

  @NonNull
  public final TextView tvQiandaoYuefen;

  @NonNull
  public final TextView tvTixing;

  /**
   * Every argument is a view found under the same root and stored one to one; being private, the
   * constructor is only reached from bind after a complete lookup.
   */
  private HomeActivityMyQiandaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalenderSign, @NonNull ConstraintLayout clCalenderTitle,
      @NonNull CalendarView cvCalender, @NonNull ImageView ivShowSign, @NonNull TextView tvDivider,
      @NonNull TextView tvJifenTitle, @NonNull TextView tvJifenValue,
      @NonNull TextView tvLianxuSign, @NonNull TextView tvLianxuSignUnit,
      @NonNull TextView tvLianxuSignValue, @NonNull TextView tvQiandao,
      @NonNull TextView tvQiandaoYuefen, @NonNull TextView tvTixing) {
    this.rootView = rootView;
    this.clCalenderSign = clCalenderSign;
    this.clCalenderTitle = clCalenderTitle;
    this.cvCalender = cvCalender;
    this.ivShowSign = ivShowSign;
    this.tvDivider = tvDivider;
    this.tvJifenTitle = tvJifenTitle;
    this.tvJifenValue = tvJifenValue;
    this.tvLianxuSign = tvLianxuSign;
    this.tvLianxuSignUnit = tvLianxuSignUnit;
    this.tvLianxuSignValue = tvLianxuSignValue;
    this.tvQiandao = tvQiandao;
    this.tvQiandaoYuefen = tvQiandaoYuefen;
    this.tvTixing = tvTixing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMyQiandaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned tree is detached and the layout
    // attributes of its top element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMyQiandaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, because attaching would
    // make it return the parent; the root is added by hand below so bind still gets the layout's
    // own root.
    View root = inflater.inflate(R.layout.home_activity_my_qiandao, parent, false);
    // parent must be non-null on this path, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMyQiandaoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If cv_calender cannot be found, the two layouts before it are already resolved, id now holds
    // cv_calender's id, and control leaves the block to build the exception below.
    missingId: {
      id = R.id.cl_calender_sign;
      ConstraintLayout clCalenderSign = rootView.findViewById(id);
      if (clCalenderSign == null) {
        break missingId;
      }

      id = R.id.cl_calender_title;
      ConstraintLayout clCalenderTitle = rootView.findViewById(id);
      if (clCalenderTitle == null) {
        break missingId;
      }

      id = R.id.cv_calender;
      CalendarView cvCalender = rootView.findViewById(id);
      if (cvCalender == null) {
        break missingId;
      }

      id = R.id.iv_show_sign;
      ImageView ivShowSign = rootView.findViewById(id);
      if (ivShowSign == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = rootView.findViewById(id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_jifen_title;
      TextView tvJifenTitle = rootView.findViewById(id);
      if (tvJifenTitle == null) {
        break missingId;
      }

      id = R.id.tv_jifen_value;
      TextView tvJifenValue = rootView.findViewById(id);
      if (tvJifenValue == null) {
        break missingId;
      }

      id = R.id.tv_lianxu_sign;
      TextView tvLianxuSign = rootView.findViewById(id);
      if (tvLianxuSign == null) {
        break missingId;
      }

      id = R.id.tv_lianxu_sign_unit;
      TextView tvLianxuSignUnit = rootView.findViewById(id);
      if (tvLianxuSignUnit == null) {
        break missingId;
      }

      id = R.id.tv_lianxu_sign_value;
      TextView tvLianxuSignValue = rootView.findViewById(id);
      if (tvLianxuSignValue == null) {
        break missingId;
      }

      id = R.id.tv_qiandao;
      TextView tvQiandao = rootView.findViewById(id);
      if (tvQiandao == null) {
        break missingId;
      }

      id = R.id.tv_qiandao_yuefen;
      TextView tvQiandaoYuefen = rootView.findViewById(id);
      if (tvQiandaoYuefen == null) {
        break missingId;
      }

      id = R.id.tv_tixing;
      TextView tvTixing = rootView.findViewById(id);
      if (tvTixing == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeds, so a root of another type
      // with all children present throws ClassCastException instead.
      return new HomeActivityMyQiandaoBinding((ConstraintLayout) rootView, clCalenderSign,
          clCalenderTitle, cvCalender, ivShowSign, tvDivider, tvJifenTitle, tvJifenValue,
          tvLianxuSign, tvLianxuSignUnit, tvLianxuSignValue, tvQiandao, tvQiandaoYuefen, tvTixing);
    }
    // getResourceName maps the id to its package:type/entry text; since id always comes from one
    // of the lookups above, the name refers to a view this layout was expected to contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
