/*
 * Inflates the deposit_item_deposit_topic layout, a CardView root that contains a
 * ConstraintLayout, a ProgressBar, a marker ImageView and a mix of plain TextViews and
 * FakeBoldTextViews. The binding keeps a typed, non-null reference to each of these so callers can
 * fill the card without searching the view tree. The inflate overloads create the tree and always
 * finish in bind. bind takes cardView from the root itself, then resolves eleven children by id in
 * a fixed order; it returns the binding only when all are present and otherwise throws naming the
 * first one missing. The root is held twice, as the private root and as the public cardView.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.deposit.R;
import com.hi.ui.bold.FakeBoldTextView;

public final class DepositItemDepositTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root returned by getRoot. It is taken from the root in bind and never found
   * by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ProgressBar depositProgressBar;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvAnnualRateDes;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvRemainingCredit;

  /**
   * tvStatus, tvTerm and tvTitle are FakeBoldTextViews, so the layout must declare that class for
   * these ids or the casts in bind fail.
   */
  @NonNull
  public final FakeBoldTextView tvStatus;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final FakeBoldTextView tvTerm;

  @NonNull
  public final FakeBoldTextView tvTitle;

  @NonNull
  public final TextView tvVip;

  private DepositItemDepositTopicBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clInfo, @NonNull ProgressBar depositProgressBar,
      @NonNull ImageView ivMarker, @NonNull TextView tvAnnualRateDes,
      @NonNull TextView tvInterestRate, @NonNull TextView tvPercentage,
      @NonNull TextView tvRemainingCredit, @NonNull FakeBoldTextView tvStatus,
      @NonNull TextView tvTags, @NonNull FakeBoldTextView tvTerm, @NonNull FakeBoldTextView tvTitle,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clInfo = clInfo;
    this.depositProgressBar = depositProgressBar;
    this.ivMarker = ivMarker;
    this.tvAnnualRateDes = tvAnnualRateDes;
    this.tvInterestRate = tvInterestRate;
    this.tvPercentage = tvPercentage;
    this.tvRemainingCredit = tvRemainingCredit;
    this.tvStatus = tvStatus;
    this.tvTags = tvTags;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositItemDepositTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositItemDepositTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false gives back the card itself, even when a parent supplies
    // its layout params. bind relies on that, since it casts the view it receives to CardView.
    View root = inflater.inflate(R.layout.deposit_item_deposit_topic, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The one-argument overload never asks
      // for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositItemDepositTopicBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and its id is reported.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a CardView fails with ClassCastException
      // before any child is looked up.
      CardView cardView = (CardView) rootView;

      id = R.id.clInfo;
      // The order is clInfo, depositProgressBar, ivMarker, tvAnnualRateDes, tvInterestRate,
      // tvPercentage, tvRemainingCredit, tvStatus, tvTags, tvTerm, tvTitle, tvVip. For example, if
      // clInfo and the progress bar exist but ivMarker does not, the block is left at the third
      // check and ivMarker is the one reported, even if later children are also absent.
      ConstraintLayout clInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.depositProgressBar;
      ProgressBar depositProgressBar = (ProgressBar) rootView.findViewById(id);
      if (depositProgressBar == null) {
        break missingId;
      }

      id = R.id.ivMarker;
      ImageView ivMarker = (ImageView) rootView.findViewById(id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.tvAnnualRateDes;
      TextView tvAnnualRateDes = (TextView) rootView.findViewById(id);
      if (tvAnnualRateDes == null) {
        break missingId;
      }

      id = R.id.tvInterestRate;
      TextView tvInterestRate = (TextView) rootView.findViewById(id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = (TextView) rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvRemainingCredit;
      TextView tvRemainingCredit = (TextView) rootView.findViewById(id);
      if (tvRemainingCredit == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      FakeBoldTextView tvStatus = (FakeBoldTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = (TextView) rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      FakeBoldTextView tvTerm = (FakeBoldTextView) rootView.findViewById(id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FakeBoldTextView tvTitle = (FakeBoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = (TextView) rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, so every @NonNull field
      // receives a real view. cardView and the first argument are the same card.
      return new DepositItemDepositTopicBinding((CardView) rootView, cardView, clInfo,
          depositProgressBar, ivMarker, tvAnnualRateDes, tvInterestRate, tvPercentage,
          tvRemainingCredit, tvStatus, tvTags, tvTerm, tvTitle, tvVip);
    }
    // getResourceName maps the stored id back to its package:type/entry name, so the message names
    // the exact child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
