/*
 * Binds the balance_activity_withdrawal_address layout, including a SwipeRecyclerView and an
 * EmptyDataLayout, to typed references. inflate builds the tree and bind resolves each required
 * child by id. bind stops at the first view absent and throws naming it; otherwise it returns an
 * immutable binding whose root is the RelativeLayout it was given.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.balance.R;
import com.hi.ui.EmptyDataLayout;
import com.hi.ui.bold.FakeBoldTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class BalanceActivityWithdrawalAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView ivBaseLeft;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final EmptyDataLayout llNoData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOtpLeft;

  @NonNull
  public final FakeBoldTextView tvAddressTitle;

  private BalanceActivityWithdrawalAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAdd, @NonNull ImageView ivBaseLeft, @NonNull LinearLayout llBottom,
      @NonNull EmptyDataLayout llNoData, @NonNull LinearLayout llTop,
      @NonNull SwipeRecyclerView recyclerView, @NonNull RelativeLayout rlOtpLeft,
      @NonNull FakeBoldTextView tvAddressTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivBaseLeft = ivBaseLeft;
    this.llBottom = llBottom;
    this.llNoData = llNoData;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rlOtpLeft = rlOtpLeft;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceActivityWithdrawalAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceActivityWithdrawalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a non-null parent only supplies LayoutParams for the
    // root before the manual addView below.
    View root = inflater.inflate(R.layout.balance_activity_withdrawal_address, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceActivityWithdrawalAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in {@code id}.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves the id of the view just searched
      // for. If btnAdd exists but ivBaseLeft does not, the error names ivBaseLeft.
      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivBaseLeft;
      ImageView ivBaseLeft = rootView.findViewById(id);
      if (ivBaseLeft == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llNoData;
      // The view under this id must be an EmptyDataLayout; any other type throws a
      // ClassCastException on assignment instead of the missing-id error.
      EmptyDataLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlOtpLeft;
      RelativeLayout rlOtpLeft = rootView.findViewById(id);
      if (rlOtpLeft == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      FakeBoldTextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws otherwise, even when
      // every child lookup succeeded.
      return new BalanceActivityWithdrawalAddressBinding((RelativeLayout) rootView, btnAdd,
          ivBaseLeft, llBottom, llNoData, llTop, recyclerView, rlOtpLeft, tvAddressTitle);
    }
    // Only reached through a break; the numeric id is resolved to its package:type/entry name so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
