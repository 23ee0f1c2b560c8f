/*
 * Wraps the mine_activity_setting_name layout: the NestedScrollView root, the EditTextLayout
 * etName and the TextView tvRule. inflate builds the tree and passes its root to bind. bind finds
 * both children by id and stores them as final fields, throwing a NullPointerException at the
 * first one missing.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;
import com.hi.ui.EditTextLayout;

public final class MineActivitySettingNameBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditTextLayout etName;

  @NonNull
  public final TextView tvRule;

  private MineActivitySettingNameBinding(@NonNull NestedScrollView rootView,
      @NonNull EditTextLayout etName, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySettingNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater return the layout root rather than the parent, so bind
    // receives the view it expects. Attaching, if asked, follows.
    View root = inflater.inflate(R.layout.mine_activity_setting_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySettingNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etName is checked first, so if both ids are absent the message names etName and tvRule is
      // never looked up.
      id = R.id.etName;
      EditTextLayout etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      return new MineActivitySettingNameBinding((NestedScrollView) rootView, etName, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
