/*
 * Wraps the view tree inflated from register_activity, whose root must be a ConstraintLayout. It
 * exposes nineteen child views as final fields: one CardView, five EditTexts, six ImageViews and
 * seven TextViews. Both inflate overloads end in bind, which looks up each view by id in a fixed
 * order. It calls the private constructor only after all nineteen are found and otherwise throws,
 * naming the first id that was absent. Callers read or wire the views through these fields and
 * reach the tree itself through getRoot.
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

public final class RegisterActivityBinding implements ViewBinding {
  /**
   * Handed out by getRoot. It is a ConstraintLayout because bind casts the supplied root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final EditText etCodeValue;

  @NonNull
  public final EditText etInviteValue;

  @NonNull
  public final EditText etPhoneNumNew;

  @NonNull
  public final EditText etPwdValue;

  /**
   * Resolved from R.id.et_pwd_value_2, whose underscore before the 2 does not appear in the field
   * name.
   */
  @NonNull
  public final EditText etPwdValue2;

  @NonNull
  public final ImageView ivBackNew;

  @NonNull
  public final ImageView ivCodeIcon;

  @NonNull
  public final ImageView ivInviteIcon;

  @NonNull
  public final ImageView ivPwdIcon;

  @NonNull
  public final ImageView ivPwdIcon2;

  @NonNull
  public final ImageView ivUsernameIcon;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvFetchCodeNew;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvPwdTitle2;

  @NonNull
  public final TextView tvSubmitNew;

  @NonNull
  public final TextView tvUsernameTitle;

  /**
   * Only bind calls this, after confirming that none of the nineteen views is null, so no public
   * field can hold null.
   */
  private RegisterActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvContent,
      @NonNull EditText etCodeValue, @NonNull EditText etInviteValue,
      @NonNull EditText etPhoneNumNew, @NonNull EditText etPwdValue, @NonNull EditText etPwdValue2,
      @NonNull ImageView ivBackNew, @NonNull ImageView ivCodeIcon, @NonNull ImageView ivInviteIcon,
      @NonNull ImageView ivPwdIcon, @NonNull ImageView ivPwdIcon2,
      @NonNull ImageView ivUsernameIcon, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvFetchCodeNew, @NonNull TextView tvInviteTitle, @NonNull TextView tvPwdTitle,
      @NonNull TextView tvPwdTitle2, @NonNull TextView tvSubmitNew,
      @NonNull TextView tvUsernameTitle) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.etCodeValue = etCodeValue;
    this.etInviteValue = etInviteValue;
    this.etPhoneNumNew = etPhoneNumNew;
    this.etPwdValue = etPwdValue;
    this.etPwdValue2 = etPwdValue2;
    this.ivBackNew = ivBackNew;
    this.ivCodeIcon = ivCodeIcon;
    this.ivInviteIcon = ivInviteIcon;
    this.ivPwdIcon = ivPwdIcon;
    this.ivPwdIcon2 = ivPwdIcon2;
    this.ivUsernameIcon = ivUsernameIcon;
    this.tvCodeTitle = tvCodeTitle;
    this.tvFetchCodeNew = tvFetchCodeNew;
    this.tvInviteTitle = tvInviteTitle;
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
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout params are not
    // generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root, which bind
    // needs, rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    // A null parent is allowed only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a failed lookup leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    // Because id is set before each lookup, a break out of this labeled block leaves id naming the
    // view that came back null.
    missingId: {
      // The lookups follow field order. If both cv_content and et_code_value were missing, the
      // error would name cv_content because it is checked first.
      id = R.id.cv_content;
      CardView cvContent = rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.et_code_value;
      EditText etCodeValue = rootView.findViewById(id);
      if (etCodeValue == null) {
        break missingId;
      }

      id = R.id.et_invite_value;
      EditText etInviteValue = rootView.findViewById(id);
      if (etInviteValue == null) {
        break missingId;
      }

      // This id is camelCase, unlike its snake_case neighbours, so the lookup only matches a
      // layout view declared with exactly that id.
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

      id = R.id.et_pwd_value_2;
      EditText etPwdValue2 = rootView.findViewById(id);
      if (etPwdValue2 == null) {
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

      id = R.id.iv_invite_icon;
      ImageView ivInviteIcon = rootView.findViewById(id);
      if (ivInviteIcon == null) {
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

      id = R.id.tv_fetch_code_new;
      TextView tvFetchCodeNew = rootView.findViewById(id);
      if (tvFetchCodeNew == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = rootView.findViewById(id);
      if (tvInviteTitle == null) {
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

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new RegisterActivityBinding((ConstraintLayout) rootView, cvContent, etCodeValue,
          etInviteValue, etPhoneNumNew, etPwdValue, etPwdValue2, ivBackNew, ivCodeIcon,
          ivInviteIcon, ivPwdIcon, ivPwdIcon2, ivUsernameIcon, tvCodeTitle, tvFetchCodeNew,
          tvInviteTitle, tvPwdTitle, tvPwdTitle2, tvSubmitNew, tvUsernameTitle);
    }
    // Runs only after a break. A missing tv_submit_new, for example, yields "Missing required view
    // with ID: " followed by a resource name ending in id/tv_submit_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
