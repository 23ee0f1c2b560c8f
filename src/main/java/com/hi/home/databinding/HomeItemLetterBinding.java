/*
 * Binds the home_item_letter layout, a ConstraintLayout root with four text views, to typed
 * fields. The inflate methods inflate the layout and forward the root to bind. bind looks up each
 * child by ID and returns an instance only when all four are present. Otherwise it throws with the
 * first missing view's name.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

public final class HomeItemLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSellerInfo;

  @NonNull
  public final TextView tvWaitEnsure;

  private HomeItemLetterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvOrderNo, @NonNull TextView tvSellerInfo, @NonNull TextView tvWaitEnsure) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvOrderNo = tvOrderNo;
    this.tvSellerInfo = tvSellerInfo;
    this.tvWaitEnsure = tvWaitEnsure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent by hand only when asked, so the value
   * passed to bind is always the layout root.
   */
  @NonNull
  public static HomeItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemLetterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it names the lookup that failed.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvSellerInfo;
      TextView tvSellerInfo = rootView.findViewById(id);
      if (tvSellerInfo == null) {
        break missingId;
      }

      // The resource ID is written in snake case while the field is camel case, so an error
      // message names tv_wait_ensure, not tvWaitEnsure.
      id = R.id.tv_wait_ensure;
      TextView tvWaitEnsure = rootView.findViewById(id);
      if (tvWaitEnsure == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new HomeItemLetterBinding((ConstraintLayout) rootView, tvDate, tvOrderNo,
          tvSellerInfo, tvWaitEnsure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
