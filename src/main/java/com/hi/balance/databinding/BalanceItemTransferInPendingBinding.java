/*
 * Binds a LinearLayout-rooted layout with five required children: a plain View, three
 * LeftAndRightMediumView fields and a TextView, all in final public fields. inflate creates the
 * tree and passes it to bind. bind finds each child in a fixed order and either builds the holder
 * or throws with the name of the first absent id. No state is kept beyond these references.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.balance.R;
import com.hi.ui.LeftAndRightMediumView;

public final class BalanceItemTransferInPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so any view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Each of the three LeftAndRightMediumView fields requires that exact type or a subclass at its
   * id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LeftAndRightMediumView tvAmount;

  @NonNull
  public final LeftAndRightMediumView tvCurrentTimes;

  @NonNull
  public final LeftAndRightMediumView tvTime;

  @NonNull
  public final TextView tvTxid;

  /**
   * Private; only bind constructs it, after all five lookups returned non-null.
   */
  private BalanceItemTransferInPendingBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull LeftAndRightMediumView tvAmount,
      @NonNull LeftAndRightMediumView tvCurrentTimes, @NonNull LeftAndRightMediumView tvTime,
      @NonNull TextView tvTxid) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAmount = tvAmount;
    this.tvCurrentTimes = tvCurrentTimes;
    this.tvTime = tvTime;
    this.tvTxid = tvTxid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceItemTransferInPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. attachToParent true then adds the
   * view, which needs a non-null parent.
   */
  @NonNull
  public static BalanceItemTransferInPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balance_item_transfer_in_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceItemTransferInPendingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Five checks in order. For example, if tvCurrentTimes and tvTxid are both missing, the break
    // after the tvCurrentTimes lookup leaves id at R.id.tvCurrentTimes, so only that name appears
    // in the message.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      LeftAndRightMediumView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrentTimes;
      LeftAndRightMediumView tvCurrentTimes = rootView.findViewById(id);
      if (tvCurrentTimes == null) {
        break missingId;
      }

      id = R.id.tvTime;
      LeftAndRightMediumView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTxid;
      TextView tvTxid = rootView.findViewById(id);
      if (tvTxid == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BalanceItemTransferInPendingBinding((LinearLayout) rootView, divider, tvAmount,
          tvCurrentTimes, tvTime, tvTxid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract instead of handing back a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
