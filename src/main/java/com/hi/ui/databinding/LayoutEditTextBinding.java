/*
 * Holds direct references to the four child views of the layout_edit_text layout and its
 * RelativeLayout root, so callers reach them without repeated lookups. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind resolves each child by id
 * and constructs the holder only after all four are found. Every field is final, so a holder
 * always reflects the tree it was bound to.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.EditTextClear;
import com.hi.ui.R;

public final class LayoutEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final EditTextClear editText;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final TextView tvRight;

  private LayoutEditTextBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbEye,
      @NonNull EditTextClear editText, @NonNull FrameLayout flRight, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.cbEye = cbEye;
    this.editText = editText;
    this.flRight = flRight;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, because inflating with attach
    // returns the parent instead of the new root; the root is added by hand below.
    View root = inflater.inflate(R.layout.layout_edit_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTextBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cbEye;
      CheckBox cbEye = rootView.findViewById(id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.editText;
      EditTextClear editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flRight;
      FrameLayout flRight = rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new LayoutEditTextBinding((RelativeLayout) rootView, cbEye, editText, flRight, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
