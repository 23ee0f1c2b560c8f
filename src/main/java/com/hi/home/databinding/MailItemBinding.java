/*
 * Wraps an inflated mail_item view tree, exposing its eight child views as typed final fields.
 * inflate hands the new root to bind, which looks up the ids in a fixed order and throws naming
 * the first absent one. Otherwise bind builds the binding through the private constructor, with
 * the root cast to ConstraintLayout. Nothing changes after construction.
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

/**
 * Holds the views of one gift order row in mail_item on a ConstraintLayout root.
 */
public final class MailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBuyInfo;

  @NonNull
  public final TextView tvCancelSend;

  @NonNull
  public final TextView tvConfirmBySeller;

  @NonNull
  public final TextView tvConfirmSend;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so the lookup accepts any widget with this id and only its presence is
   * checked.
   */
  @NonNull
  public final View viewCancleBorder;

  /**
   * Reached only from bind, so each argument is known to be non-null.
   */
  private MailItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBuyInfo,
      @NonNull TextView tvCancelSend, @NonNull TextView tvConfirmBySeller,
      @NonNull TextView tvConfirmSend, @NonNull TextView tvNum, @NonNull TextView tvOrderNo,
      @NonNull TextView tvTime, @NonNull View viewCancleBorder) {
    this.rootView = rootView;
    this.tvBuyInfo = tvBuyInfo;
    this.tvCancelSend = tvCancelSend;
    this.tvConfirmBySeller = tvConfirmBySeller;
    this.tvConfirmSend = tvConfirmSend;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvTime = tvTime;
    this.viewCancleBorder = viewCancleBorder;
  }

  /**
   * Overrides ViewBinding's View-typed getRoot with the narrower ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams until the row is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's root, not parent. Parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mail_item, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each TextView lookup also casts. A view with this id of another type throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.tv_buy_info;
      TextView tvBuyInfo = rootView.findViewById(id);
      if (tvBuyInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel_send;
      TextView tvCancelSend = rootView.findViewById(id);
      if (tvCancelSend == null) {
        break missingId;
      }

      id = R.id.tv_confirm_by_seller;
      TextView tvConfirmBySeller = rootView.findViewById(id);
      if (tvConfirmBySeller == null) {
        break missingId;
      }

      id = R.id.tv_confirm_send;
      TextView tvConfirmSend = rootView.findViewById(id);
      if (tvConfirmSend == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup. If only view_cancle_border is absent, the seven earlier views
      // were found but are dropped when the exception is thrown.
      id = R.id.view_cancle_border;
      View viewCancleBorder = rootView.findViewById(id);
      if (viewCancleBorder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new MailItemBinding((ConstraintLayout) rootView, tvBuyInfo, tvCancelSend,
          tvConfirmBySeller, tvConfirmSend, tvNum, tvOrderNo, tvTime, viewCancleBorder);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:id/name string
    // for the message. An id with no resource name would throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
