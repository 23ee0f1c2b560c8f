/*
 * Holds typed references to the views of the dialog_qr_code layout. The inflate overloads create
 * the tree and delegate to bind. bind checks the required children in a fixed order and either
 * throws for the first missing one or builds the binding through the private constructor.
 * getRoot() returns the LinearLayout root that was passed to bind.
 */
package com.hi.common.databinding;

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

import com.hi.common.R;

public final class DialogQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvWeChatNumber;

  private DialogQrCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull ImageView ivClose, @NonNull ImageView ivQrCode,
      @NonNull TextView tvWeChatNumber) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.tvWeChatNumber = tvWeChatNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btnCopy;
      // findViewById searches rootView itself and all its descendants, so a matching ID anywhere
      // in the tree passes the check.
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvWeChatNumber;
      TextView tvWeChatNumber = rootView.findViewById(id);
      if (tvWeChatNumber == null) {
        break missingId;
      }

      // The root cast is reached only after all four lookups succeed; a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view message.
      return new DialogQrCodeBinding((LinearLayout) rootView, btnCopy, ivClose, ivQrCode,
          tvWeChatNumber);
    }
    // id still holds the last ID tried, so the message names the view that failed; for example, if
    // ivClose and ivQrCode are both absent, only ivClose is reported because the labelled block
    // exits on the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
