/*
 * Binds a ConstraintLayout-rooted layout with three required children: an ImageView, a
 * RelativeLayout and a TextView. inflate builds the tree and hands it to bind, which looks up each
 * child by id in turn. bind either returns the complete holder or throws naming the first id it
 * could not find. The binding holds only these final references.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.balance.R;

public final class BalanceItemTransferInAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * The view under rlQrCode must be a RelativeLayout or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private BalanceItemTransferInAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQrCode, @NonNull RelativeLayout rlQrCode, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.rlQrCode = rlQrCode;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceItemTransferInAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params from the layout file are not applied, and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceItemTransferInAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The step below attaches it only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.balance_item_transfer_in_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceItemTransferInAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookups run ivQrCode, rlQrCode, tvAddress. For example, if only tvAddress is absent, the
    // first two succeed and id holds R.id.tvAddress at the break.
    missingId: {
      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.rlQrCode;
      RelativeLayout rlQrCode = rootView.findViewById(id);
      if (rlQrCode == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BalanceItemTransferInAddressBinding((ConstraintLayout) rootView, ivQrCode,
          rlQrCode, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
