/*
 * Binds the views of the balance_dialog_same_transfer_out layout, a LinearLayout root with two
 * buttons, a close image and two text views, to typed fields. The inflate methods build the tree
 * and delegate to bind. bind looks up each child by id and throws at the first one missing;
 * otherwise it hands all five to the private constructor, so each field is set once and is
 * non-null.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.balance.R;

public final class BalanceDialogSameTransferOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnHistory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after each view has passed its null check.
   */
  private BalanceDialogSameTransferOutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull Button btnHistory, @NonNull ImageView ivClose,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnHistory = btnHistory;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceDialogSameTransferOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root takes layout params from parent but is added to parent only when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static BalanceDialogSameTransferOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's own root, not parent.
    View root = inflater.inflate(R.layout.balance_dialog_same_transfer_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btnContinue, btnHistory, ivClose, tvContent, tvTitle. If btnHistory is
   * missing, only btnContinue was found, and the exception names btnHistory.
   */
  @NonNull
  public static BalanceDialogSameTransferOutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      Button btnHistory = (Button) rootView.findViewById(id);
      if (btnHistory == null) {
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

      // The LinearLayout cast throws ClassCastException when bind receives a root of another type.
      return new BalanceDialogSameTransferOutBinding((LinearLayout) rootView, btnContinue,
          btnHistory, ivClose, tvContent, tvTitle);
    }
    // Resolves the failing id to its resource name only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
