/*
 * Holds typed references to the views of layout mine_dialog_edit_ip_address: inflate loads that
 * layout and passes its root to bind, which finds five child views by id and keeps them, with the
 * ConstraintLayout root, in final fields. The constructor is private, so every instance comes from
 * bind and so holds non-null views. A missing child stops binding with a NullPointerException
 * naming that id.
 */
package com.hi.mine.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hi.mine.R;

public final class MineDialogEditIpAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextInputEditText etIpAddress;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextInputLayout tilIpAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private MineDialogEditIpAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextInputEditText etIpAddress,
      @NonNull ImageView ivCancel, @NonNull TextInputLayout tilIpAddress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etIpAddress = etIpAddress;
    this.ivCancel = ivCancel;
    this.tilIpAddress = tilIpAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogEditIpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_* attributes and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogEditIpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because inflating with true would return the parent rather than
    // the layout root, which bind needs; a given parent still supplies the layout params. With
    // attachToParent true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.mine_dialog_edit_ip_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogEditIpAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, so the reported id is the first one missing; if ivCancel and
    // tvTitle are both absent, the message names ivCancel.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etIpAddress;
      TextInputEditText etIpAddress = rootView.findViewById(id);
      if (etIpAddress == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tilIpAddress;
      TextInputLayout tilIpAddress = rootView.findViewById(id);
      if (tilIpAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new MineDialogEditIpAddressBinding((ConstraintLayout) rootView, btnConfirm,
          etIpAddress, ivCancel, tilIpAddress, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, which is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
