/*
 * Wraps the view tree inflated from login_layout_mather_edit, whose root must be a LinearLayout.
 * It exposes two PasswordClearEditText inputs, two TextInputLayouts and six TextViews as final
 * fields. Both inflate overloads lead into bind, which resolves each view by id and only then
 * calls the private constructor. An instance therefore exists only when all ten lookups succeed.
 */
package com.hi.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hi.login.R;
import com.hi.ui.PasswordClearEditText;

public final class LoginLayoutMatherEditBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed LinearLayout because bind casts the supplied root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordClearEditText etConfirmPassword;

  @NonNull
  public final PasswordClearEditText etPassword;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRuleDes;

  @NonNull
  public final TextView tvSpecialSymbol;

  @NonNull
  public final TextView tvUpperLowerCase;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private LoginLayoutMatherEditBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordClearEditText etConfirmPassword, @NonNull PasswordClearEditText etPassword,
      @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvErrorTip, @NonNull TextView tvLength, @NonNull TextView tvNumber,
      @NonNull TextView tvRuleDes, @NonNull TextView tvSpecialSymbol,
      @NonNull TextView tvUpperLowerCase) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilPassword = tilPassword;
    this.tvErrorTip = tvErrorTip;
    this.tvLength = tvLength;
    this.tvNumber = tvNumber;
    this.tvRuleDes = tvRuleDes;
    this.tvSpecialSymbol = tvSpecialSymbol;
    this.tvUpperLowerCase = tvUpperLowerCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutMatherEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutMatherEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, because with true inflate would return the parent and bind
    // would then search the wrong view; the parent is still passed so that the root's layout
    // params are built from it.
    View root = inflater.inflate(R.layout.login_layout_mather_edit, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown while the root is
    // already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static LoginLayoutMatherEditBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    // Each step assigns id before the lookup. When a null result breaks out of this labeled block,
    // id still holds the absent view's id. If several views are missing, the lookup order decides
    // which one is named.
    missingId: {
      id = R.id.etConfirmPassword;
      PasswordClearEditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      PasswordClearEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tilConfirmPassword;
      TextInputLayout tilConfirmPassword = rootView.findViewById(id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRuleDes;
      TextView tvRuleDes = rootView.findViewById(id);
      if (tvRuleDes == null) {
        break missingId;
      }

      id = R.id.tvSpecialSymbol;
      TextView tvSpecialSymbol = rootView.findViewById(id);
      if (tvSpecialSymbol == null) {
        break missingId;
      }

      id = R.id.tvUpperLowerCase;
      TextView tvUpperLowerCase = rootView.findViewById(id);
      if (tvUpperLowerCase == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new LoginLayoutMatherEditBinding((LinearLayout) rootView, etConfirmPassword,
          etPassword, tilConfirmPassword, tilPassword, tvErrorTip, tvLength, tvNumber, tvRuleDes,
          tvSpecialSymbol, tvUpperLowerCase);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name, so
    // a missing etPassword gives a message ending in id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
