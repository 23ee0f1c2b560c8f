/*
 * Binds the dialog_biometric layout, a LinearLayout root holding an open button, two images and
 * two text views, all exposed as final fields. inflate builds the view tree and hands it to bind,
 * which looks each view up in order, throws NullPointerException naming the first id it cannot
 * find, and otherwise returns a binding whose fields are all non-null. getRoot returns the same
 * root that bind received.
 */
package com.hi.happy.databinding;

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

import com.hi.happy.R;

public final class DialogBiometricBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUnLock;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnLock;

  private DialogBiometricBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpen,
      @NonNull ImageView ivClose, @NonNull ImageView ivUnLock, @NonNull TextView tvTitle,
      @NonNull TextView tvUnLock) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ivClose = ivClose;
    this.ivUnLock = ivUnLock;
    this.tvTitle = tvTitle;
    this.tvUnLock = tvUnLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.hi.happy.R, while the view ids in bind come from the R classes
    // written on each lookup line.
    View root = inflater.inflate(R.layout.dialog_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBiometricBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This and the following ids are read from com.hibei.happy.R and com.hi.web.R as written;
      // findViewById matches whatever int each field holds against the ids inside the inflated
      // tree.
      id = com.hibei.happy.R.id.btnOpen;
      Button btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = com.hi.web.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.hibei.happy.R.id.ivUnLock;
      ImageView ivUnLock = rootView.findViewById(id);
      if (ivUnLock == null) {
        break missingId;
      }

      id = com.hi.web.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.hibei.happy.R.id.tvUnLock;
      TextView tvUnLock = rootView.findViewById(id);
      if (tvUnLock == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type raises
      // ClassCastException here.
      return new DialogBiometricBinding((LinearLayout) rootView, btnOpen, ivClose, ivUnLock,
          tvTitle, tvUnLock);
    }
    // The name is resolved through the root view's Resources; an id those Resources do not know
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
