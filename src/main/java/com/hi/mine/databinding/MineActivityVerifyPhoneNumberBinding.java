/*
 * Exposes the three views of the phone-number verification layout under its NestedScrollView root:
 * an EditTextLayout and two TextViews. Callers either inflate mine_activity_verify_phone_number
 * through inflate, which forwards to bind, or bind a tree they already have. bind checks
 * llSmsCode, tvNotReceived and tvSendPhone in that order and throws for the first one that is
 * absent.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;
import com.hi.ui.EditTextLayout;

public final class MineActivityVerifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditTextLayout llSmsCode;

  @NonNull
  public final TextView tvNotReceived;

  @NonNull
  public final TextView tvSendPhone;

  /**
   * Private, so the only caller is bind, which passes only views it has already found.
   */
  private MineActivityVerifyPhoneNumberBinding(@NonNull NestedScrollView rootView,
      @NonNull EditTextLayout llSmsCode, @NonNull TextView tvNotReceived,
      @NonNull TextView tvSendPhone) {
    this.rootView = rootView;
    this.llSmsCode = llSmsCode;
    this.tvNotReceived = tvNotReceived;
    this.tvSendPhone = tvSendPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_verify_phone_number, parent, false);
    // With attachToParent true, the parent must be non-null; inflation itself never attaches, so
    // the binding's root is always the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if llSmsCode is found but tvNotReceived is missing, id stays R.id.tvNotReceived and
    // tvSendPhone is never looked up.
    missingId: {
      id = R.id.llSmsCode;
      EditTextLayout llSmsCode = rootView.findViewById(id);
      if (llSmsCode == null) {
        break missingId;
      }

      id = R.id.tvNotReceived;
      TextView tvNotReceived = rootView.findViewById(id);
      if (tvNotReceived == null) {
        break missingId;
      }

      id = R.id.tvSendPhone;
      TextView tvSendPhone = rootView.findViewById(id);
      if (tvSendPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a NestedScrollView.
      return new MineActivityVerifyPhoneNumberBinding((NestedScrollView) rootView, llSmsCode,
          tvNotReceived, tvSendPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
