/*
 * Wraps the view tree inflated from reset_pwd_activity, which must have a ConstraintLayout root.
 * It exposes twelve views as final fields: a CardView, three EditTexts, four ImageViews and four
 * TextViews. Inflation always leads to bind, which resolves each id in turn. It builds the
 * instance only if none is missing and otherwise throws a NullPointerException naming the first
 * absent id.
 */
package com.hi.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.login.R;

public final class ResetPwdActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPwdValue;

  /**
   * Resolved from R.id.et_pwd_value2, with no underscore before the 2, unlike the id behind the
   * same-named field in RegisterActivityBinding.
   */
  @NonNull
  public final EditText etPwdValue2;

  @NonNull
  public final ImageView ivBackNew;

  @NonNull
  public final ImageView ivPwdIcon;

  @NonNull
  public final ImageView ivPwdIcon2;

  @NonNull
  public final ImageView ivUsernameIcon;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvPwdTitle2;

  @NonNull
  public final TextView tvSubmitModify;

  @NonNull
  public final TextView tvUsernameTitle;

  /**
   * Private, so instances come only from bind, after all twelve views have been found.
   */
  private ResetPwdActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvContent,
      @NonNull EditText etOldPwd, @NonNull EditText etPwdValue, @NonNull EditText etPwdValue2,
      @NonNull ImageView ivBackNew, @NonNull ImageView ivPwdIcon, @NonNull ImageView ivPwdIcon2,
      @NonNull ImageView ivUsernameIcon, @NonNull TextView tvPwdTitle,
      @NonNull TextView tvPwdTitle2, @NonNull TextView tvSubmitModify,
      @NonNull TextView tvUsernameTitle) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.etOldPwd = etOldPwd;
    this.etPwdValue = etPwdValue;
    this.etPwdValue2 = etPwdValue2;
    this.ivBackNew = ivBackNew;
    this.ivPwdIcon = ivPwdIcon;
    this.ivPwdIcon2 = ivPwdIcon2;
    this.ivUsernameIcon = ivUsernameIcon;
    this.tvPwdTitle = tvPwdTitle;
    this.tvPwdTitle2 = tvPwdTitle2;
    this.tvSubmitModify = tvSubmitModify;
    this.tvUsernameTitle = tvUsernameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects, not
    // the parent; the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.reset_pwd_activity, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPwdActivityBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    // id is written before every lookup, so breaking out of this block leaves it on the view that
    // was not found.
    missingId: {
      id = R.id.cv_content;
      CardView cvContent = rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = rootView.findViewById(id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_value;
      EditText etPwdValue = rootView.findViewById(id);
      if (etPwdValue == null) {
        break missingId;
      }

      // Must match et_pwd_value2 exactly; a layout using et_pwd_value_2 as in register_activity
      // would fail here.
      id = R.id.et_pwd_value2;
      EditText etPwdValue2 = rootView.findViewById(id);
      if (etPwdValue2 == null) {
        break missingId;
      }

      id = R.id.iv_back_new;
      ImageView ivBackNew = rootView.findViewById(id);
      if (ivBackNew == null) {
        break missingId;
      }

      id = R.id.iv_pwd_icon;
      ImageView ivPwdIcon = rootView.findViewById(id);
      if (ivPwdIcon == null) {
        break missingId;
      }

      id = R.id.iv_pwd_icon2;
      ImageView ivPwdIcon2 = rootView.findViewById(id);
      if (ivPwdIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_username_icon;
      ImageView ivUsernameIcon = rootView.findViewById(id);
      if (ivUsernameIcon == null) {
        break missingId;
      }

      id = R.id.tv_pwd_title;
      TextView tvPwdTitle = rootView.findViewById(id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_pwd_title2;
      TextView tvPwdTitle2 = rootView.findViewById(id);
      if (tvPwdTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_submit_modify;
      TextView tvSubmitModify = rootView.findViewById(id);
      if (tvSubmitModify == null) {
        break missingId;
      }

      id = R.id.tv_username_title;
      TextView tvUsernameTitle = rootView.findViewById(id);
      if (tvUsernameTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ResetPwdActivityBinding((ConstraintLayout) rootView, cvContent, etOldPwd,
          etPwdValue, etPwdValue2, ivBackNew, ivPwdIcon, ivPwdIcon2, ivUsernameIcon, tvPwdTitle,
          tvPwdTitle2, tvSubmitModify, tvUsernameTitle);
    }
    // Reached only by a break. A missing tv_submit_modify, for example, yields a message ending in
    // id/tv_submit_modify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
