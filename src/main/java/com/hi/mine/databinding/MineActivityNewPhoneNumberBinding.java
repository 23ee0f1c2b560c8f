/*
 * Wraps the mine_activity_new_phone_number layout. inflate builds it and hands the root to bind,
 * which looks up the EditTextClear etPhone and the TextView tvArea by id. bind keeps both, with
 * the NestedScrollView root, as final fields. A missing child ends bind with a
 * NullPointerException that names that child's resource.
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
import com.hi.ui.EditTextClear;

public final class MineActivityNewPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditTextClear etPhone;

  @NonNull
  public final TextView tvArea;

  /**
   * Only bind calls this, and only after both lookups succeed, so etPhone and tvArea are never
   * null.
   */
  private MineActivityNewPhoneNumberBinding(@NonNull NestedScrollView rootView,
      @NonNull EditTextClear etPhone, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters, but the inflater never attaches. The optional
    // addView below does that, once.
    View root = inflater.inflate(R.layout.mine_activity_new_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityNewPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etPhone is checked before tvArea, so when both are missing the exception names etPhone.
      id = R.id.etPhone;
      EditTextClear etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      return new MineActivityNewPhoneNumberBinding((NestedScrollView) rootView, etPhone, tvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
