/*
 * Inflates the deposit_item_fixed layout, whose root is a CardView, and exposes four text
 * children: an annual-rate description, an interest-rate AppCompatTextView, a FakeBoldTextView
 * name and a tags view. Unlike the demand item binding, it does not offer the card as a separate
 * field; it is reachable only through getRoot. Both inflate methods delegate to bind, which finds
 * the four children by id and refuses to build a binding if any is absent.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hi.deposit.R;
import com.hi.ui.bold.FakeBoldTextView;

public final class DepositItemFixedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAnnualRateDes;

  @NonNull
  public final AppCompatTextView tvInterestRate;

  @NonNull
  public final FakeBoldTextView tvName;

  @NonNull
  public final TextView tvTags;

  private DepositItemFixedBinding(@NonNull CardView rootView, @NonNull TextView tvAnnualRateDes,
      @NonNull AppCompatTextView tvInterestRate, @NonNull FakeBoldTextView tvName,
      @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.tvAnnualRateDes = tvAnnualRateDes;
    this.tvInterestRate = tvInterestRate;
    this.tvName = tvName;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositItemFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositItemFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but not letting it attach keeps root as the card itself, with
    // layout params from the parent when there is one.
    View root = inflater.inflate(R.layout.deposit_item_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositItemFixedBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Lookups go tvAnnualRateDes, tvInterestRate, tvName, tvTags. For example, with only tvTags
      // absent, three checks pass and id ends as R.id.tvTags.
      id = R.id.tvAnnualRateDes;
      TextView tvAnnualRateDes = (TextView) rootView.findViewById(id);
      if (tvAnnualRateDes == null) {
        break missingId;
      }

      id = R.id.tvInterestRate;
      // The view with this id must be an AppCompatTextView or a subclass, and the view for tvName
      // must be a FakeBoldTextView. Any other class throws ClassCastException here rather than the
      // missing-id exception.
      AppCompatTextView tvInterestRate = (AppCompatTextView) rootView.findViewById(id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tvName;
      FakeBoldTextView tvName = (FakeBoldTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = (TextView) rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      // The root cast is the last check. A layout whose root is not a CardView fails only after
      // all four children have been found.
      return new DepositItemFixedBinding((CardView) rootView, tvAnnualRateDes, tvInterestRate,
          tvName, tvTags);
    }
    // Runs only after a break out of the block, with id holding the first id whose lookup came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
