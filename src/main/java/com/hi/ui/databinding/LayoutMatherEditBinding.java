/*
 * Holds references to a LinearLayout form with two EditTextLayout inputs, an error text and five
 * more text views. The inflate overloads create the tree from layout_mather_edit and pass its root
 * to bind. bind checks eight ids in declaration order and either throws, naming the first absent
 * one, or returns a fully populated holder. Nothing is cached between calls, so each bind returns
 * a new holder over the given tree.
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

public final class LayoutMatherEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextLayout etConfirmPwd;

  @NonNull
  public final EditTextLayout etPwd;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRuleDes;

  @NonNull
  public final TextView tvSpecialSymbol;

  @NonNull
  public final TextView tvUpperLowerCase;

  private LayoutMatherEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextLayout etConfirmPwd, @NonNull EditTextLayout etPwd,
      @NonNull TextView tvErrorTip, @NonNull TextView tvLength, @NonNull TextView tvNumber,
      @NonNull TextView tvRuleDes, @NonNull TextView tvSpecialSymbol,
      @NonNull TextView tvUpperLowerCase) {
    this.rootView = rootView;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.tvErrorTip = tvErrorTip;
    this.tvLength = tvLength;
    this.tvNumber = tvNumber;
    this.tvRuleDes = tvRuleDes;
    this.tvSpecialSymbol = tvSpecialSymbol;
    this.tvUpperLowerCase = tvUpperLowerCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatherEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that leaves the root detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatherEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters while the returned
    // view stays this layout's root.
    View root = inflater.inflate(R.layout.layout_mather_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatherEditBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Eight lookups run in order; for example, if tvNumber and tvUpperLowerCase are both absent,
    // the block breaks at tvNumber, the fifth lookup, and only that id is reported.
    missingId: {
      id = R.id.etConfirmPwd;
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

      id = R.id.tvLength;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRuleDes;
      TextView tvRuleDes = rootView.findViewById(id);
      if (tvRuleDes == null) {
        break missingId;
      }

      id = R.id.tvSpecialSymbol;
      TextView tvSpecialSymbol = rootView.findViewById(id);
      if (tvSpecialSymbol == null) {
        break missingId;
      }

      id = R.id.tvUpperLowerCase;
      TextView tvUpperLowerCase = rootView.findViewById(id);
      if (tvUpperLowerCase == null) {
        break missingId;
      }

      // All eight views were found, so every @NonNull field gets a real view; the root cast still
      // throws if the top element is not a LinearLayout.
      return new LayoutMatherEditBinding((LinearLayout) rootView, etConfirmPwd, etPwd, tvErrorTip,
          tvLength, tvNumber, tvRuleDes, tvSpecialSymbol, tvUpperLowerCase);
    }
    // id still holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
