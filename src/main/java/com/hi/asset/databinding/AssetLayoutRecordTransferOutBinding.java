/*
 * Binds the asset_layout_record_transfer_out layout to a RelativeLayout root, three LinearLayouts
 * and eleven TextViews. inflate builds the hierarchy, adds it to the parent only when
 * attachToParent is set, and passes the root to bind. bind looks up all fourteen children in
 * declaration order and creates the instance only when none is missing, so every public field is
 * non-null afterwards. When a child is absent, the search stops there and its id, turned into a
 * resource name, goes into the NullPointerException message.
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

public final class AssetLayoutRecordTransferOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMemo;

  @NonNull
  public final LinearLayout llTxID;

  @NonNull
  public final TextView tvActualAmountReceived;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvConfirmTimes;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvOutAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTxID;

  @NonNull
  public final TextView tvType;

  /**
   * Takes the fourteen children in the same order bind finds them. Adding a view to the layout
   * means adding a field, a parameter here, a lookup in bind and an argument to the new call.
   */
  private AssetLayoutRecordTransferOutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMemo, @NonNull LinearLayout llTxID,
      @NonNull TextView tvActualAmountReceived, @NonNull TextView tvAmount,
      @NonNull TextView tvCheck, @NonNull TextView tvConfirmTimes, @NonNull TextView tvCopy,
      @NonNull TextView tvFee, @NonNull TextView tvMemo, @NonNull TextView tvOutAddress,
      @NonNull TextView tvTime, @NonNull TextView tvTxID, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llMemo = llMemo;
    this.llTxID = llTxID;
    this.tvActualAmountReceived = tvActualAmountReceived;
    this.tvAmount = tvAmount;
    this.tvCheck = tvCheck;
    this.tvConfirmTimes = tvConfirmTimes;
    this.tvCopy = tvCopy;
    this.tvFee = tvFee;
    this.tvMemo = tvMemo;
    this.tvOutAddress = tvOutAddress;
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
  public static AssetLayoutRecordTransferOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back standalone for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLayoutRecordTransferOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because attaching through the
    // inflater would make it return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.asset_layout_record_transfer_out, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLayoutRecordTransferOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup reach the shared error path with a single break,
    // with id still set to the failed view. For example, if llMemo is missing, id equals
    // R.id.llMemo and the later lookups never run.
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

      id = R.id.llTxID;
      LinearLayout llTxID = rootView.findViewById(id);
      if (llTxID == null) {
        break missingId;
      }

      id = R.id.tvActualAmountReceived;
      TextView tvActualAmountReceived = rootView.findViewById(id);
      if (tvActualAmountReceived == null) {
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

      id = R.id.tvFee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvMemo;
      TextView tvMemo = rootView.findViewById(id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tvOutAddress;
      TextView tvOutAddress = rootView.findViewById(id);
      if (tvOutAddress == null) {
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

      // The cast expects the layout root; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new AssetLayoutRecordTransferOutBinding((RelativeLayout) rootView, llBottom, llMemo,
          llTxID, tvActualAmountReceived, tvAmount, tvCheck, tvConfirmTimes, tvCopy, tvFee, tvMemo,
          tvOutAddress, tvTime, tvTxID, tvType);
    }
    // getResourceName turns the int id into a name such as package:id/tvFee, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
