/*
 * Wraps one withdrawal-address row in an object whose public fields point straight at its five
 * child views, so callers can reach them without repeated lookups. Instances come only from bind.
 * Callers use bind on an existing view, or inflate, which first builds the view tree from the
 * layout resource and then calls bind. bind finds every child up front and fails at once if any is
 * absent, so each field is non-null for as long as the object is kept.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.balance.R;
import com.hi.ui.bold.FakeBoldTextView;

public final class BalanceItemWithdrawalAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View defaultView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final FakeBoldTextView tvRemark;

  /**
   * This constructor is private, so bind is the only way to create a binding. It stores references
   * that bind has already checked for null.
   */
  private BalanceItemWithdrawalAddressBinding(@NonNull LinearLayout rootView,
      @NonNull View defaultView, @NonNull ImageView ivEdit, @NonNull TextView tvAddress,
      @NonNull TextView tvDefault, @NonNull FakeBoldTextView tvRemark) {
    this.rootView = rootView;
    this.defaultView = defaultView;
    this.ivEdit = ivEdit;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceItemWithdrawalAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere;
    // the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceItemWithdrawalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so root is the layout's own top view rather
    // than parent, while parent still supplies layout params. With attachToParent true, a non-null
    // parent is required for addView.
    View root = inflater.inflate(R.layout.balance_item_withdrawal_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceItemWithdrawalAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found. A run
    // where every view is found returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.defaultView;
      View defaultView = rootView.findViewById(id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = (ImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = (TextView) rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      // The cast ties this view to FakeBoldTextView. A different widget under this id throws
      // ClassCastException, not the missing-view exception.
      FakeBoldTextView tvRemark = (FakeBoldTextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout. Any other root throws ClassCastException
      // here, and only after all five children were found.
      return new BalanceItemWithdrawalAddressBinding((LinearLayout) rootView, defaultView, ivEdit,
          tvAddress, tvDefault, tvRemark);
    }
    // For example, if only ivEdit is absent, id still holds R.id.ivEdit, and the message ends with
    // its full resource name, of the form package:id/ivEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
