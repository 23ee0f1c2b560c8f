/*
 * Binds the balance_dialog_transfer_reset_security_limit layout to typed fields. It has the same
 * four children, btnBack, ivClose, tvContent and tvTitle, under a ConstraintLayout root. Both
 * inflate methods end in bind, which finds each child by id and either builds the binding with all
 * four set or throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.balance.R;

public final class BalanceDialogTransferResetSecurityLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding can only come from bind with views that are already known to be
   * non-null.
   */
  private BalanceDialogTransferResetSecurityLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull ImageView ivClose, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceDialogTransferResetSecurityLimitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceDialogTransferResetSecurityLimitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root. parent only supplies
    // layout params, and it is added to below only when attachToParent is true.
    View root = inflater.inflate(R.layout.balance_dialog_transfer_reset_security_limit, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnBack, ivClose, tvContent and tvTitle in turn. If only tvTitle is absent, three
   * lookups succeed, id ends as R.id.tvTitle, and that name appears in the exception.
   */
  @NonNull
  public static BalanceDialogTransferResetSecurityLimitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = (Button) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the root given to bind is some
      // other view type.
      return new BalanceDialogTransferResetSecurityLimitBinding((ConstraintLayout) rootView, btnBack,
          ivClose, tvContent, tvTitle);
    }
    // getResourceName is called with the id left by the failed lookup, so the message names
    // exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
