/*
 * Binds the erweima_activity layout: both inflate overloads build the view tree and pass it to
 * bind, which looks up the three child views by id and stores them with the root in final fields.
 * The root must be a RelativeLayout and every lookup must succeed, or bind throws before an
 * instance exists, so a caller gets a fully populated binding or none.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.balance.R;

public final class ErweimaActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivErweima;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCopy;

  private ErweimaActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivErweima,
      @NonNull ImageView ivLogo, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.ivErweima = ivErweima;
    this.ivLogo = ivLogo;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErweimaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErweimaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching by itself, while parent still supplies the
    // root's layout params; with attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.erweima_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErweimaActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_erweima;
      ImageView ivErweima = rootView.findViewById(id);
      if (ivErweima == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      return new ErweimaActivityBinding((RelativeLayout) rootView, ivErweima, ivLogo, tvCopy);
    }
    // id still holds the lookup that broke out of the block, so getResourceName names the missing
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
