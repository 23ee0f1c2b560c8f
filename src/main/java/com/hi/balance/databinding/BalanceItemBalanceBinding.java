/*
 * Binds the five required children of a ConstraintLayout-rooted layout: an image, two
 * AssetTextView fields and two plain TextView fields. inflate creates the tree and passes it to
 * bind. bind finds each child by id in a fixed order and either builds the holder or throws with
 * the first missing id. The object only keeps these final references.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.balance.R;
import com.hi.common.base.common.AssetTextView;

public final class BalanceItemBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * The view under tvAmount must be an AssetTextView; a plain TextView there makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final AssetTextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AssetTextView tvValuation;

  /**
   * Only TextView is required here, so any TextView subclass with this id is accepted.
   */
  @NonNull
  public final TextView tvValue;

  /**
   * Reached only from bind, after all five lookups returned non-null.
   */
  private BalanceItemBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrency, @NonNull AssetTextView tvAmount, @NonNull TextView tvName,
      @NonNull AssetTextView tvValuation, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvValuation = tvValuation;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself. addView below does so only on request, and then
   * parent must not be null.
   */
  @NonNull
  public static BalanceItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balance_item_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceItemBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Order decides which id is reported: if both tvAmount and tvValue are missing, the break
    // after the tvAmount lookup leaves id at R.id.tvAmount.
    missingId: {
      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AssetTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValuation;
      AssetTextView tvValuation = rootView.findViewById(id);
      if (tvValuation == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BalanceItemBalanceBinding((ConstraintLayout) rootView, ivCurrency, tvAmount,
          tvName, tvValuation, tvValue);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
