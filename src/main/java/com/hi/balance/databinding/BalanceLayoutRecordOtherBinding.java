/*
 * Binds a record-entry layout whose RelativeLayout root holds two LinearLayout containers and four
 * text views. inflate turns the layout resource into a view tree and hands it to bind. bind
 * searches for the six children in a fixed order and stops at the first one not found, throwing
 * with that view's resource name. A returned binding therefore has all six fields set, and they
 * keep pointing at the same views for as long as the binding is kept.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.balance.R;

public final class BalanceLayoutRecordOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMemo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The arguments come in the same order in which bind finds the children. Because only bind calls
   * this constructor, no argument is ever null.
   */
  private BalanceLayoutRecordOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMemo, @NonNull TextView tvAmount,
      @NonNull TextView tvMemo, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llMemo = llMemo;
    this.tvAmount = tvAmount;
    this.tvMemo = tvMemo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceLayoutRecordOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceLayoutRecordOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout's RelativeLayout. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.balance_layout_record_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceLayoutRecordOtherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // llBottom is checked first, so a layout lacking several of these ids reports llBottom
      // before any of the others.
      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llMemo;
      LinearLayout llMemo = (LinearLayout) rootView.findViewById(id);
      if (llMemo == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so tvAmount may sit inside llBottom or llMemo.
      // The cast assumes it is a TextView.
      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMemo;
      TextView tvMemo = (TextView) rootView.findViewById(id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast is the only check of its type.
      return new BalanceLayoutRecordOtherBinding((RelativeLayout) rootView, llBottom, llMemo,
          tvAmount, tvMemo, tvStatus, tvTime);
    }
    // For example, if only tvStatus is missing, the four earlier lookups succeed, id is
    // R.id.tvStatus, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
