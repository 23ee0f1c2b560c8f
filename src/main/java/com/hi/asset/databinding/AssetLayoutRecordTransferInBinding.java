/*
 * Binds the asset_layout_record_transfer_in layout, whose root is a RelativeLayout, to two
 * LinearLayout fields and eight TextView fields. Callers either use one of the inflate overloads,
 * which hands the new root to bind, or call bind directly on a root they already have. bind
 * resolves the ten ids in order and returns an instance only after all of them resolve; the first
 * missing id aborts with a NullPointerException that carries its resource name. The instance holds
 * no other state, and getRoot returns the same RelativeLayout on each call.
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

public final class AssetLayoutRecordTransferInBinding implements ViewBinding {
  /**
   * The root here is typed RelativeLayout, and getRoot narrows the ViewBinding return type to
   * match it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTxID;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvConfirmTimes;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSysAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTxID;

  @NonNull
  public final TextView tvType;

  /**
   * Called only by bind, so every argument has already been checked for null.
   */
  private AssetLayoutRecordTransferInBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTxID, @NonNull TextView tvAmount,
      @NonNull TextView tvCheck, @NonNull TextView tvConfirmTimes, @NonNull TextView tvCopy,
      @NonNull TextView tvSysAddress, @NonNull TextView tvTime, @NonNull TextView tvTxID,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llTxID = llTxID;
    this.tvAmount = tvAmount;
    this.tvCheck = tvCheck;
    this.tvConfirmTimes = tvConfirmTimes;
    this.tvCopy = tvCopy;
    this.tvSysAddress = tvSysAddress;
    this.tvTime = tvTime;
    this.tvTxID = tvTxID;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLayoutRecordTransferInBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLayoutRecordTransferInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false still resolves layout_ attributes for
    // that parent. The attaching is left to the branch below, so root stays the layout root.
    View root = inflater.inflate(R.layout.asset_layout_record_transfer_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLayoutRecordTransferInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the code that reports id. Because id is overwritten
    // before each lookup, it always names the view that was not found.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTxID;
      LinearLayout llTxID = rootView.findViewById(id);
      if (llTxID == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvConfirmTimes;
      TextView tvConfirmTimes = rootView.findViewById(id);
      if (tvConfirmTimes == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvSysAddress;
      TextView tvSysAddress = rootView.findViewById(id);
      if (tvSysAddress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTxID;
      TextView tvTxID = rootView.findViewById(id);
      if (tvTxID == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // If the view passed to bind is not a RelativeLayout, this cast fails with
      // ClassCastException once every child lookup has passed.
      return new AssetLayoutRecordTransferInBinding((RelativeLayout) rootView, llBottom, llTxID,
          tvAmount, tvCheck, tvConfirmTimes, tvCopy, tvSysAddress, tvTime, tvTxID, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
