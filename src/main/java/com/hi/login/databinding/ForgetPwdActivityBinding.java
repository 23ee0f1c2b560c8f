/*
 * Resolves the forget_pwd_activity layout into a holder of sixteen typed child views under a
 * ConstraintLayout root: one CardView, four EditTexts, five ImageViews and six TextViews. Both
 * inflate overloads end in bind, which also serves as the entry point for a tree that is already
 * inflated. bind looks the ids up one at a time in the order the fields are declared and stops at
 * the first null. The constructor is private and reached only after every lookup succeeds, so a
 * holder never has a null field.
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

public final class ForgetPwdActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final EditText etCodeValue;

  @NonNull
  public final EditText etPhoneNumNew;

  @NonNull
  public final EditText etPwdValue;

  @NonNull
  public final EditText etPwdValue3;

  @NonNull
  public final ImageView ivBackNew;

  @NonNull
  public final ImageView ivCodeIcon;

  @NonNull
  public final ImageView ivPwdIcon;

  @NonNull
  public final ImageView ivPwdIcon2;

  @NonNull
  public final ImageView ivUsernameIcon;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvFetchCodeNew2;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvPwdTitle2;

  @NonNull
  public final TextView tvSubmitNew;

  @NonNull
  public final TextView tvUsernameTitle;

  /**
   * Argument order must match the call at the end of bind. Several neighbours share a type, so
   * swapping two EditText, ImageView or TextView arguments would still compile and bind the wrong
   * views to the fields.
   */
  private ForgetPwdActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContent, @NonNull EditText etCodeValue,
      @NonNull EditText etPhoneNumNew, @NonNull EditText etPwdValue,
      @NonNull EditText etPwdValue3, @NonNull ImageView ivBackNew, @NonNull ImageView ivCodeIcon,
      @NonNull ImageView ivPwdIcon, @NonNull ImageView ivPwdIcon2,
      @NonNull ImageView ivUsernameIcon, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvFetchCodeNew2, @NonNull TextView tvPwdTitle,
      @NonNull TextView tvPwdTitle2, @NonNull TextView tvSubmitNew,
      @NonNull TextView tvUsernameTitle) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.etCodeValue = etCodeValue;
    this.etPhoneNumNew = etPhoneNumNew;
    this.etPwdValue = etPwdValue;
    this.etPwdValue3 = etPwdValue3;
    this.ivBackNew = ivBackNew;
    this.ivCodeIcon = ivCodeIcon;
    this.ivPwdIcon = ivPwdIcon;
    this.ivPwdIcon2 = ivPwdIcon2;
    this.ivUsernameIcon = ivUsernameIcon;
    this.tvCodeTitle = tvCodeTitle;
    this.tvFetchCodeNew2 = tvFetchCodeNew2;
    this.tvPwdTitle = tvPwdTitle;
    this.tvPwdTitle2 = tvPwdTitle2;
    this.tvSubmitNew = tvSubmitNew;
    this.tvUsernameTitle = tvUsernameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params. addView below does the
    // attaching and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.forget_pwd_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPwdActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which goes into the error.
    int id;
    missingId: {
      id = R.id.cv_content;
      // Each lookup searches rootView and its descendants, and the assignment casts to the field
      // type. A view with the right id but an unrelated class throws ClassCastException instead of
      // being reported missing.
      CardView cvContent = rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.et_code_value;
      EditText etCodeValue = rootView.findViewById(id);
      if (etCodeValue == null) {
        break missingId;
      }

      // This id is camel case while its neighbours are snake case; the lookup must use the id
      // exactly as the layout declares it.
      id = R.id.etPhoneNumNew;
      EditText etPhoneNumNew = rootView.findViewById(id);
      if (etPhoneNumNew == null) {
        break missingId;
      }

      id = R.id.et_pwd_value;
      EditText etPwdValue = rootView.findViewById(id);
      if (etPwdValue == null) {
        break missingId;
      }

      // et_pwd_value_3 is its own id, apart from et_pwd_value, as are iv_pwd_icon_2 and
      // tv_pwd_title_2 below. Each must exist in the layout in its own right.
      id = R.id.et_pwd_value_3;
      EditText etPwdValue3 = rootView.findViewById(id);
      if (etPwdValue3 == null) {
        break missingId;
      }

      id = R.id.iv_back_new;
      ImageView ivBackNew = rootView.findViewById(id);
      if (ivBackNew == null) {
        break missingId;
      }

      id = R.id.iv_code_icon;
      ImageView ivCodeIcon = rootView.findViewById(id);
      if (ivCodeIcon == null) {
        break missingId;
      }

      id = R.id.iv_pwd_icon;
      ImageView ivPwdIcon = rootView.findViewById(id);
      if (ivPwdIcon == null) {
        break missingId;
      }

      id = R.id.iv_pwd_icon_2;
      ImageView ivPwdIcon2 = rootView.findViewById(id);
      if (ivPwdIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_username_icon;
      ImageView ivUsernameIcon = rootView.findViewById(id);
      if (ivUsernameIcon == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = rootView.findViewById(id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fetch_code_new2;
      TextView tvFetchCodeNew2 = rootView.findViewById(id);
      if (tvFetchCodeNew2 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_title;
      TextView tvPwdTitle = rootView.findViewById(id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_pwd_title_2;
      TextView tvPwdTitle2 = rootView.findViewById(id);
      if (tvPwdTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_submit_new;
      TextView tvSubmitNew = rootView.findViewById(id);
      if (tvSubmitNew == null) {
        break missingId;
      }

      id = R.id.tv_username_title;
      TextView tvUsernameTitle = rootView.findViewById(id);
      if (tvUsernameTitle == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a ConstraintLayout fails with ClassCastException
      // only after all sixteen views were found.
      return new ForgetPwdActivityBinding((ConstraintLayout) rootView, cvContent, etCodeValue,
          etPhoneNumNew, etPwdValue, etPwdValue3, ivBackNew, ivCodeIcon, ivPwdIcon, ivPwdIcon2,
          ivUsernameIcon, tvCodeTitle, tvFetchCodeNew2, tvPwdTitle, tvPwdTitle2, tvSubmitNew,
          tvUsernameTitle);
    }
    // Example: a layout lacking only tv_submit_new passes fourteen checks and breaks with id set
    // to R.id.tv_submit_new. The message ends in id/tv_submit_new, and tv_username_title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
