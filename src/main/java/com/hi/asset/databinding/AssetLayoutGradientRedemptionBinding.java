/*
 * Binds the redemption layout, R.layout.asset_layout_gradient_redemption, to typed fields for its
 * NestedScrollView root, one LinearLayout and five TextViews. inflate expands the layout,
 * optionally attaches it, and passes the root to bind. bind looks the six children up by id in a
 * fixed order and throws naming the first absent one. Callers fill the text views and use getRoot
 * for placement. The fields are final, so binding another view tree means calling bind again.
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
 *    desc   : 渐进金 赎回
 * </pre>
 */
public final class AssetLayoutGradientRedemptionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llMemo;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRedemptionAmount;

  @NonNull
  public final TextView tvRedemptionTime;

  @NonNull
  public final TextView tvSettlementTime;

  private AssetLayoutGradientRedemptionBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llMemo, @NonNull TextView tvIncome, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvRedemptionAmount, @NonNull TextView tvRedemptionTime,
      @NonNull TextView tvSettlementTime) {
    this.rootView = rootView;
    this.llMemo = llMemo;
    this.tvIncome = tvIncome;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRedemptionAmount = tvRedemptionAmount;
    this.tvRedemptionTime = tvRedemptionTime;
    this.tvSettlementTime = tvSettlementTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLayoutGradientRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes are not turned into layout params, so
    // the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLayoutGradientRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.asset_layout_gradient_redemption, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLayoutGradientRedemptionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Because id is reassigned before each findViewById, a break leaves the failing id in place
    // for the error below.
    missingId: {
      id = R.id.llMemo;
      LinearLayout llMemo = rootView.findViewById(id);
      if (llMemo == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvRedemptionAmount;
      TextView tvRedemptionAmount = rootView.findViewById(id);
      if (tvRedemptionAmount == null) {
        break missingId;
      }

      id = R.id.tvRedemptionTime;
      TextView tvRedemptionTime = rootView.findViewById(id);
      if (tvRedemptionTime == null) {
        break missingId;
      }

      id = R.id.tvSettlementTime;
      TextView tvSettlementTime = rootView.findViewById(id);
      if (tvSettlementTime == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root class throws ClassCastException here.
      return new AssetLayoutGradientRedemptionBinding((NestedScrollView) rootView, llMemo, tvIncome,
          tvOrderNumber, tvRedemptionAmount, tvRedemptionTime, tvSettlementTime);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
