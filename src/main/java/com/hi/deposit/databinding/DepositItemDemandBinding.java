/*
 * Inflates the deposit_item_demand layout, whose root is a CardView, and exposes an interest-rate
 * AppCompatTextView and a FakeBoldTextView for the name. The root is also offered as cvMain, and
 * bind fills that field from the root itself without a lookup. Only the two text children are
 * searched for by id, and a missing one aborts construction with its resource name.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hi.deposit.R;
import com.hi.ui.bold.FakeBoldTextView;

public final class DepositItemDemandBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final AppCompatTextView tvInterestRate;

  @NonNull
  public final FakeBoldTextView tvName;

  private DepositItemDemandBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull AppCompatTextView tvInterestRate, @NonNull FakeBoldTextView tvName) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.tvInterestRate = tvInterestRate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositItemDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositItemDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the card. Adding it to the parent is left to the
    // attachToParent branch below.
    View root = inflater.inflate(R.layout.deposit_item_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositItemDemandBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and its id is reported.
    int id;
    missingId: {
      // cvMain is the root itself, not a child found by id, so it is never missing and it is the
      // same object that getRoot returns. A root that is not a CardView fails this cast before any
      // lookup is made.
      CardView cvMain = (CardView) rootView;

      id = R.id.tvInterestRate;
      // The cast needs the tvInterestRate view to be an AppCompatTextView or a subclass of it. A
      // plain TextView with this id would throw ClassCastException.
      AppCompatTextView tvInterestRate = (AppCompatTextView) rootView.findViewById(id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tvName;
      FakeBoldTextView tvName = (FakeBoldTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field. Both arguments refer to the
      // same card.
      return new DepositItemDemandBinding((CardView) rootView, cvMain, tvInterestRate, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
