/*
 * Gives typed access to the dialog_common_bottom layout: four buttons, a close image, a content
 * text and a title under a ConstraintLayout root. inflate creates the view tree and delegates to
 * bind. bind finds each child once by ID, uses the root as clMain, and passes everything to the
 * private constructor; the resulting final fields are the binding's only state.
 */
package com.hi.common.databinding;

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

import com.hi.common.R;

public final class DialogCommonBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCenter;

  @NonNull
  public final Button btnCenterGray;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonBottomBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCenter,
      @NonNull Button btnCenterGray, @NonNull Button btnLeft, @NonNull Button btnRight,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivClose, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.btnCenterGray = btnCenterGray;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clMain = clMain;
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
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below attaches only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_common_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so the first missing view ends the block with id
    // pointing at it. With btnCenter present and btnCenterGray missing, the message names
    // btnCenterGray.
    missingId: {
      id = R.id.btnCenter;
      Button btnCenter = rootView.findViewById(id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btnCenterGray;
      Button btnCenterGray = rootView.findViewById(id);
      if (btnCenterGray == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a ConstraintLayout fails here with
      // ClassCastException before ivClose is searched.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommonBottomBinding((ConstraintLayout) rootView, btnCenter, btnCenterGray,
          btnLeft, btnRight, clMain, ivClose, tvContent, tvTitle);
    }
    // getResourceName turns the saved ID into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
