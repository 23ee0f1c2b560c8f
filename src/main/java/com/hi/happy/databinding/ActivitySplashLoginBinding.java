/*
 * Gives typed access to the activity_splash_login layout: a ConstraintLayout root with four
 * buttons, a language ConstraintLayout, a GyroscopeImageView background, four ImageViews, a view
 * named line typed only as View, and three TextViews. Both inflate overloads inflate the layout
 * and pass the root to bind. bind must find all fourteen IDs before calling the private
 * constructor, so every field is non-null; the first missing ID is reported in a
 * NullPointerException.
 */
package com.hi.happy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.happy.R;
import com.hi.ui.gyroscope.GyroscopeImageView;

public final class ActivitySplashLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnActive;

  @NonNull
  public final Button btnActive1;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLogin1;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final GyroscopeImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final ImageView ivSloganDes;

  /**
   * Typed as plain View, so the line ID may be any kind of view without a ClassCastException in
   * bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvReplace;

  /**
   * Arguments are in the same order as bind's lookups. The constructor is private and only bind
   * calls it.
   */
  private ActivitySplashLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnActive, @NonNull Button btnActive1, @NonNull Button btnLogin,
      @NonNull Button btnLogin1, @NonNull ConstraintLayout clLanguage,
      @NonNull GyroscopeImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivSlogan, @NonNull ImageView ivSloganDes, @NonNull View line,
      @NonNull TextView tvChinese, @NonNull TextView tvEnglish, @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.btnActive1 = btnActive1;
    this.btnLogin = btnLogin;
    this.btnLogin1 = btnLogin1;
    this.clLanguage = clLanguage;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivLanguage = ivLanguage;
    this.ivSlogan = ivSlogan;
    this.ivSloganDes = ivSloganDes;
    this.line = line;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent true adds the root afterwards and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_splash_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants and returns the first match. If the
   * matched view has a different class from its field, such as a TextView under btnActive's ID,
   * the typed assignment throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivitySplashLoginBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Fourteen lookups run in field order and the first null breaks out. For example, if every
    // view up to tvChinese is present but tvEnglish is not, twelve lookups succeed and id is left
    // at R.id.tvEnglish. tvReplace is then never searched, and the message names tvEnglish.
    missingId: {
      id = R.id.btnActive;
      Button btnActive = rootView.findViewById(id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btnActive1;
      Button btnActive1 = rootView.findViewById(id);
      if (btnActive1 == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLogin1;
      Button btnLogin1 = rootView.findViewById(id);
      if (btnLogin1 == null) {
        break missingId;
      }

      id = R.id.clLanguage;
      ConstraintLayout clLanguage = rootView.findViewById(id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.ivBg;
      GyroscopeImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = rootView.findViewById(id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivSlogan;
      ImageView ivSlogan = rootView.findViewById(id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.ivSloganDes;
      ImageView ivSloganDes = rootView.findViewById(id);
      if (ivSloganDes == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvChinese;
      TextView tvChinese = rootView.findViewById(id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      TextView tvEnglish = rootView.findViewById(id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvReplace;
      TextView tvReplace = rootView.findViewById(id);
      if (tvReplace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // fourteen lookups have succeeded.
      return new ActivitySplashLoginBinding((ConstraintLayout) rootView, btnActive, btnActive1,
          btnLogin, btnLogin1, clLanguage, ivBg, ivClose, ivLanguage, ivSlogan, ivSloganDes, line,
          tvChinese, tvEnglish, tvReplace);
    }
    // getResourceName returns the full package:id/entry form of the ID, so the message identifies
    // the layout ID, not the Java field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
