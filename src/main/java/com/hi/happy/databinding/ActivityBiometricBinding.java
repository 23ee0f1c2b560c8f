/*
 * Gives typed access to the activity_biometric layout: a LinearLayout root with a gesture
 * ConstraintLayout, an avatar CircleImageView, a biometric ImageView and LinearLayout, a
 * LockPatternView and two TextViews. Each inflate overload inflates the layout and hands the root
 * to bind. bind returns an instance only after all seven IDs resolve, so each field is non-null
 * for the binding's life; a missing view ends in a NullPointerException instead.
 */
package com.hi.happy.databinding;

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

import com.hi.common.base.utils.lock.LockPatternView;
import com.hi.happy.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBiometricBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGesture;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBiometric;

  @NonNull
  public final LinearLayout llBiometric;

  @NonNull
  public final LockPatternView lockPatternView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLoginOtherAccount;

  private ActivityBiometricBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGesture, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivBiometric, @NonNull LinearLayout llBiometric,
      @NonNull LockPatternView lockPatternView, @NonNull TextView tvDes,
      @NonNull TextView tvLoginOtherAccount) {
    this.rootView = rootView;
    this.clGesture = clGesture;
    this.ivAvatar = ivAvatar;
    this.ivBiometric = ivBiometric;
    this.llBiometric = llBiometric;
    this.lockPatternView = lockPatternView;
    this.tvDes = tvDes;
    this.tvLoginOtherAccount = tvLoginOtherAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. With attachToParent true the root is
    // added to it afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the seven IDs, since findViewById also checks the root
   * itself. An ID found on a view of the wrong class makes the typed assignment throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityBiometricBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. If lockPatternView is absent,
    // clGesture through llBiometric were found and id still equals R.id.lockPatternView. tvDes and
    // tvLoginOtherAccount are never searched, and the message names lockPatternView.
    missingId: {
      id = R.id.clGesture;
      ConstraintLayout clGesture = rootView.findViewById(id);
      if (clGesture == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBiometric;
      ImageView ivBiometric = rootView.findViewById(id);
      if (ivBiometric == null) {
        break missingId;
      }

      id = R.id.llBiometric;
      LinearLayout llBiometric = rootView.findViewById(id);
      if (llBiometric == null) {
        break missingId;
      }

      id = R.id.lockPatternView;
      LockPatternView lockPatternView = rootView.findViewById(id);
      if (lockPatternView == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvLoginOtherAccount;
      TextView tvLoginOtherAccount = rootView.findViewById(id);
      if (tvLoginOtherAccount == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBiometricBinding((LinearLayout) rootView, clGesture, ivAvatar, ivBiometric,
          llBiometric, lockPatternView, tvDes, tvLoginOtherAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
