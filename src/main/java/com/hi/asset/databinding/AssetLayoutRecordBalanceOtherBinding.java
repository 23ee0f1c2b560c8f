/*
 * Binds the balance record layout, R.layout.asset_layout_record_balance_other, to typed fields for
 * its RelativeLayout root, two LinearLayouts and four TextViews. inflate expands it, optionally
 * attaches it to a parent, and hands the root to bind. bind resolves the six children by id in a
 * fixed order and throws at the first one missing, so a returned binding has every field set.
 */
package com.hi.asset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.asset.R;

public final class AssetLayoutRecordBalanceOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMemo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private AssetLayoutRecordBalanceOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMemo, @NonNull TextView tvAmount,
      @NonNull TextView tvMemo, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llMemo = llMemo;
    this.tvAmount = tvAmount;
    this.tvMemo = tvMemo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLayoutRecordBalanceOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; adding the root to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLayoutRecordBalanceOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.asset_layout_record_balance_other, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLayoutRecordBalanceOtherBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Each lookup first stores its id, so a break leaves the failing id for the error message
    // below.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llMemo;
      LinearLayout llMemo = rootView.findViewById(id);
      if (llMemo == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMemo;
      TextView tvMemo = rootView.findViewById(id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new AssetLayoutRecordBalanceOtherBinding((RelativeLayout) rootView, llBottom, llMemo,
          tvAmount, tvMemo, tvStatus, tvTime);
    }
    // Maps the failing id to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
