/*
 * Binds the home_item_finance layout, whose root is a LinearLayout, to typed fields for its
 * thirteen child views. The inflate overloads inflate the layout and pass the root to bind, and
 * bind can also be called on an existing tree. Lookups run in a fixed order, and the first one
 * that returns null ends binding with a NullPointerException carrying that view's resource name.
 * The instance is created only after all lookups succeed, so its fields are never null.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;
import com.hi.ui.bold.FakeBoldTextView;

public final class HomeItemFinanceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout, the
   * container that callers add to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ProgressBar financeProgressBar;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvAnnualRateDes;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvInvestmentCycle;

  @NonNull
  public final TextView tvInvestmentCycleDes;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvRemainingCredit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final FakeBoldTextView tvTitle;

  /**
   * Only bind calls this, passing children it has already checked for null in the same order as
   * the parameters.
   */
  private HomeItemFinanceBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull ConstraintLayout clInfo, @NonNull ProgressBar financeProgressBar,
      @NonNull ImageView ivMarker, @NonNull LinearLayout llTag, @NonNull TextView tvAnnualRateDes,
      @NonNull TextView tvInterestRate, @NonNull TextView tvInvestmentCycle,
      @NonNull TextView tvInvestmentCycleDes, @NonNull TextView tvPercentage,
      @NonNull TextView tvRemainingCredit, @NonNull TextView tvStatus,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clInfo = clInfo;
    this.financeProgressBar = financeProgressBar;
    this.ivMarker = ivMarker;
    this.llTag = llTag;
    this.tvAnnualRateDes = tvAnnualRateDes;
    this.tvInterestRate = tvInterestRate;
    this.tvInvestmentCycle = tvInvestmentCycle;
    this.tvInvestmentCycleDes = tvInvestmentCycleDes;
    this.tvPercentage = tvPercentage;
    this.tvRemainingCredit = tvRemainingCredit;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for callers with no container; the root's layout_ attributes are not applied
    // until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching stays
    // off here so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.home_item_finance, parent, false);
    // When true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemFinanceBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants and is generic, so a view whose ID
    // matches but whose type differs from the local's type fails with ClassCastException on
    // assignment. A missing ID instead returns null and breaks out with id set to that entry.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.financeProgressBar;
      ProgressBar financeProgressBar = rootView.findViewById(id);
      if (financeProgressBar == null) {
        break missingId;
      }

      id = R.id.ivMarker;
      ImageView ivMarker = rootView.findViewById(id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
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

      id = R.id.tvInvestmentCycle;
      TextView tvInvestmentCycle = rootView.findViewById(id);
      if (tvInvestmentCycle == null) {
        break missingId;
      }

      id = R.id.tvInvestmentCycleDes;
      TextView tvInvestmentCycleDes = rootView.findViewById(id);
      if (tvInvestmentCycleDes == null) {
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

      id = R.id.tvTitle;
      FakeBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A wrong root type therefore fails
      // only once all thirteen lookups have succeeded.
      return new HomeItemFinanceBinding((LinearLayout) rootView, bottomLine, clInfo, financeProgressBar, ivMarker, llTag, tvAnnualRateDes, tvInterestRate, tvInvestmentCycle, tvInvestmentCycleDes, tvPercentage, tvRemainingCredit, tvStatus, tvTitle);
    }
    // Runs only after a break; id holds the first ID that was not found, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
