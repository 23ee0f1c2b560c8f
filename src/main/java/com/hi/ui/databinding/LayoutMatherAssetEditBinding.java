/*
 * Binds a form layout with two EditTextLayout inputs, etConfirmPwd and etPwd, an error tip text
 * and two rule texts, all under a LinearLayout root. inflate builds the tree, optionally attaches
 * it and calls bind. bind resolves five ids and returns a holder whose fields are all non-null.
 * The holder itself does no validation or text handling; callers drive the views through its
 * fields.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.EditTextLayout;
import com.hi.ui.R;

public final class LayoutMatherAssetEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextLayout etConfirmPwd;

  @NonNull
  public final EditTextLayout etPwd;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleDes;

  private LayoutMatherAssetEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextLayout etConfirmPwd, @NonNull EditTextLayout etPwd,
      @NonNull TextView tvErrorTip, @NonNull TextView tvRule, @NonNull TextView tvRuleDes) {
    this.rootView = rootView;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.tvErrorTip = tvErrorTip;
    this.tvRule = tvRule;
    this.tvRuleDes = tvRuleDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatherAssetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatherAssetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the inflated root; if attachToParent is
    // set, a non-null parent is required below.
    View root = inflater.inflate(R.layout.layout_mather_asset_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatherAssetEditBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run etConfirmPwd first, so when several views are missing, the reported id is the
    // earliest in this order.
    missingId: {
      id = R.id.etConfirmPwd;
      // findViewById is generic, so a view with this id that is not an EditTextLayout throws
      // ClassCastException at this assignment instead of taking the missing-view path.
      EditTextLayout etConfirmPwd = rootView.findViewById(id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditTextLayout etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = rootView.findViewById(id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvRuleDes;
      TextView tvRuleDes = rootView.findViewById(id);
      if (tvRuleDes == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a LinearLayout.
      return new LayoutMatherAssetEditBinding((LinearLayout) rootView, etConfirmPwd, etPwd,
          tvErrorTip, tvRule, tvRuleDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
