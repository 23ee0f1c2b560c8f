/*
 * Binds the views of the balance_dialog_confirm_transfer_out layout to typed fields so callers can
 * reach them without their own lookups. Callers get an instance from one of the inflate methods,
 * which build the view tree and pass it to bind, or they call bind directly on a tree they already
 * hold. bind looks up each of the fourteen child views by id and passes them, with the root cast
 * to ConstraintLayout, to the private constructor. As a result every field is set once and is
 * never null. A layout that lacks any of these ids makes bind throw instead of returning a partial
 * binding.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.balance.R;

public final class BalanceDialogConfirmTransferOutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the one method the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper with no content of its own, yet it is checked like the
   * other views, so a layout without it still fails bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvActualArrival;

  @NonNull
  public final TextView tvActualArrivalDes;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDes;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDes;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeDes;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvMemoDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private BalanceDialogConfirmTransferOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnNext, @NonNull ImageView ivCancel,
      @NonNull TextView tvActualArrival, @NonNull TextView tvActualArrivalDes,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressDes, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountDes, @NonNull TextView tvFee, @NonNull TextView tvFeeDes,
      @NonNull TextView tvMemo, @NonNull TextView tvMemoDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnNext = btnNext;
    this.ivCancel = ivCancel;
    this.tvActualArrival = tvActualArrival;
    this.tvActualArrivalDes = tvActualArrivalDes;
    this.tvAddress = tvAddress;
    this.tvAddressDes = tvAddressDes;
    this.tvAmount = tvAmount;
    this.tvAmountDes = tvAmountDes;
    this.tvFee = tvFee;
    this.tvFeeDes = tvFeeDes;
    this.tvMemo = tvMemo;
    this.tvMemoDes = tvMemoDes;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params;
   * the caller must add the returned root to a container or window itself.
   */
  @NonNull
  public static BalanceDialogConfirmTransferOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets layout params suited to parent, but it is added to parent only when
   * attachToParent is true. A true flag therefore needs a non-null parent, because addView is
   * called on it.
   */
  @NonNull
  public static BalanceDialogConfirmTransferOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching makes the inflater return this layout's own root
    // rather than parent, and bind needs that root to find the fields.
    View root = inflater.inflate(R.layout.balance_dialog_confirm_transfer_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in the order below and stops at the first one not found, so later ids are
   * never looked up. For example, if tvAddress is absent, barrier through tvActualArrivalDes are
   * found, id holds R.id.tvAddress, and the exception names that id. A view whose type differs
   * from its cast throws ClassCastException instead.
   */
  @NonNull
  public static BalanceDialogConfirmTransferOutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so a view may sit at any depth;
      // when an id appears more than once, the first match found is used.
      id = R.id.barrier;
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvActualArrival;
      TextView tvActualArrival = (TextView) rootView.findViewById(id);
      if (tvActualArrival == null) {
        break missingId;
      }

      id = R.id.tvActualArrivalDes;
      TextView tvActualArrivalDes = (TextView) rootView.findViewById(id);
      if (tvActualArrivalDes == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDes;
      TextView tvAddressDes = (TextView) rootView.findViewById(id);
      if (tvAddressDes == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountDes;
      TextView tvAmountDes = (TextView) rootView.findViewById(id);
      if (tvAmountDes == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = (TextView) rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeDes;
      TextView tvFeeDes = (TextView) rootView.findViewById(id);
      if (tvFeeDes == null) {
        break missingId;
      }

      id = R.id.tvMemo;
      TextView tvMemo = (TextView) rootView.findViewById(id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tvMemoDes;
      TextView tvMemoDes = (TextView) rootView.findViewById(id);
      if (tvMemoDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here, after every child has been found.
      return new BalanceDialogConfirmTransferOutBinding((ConstraintLayout) rootView, barrier,
          btnNext, ivCancel, tvActualArrival, tvActualArrivalDes, tvAddress, tvAddressDes, tvAmount,
          tvAmountDes, tvFee, tvFeeDes, tvMemo, tvMemoDes, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code that wants to handle a layout missing a view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
