/*
 * Wraps the views of the home_item_deposit layout in typed, non-null fields so callers reach them
 * without repeated lookups. Callers use an inflate method, which inflates the layout and hands the
 * new root to bind, or call bind directly on a view tree they already hold. bind finds each child
 * by resource ID in a fixed order and builds the instance only after every lookup succeeds. The
 * first missing child stops binding with an exception naming its ID. The root must be a CardView,
 * and getRoot returns it for adding to a container.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;
import com.hi.ui.bold.FakeBoldTextView;

/**
 * The constructor is private, so instances come only from bind, and every public field then points
 * at a view that was found under the bound root.
 */
public final class HomeItemDepositBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as the root returned by getRoot, because bind casts the root itself
   * instead of searching for a child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clInfo;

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

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final FakeBoldTextView tvTerm;

  @NonNull
  public final FakeBoldTextView tvTitle;

  @NonNull
  public final TextView tvVip;

  private HomeItemDepositBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView ivMarker,
      @NonNull TextView tvAnnualRateDes, @NonNull TextView tvInterestRate,
      @NonNull TextView tvPercentage, @NonNull TextView tvRemainingCredit,
      @NonNull TextView tvStatus, @NonNull TextView tvTag, @NonNull FakeBoldTextView tvTerm,
      @NonNull FakeBoldTextView tvTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clInfo = clInfo;
    this.ivMarker = ivMarker;
    this.tvAnnualRateDes = tvAnnualRateDes;
    this.tvInterestRate = tvInterestRate;
    this.tvPercentage = tvPercentage;
    this.tvRemainingCredit = tvRemainingCredit;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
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
  public static HomeItemDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the new root comes back and can be bound, while the parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.home_item_deposit, parent, false);
    // Attaching is done by hand, so a true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemDepositBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup, so a root that is not a CardView fails with
    // ClassCastException rather than a missing-view error.
    CardView cardView = (CardView) rootView;

    int id;
    // Each step stores the ID before searching, so a null result breaks out with id still naming
    // that view. For example, a layout without tvStatus stops here with id equal to R.id.tvStatus,
    // and tvTag onward are never searched.
    missingId: {
      id = R.id.clInfo;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.ivMarker;
      ImageView ivMarker = rootView.findViewById(id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.tvAnnualRateDes;
      TextView tvAnnualRateDes = rootView.findViewById(id);
      if (tvAnnualRateDes == null) {
        break missingId;
      }

      id = R.id.tvInterestRate;
      TextView tvInterestRate = rootView.findViewById(id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvRemainingCredit;
      TextView tvRemainingCredit = rootView.findViewById(id);
      if (tvRemainingCredit == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      FakeBoldTextView tvTerm = rootView.findViewById(id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FakeBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      return new HomeItemDepositBinding((CardView) rootView, cardView, clInfo, ivMarker,
          tvAnnualRateDes, tvInterestRate, tvPercentage, tvRemainingCredit, tvStatus, tvTag, tvTerm,
          tvTitle, tvVip);
    }
    // Reached only through a break; the numeric ID becomes its resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
