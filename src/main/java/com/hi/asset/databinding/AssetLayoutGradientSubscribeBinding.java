/*
 * Binds the subscription layout, R.layout.asset_layout_gradient_subscribe, to typed fields for its
 * NestedScrollView root, one LinearLayout and four TextViews. inflate expands it, optionally
 * attaches it to a parent, and passes the root to bind. bind resolves the five children by id in a
 * fixed order and stops with an exception at the first that is absent. The fields are final and
 * set once, so the binding stays tied to the view tree it was built from.
 */
package com.hi.asset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.asset.R;

/**
 * <pre>
 *    desc   : 渐进金 申购
 * </pre>
 */
public final class AssetLayoutGradientSubscribeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llMemo;

  @NonNull
  public final TextView tvBreakTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvSubscriptionAmount;

  @NonNull
  public final TextView tvSubscriptionTime;

  private AssetLayoutGradientSubscribeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llMemo, @NonNull TextView tvBreakTime,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvSubscriptionAmount,
      @NonNull TextView tvSubscriptionTime) {
    this.rootView = rootView;
    this.llMemo = llMemo;
    this.tvBreakTime = tvBreakTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvSubscriptionAmount = tvSubscriptionAmount;
    this.tvSubscriptionTime = tvSubscriptionTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLayoutGradientSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller is responsible for adding getRoot() to a container
    // and giving it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLayoutGradientSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects; the parent, if given, only
    // shapes layout params.
    View root = inflater.inflate(R.layout.asset_layout_gradient_subscribe, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLayoutGradientSubscribeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.llMemo;
      LinearLayout llMemo = rootView.findViewById(id);
      if (llMemo == null) {
        break missingId;
      }

      id = R.id.tvBreakTime;
      TextView tvBreakTime = rootView.findViewById(id);
      if (tvBreakTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionAmount;
      TextView tvSubscriptionAmount = rootView.findViewById(id);
      if (tvSubscriptionAmount == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionTime;
      TextView tvSubscriptionTime = rootView.findViewById(id);
      if (tvSubscriptionTime == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, otherwise this cast throws ClassCastException.
      return new AssetLayoutGradientSubscribeBinding((NestedScrollView) rootView, llMemo, tvBreakTime,
          tvOrderNumber, tvSubscriptionAmount, tvSubscriptionTime);
    }
    // Turns the missing id into its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
