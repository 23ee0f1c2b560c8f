/*
 * Keeps typed references to the views of the borrow_item_transaction_record layout, whose root is
 * a ConstraintLayout. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds six child views by ID and constructs the object only if every one exists; otherwise it
 * throws naming the first absent ID.
 */
package com.hi.borrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.borrow.R;

public final class BorrowItemTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View: any view class with this ID satisfies bind, since no cast is applied.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private BorrowItemTransactionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivNext, @NonNull ImageView ivStatus,
      @NonNull TextView tvAmount, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivNext = ivNext;
    this.ivStatus = ivStatus;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is forced to false so the root is added only through the explicit addView call
   * when attachToParent is true. That call needs a non-null parent.
   */
  @NonNull
  public static BorrowItemTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.borrow_item_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowItemTransactionRecordBinding bind(@NonNull View rootView) {
    // Updated before each of the six lookups, so a missing ivStatus after divider and ivNext were
    // found makes the message name ivStatus.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = (ImageView) rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BorrowItemTransactionRecordBinding((ConstraintLayout) rootView, divider, ivNext,
          ivStatus, tvAmount, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
