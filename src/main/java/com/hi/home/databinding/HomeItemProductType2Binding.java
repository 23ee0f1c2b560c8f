/*
 * Holds typed references to the sixteen child views of the home_item_product_type2 layout, whose
 * root is a CardView, so callers can fill the card without repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds every child by ID in a fixed
 * order. It then builds the binding through the private constructor, or throws on the first absent
 * view. Every reference is final and set once, so a binding stays tied to the tree it was created
 * from.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;
import com.hi.ui.WordWrapView;
import com.hi.ui.bold.FakeBoldTextView;

public final class HomeItemProductType2Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a CardView rather than a plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final ConstraintLayout clInfo2;

  @NonNull
  public final ProgressBar financeProgressBar2;

  @NonNull
  public final ImageView ivCurrency2;

  @NonNull
  public final ImageView ivMarker2;

  /**
   * Typed as the shared UI module's WordWrapView, so the view at this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WordWrapView llTag2;

  @NonNull
  public final TextView tvAnnualRateDes2;

  /**
   * Unlike most text fields here, this one is typed as AppCompatTextView, so the layout must
   * declare an AppCompatTextView or subclass under this ID.
   */
  @NonNull
  public final AppCompatTextView tvInterestRate2;

  @NonNull
  public final TextView tvInvestmentCycle2;

  @NonNull
  public final TextView tvInvestmentCycleDes2;

  @NonNull
  public final AppCompatTextView tvPeggedPrice2;

  @NonNull
  public final TextView tvPeggedPriceDes2;

  @NonNull
  public final TextView tvPercentage2;

  @NonNull
  public final TextView tvRemainingCredit2;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final FakeBoldTextView tvTitle2;

  /**
   * Private so that instances come only from bind, which has already rejected any null child; the
   * constructor only stores the references.
   */
  private HomeItemProductType2Binding(@NonNull CardView rootView, @NonNull View bottomLine2,
      @NonNull ConstraintLayout clInfo2, @NonNull ProgressBar financeProgressBar2,
      @NonNull ImageView ivCurrency2, @NonNull ImageView ivMarker2, @NonNull WordWrapView llTag2,
      @NonNull TextView tvAnnualRateDes2, @NonNull AppCompatTextView tvInterestRate2,
      @NonNull TextView tvInvestmentCycle2, @NonNull TextView tvInvestmentCycleDes2,
      @NonNull AppCompatTextView tvPeggedPrice2, @NonNull TextView tvPeggedPriceDes2,
      @NonNull TextView tvPercentage2, @NonNull TextView tvRemainingCredit2,
      @NonNull TextView tvStatus2, @NonNull FakeBoldTextView tvTitle2) {
    this.rootView = rootView;
    this.bottomLine2 = bottomLine2;
    this.clInfo2 = clInfo2;
    this.financeProgressBar2 = financeProgressBar2;
    this.ivCurrency2 = ivCurrency2;
    this.ivMarker2 = ivMarker2;
    this.llTag2 = llTag2;
    this.tvAnnualRateDes2 = tvAnnualRateDes2;
    this.tvInterestRate2 = tvInterestRate2;
    this.tvInvestmentCycle2 = tvInvestmentCycle2;
    this.tvInvestmentCycleDes2 = tvInvestmentCycleDes2;
    this.tvPeggedPrice2 = tvPeggedPrice2;
    this.tvPeggedPriceDes2 = tvPeggedPriceDes2;
    this.tvPercentage2 = tvPercentage2;
    this.tvRemainingCredit2 = tvRemainingCredit2;
    this.tvStatus2 = tvStatus2;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the card passed to bind, narrowed to CardView so callers can use card methods without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve against
   * and are not applied; use the three-argument form when the card goes into a ViewGroup.
   */
  @NonNull
  public static HomeItemProductType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemProductType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true: parent is given only so
    // LayoutInflater can build layout params for the root, and attaching is done by hand below so
    // root stays the inflated card rather than the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.home_item_product_type2, parent, false);
    // Needs a non-null parent when true, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemProductType2Binding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the ID being searched; e.g. if only tvStatus2 is absent, the fourteen earlier
    // lookups succeed and the break leaves id = R.id.tvStatus2.
    missingId: {
      id = R.id.bottomLine2;
      View bottomLine2 = rootView.findViewById(id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.clInfo2;
      ConstraintLayout clInfo2 = rootView.findViewById(id);
      if (clInfo2 == null) {
        break missingId;
      }

      id = R.id.financeProgressBar2;
      ProgressBar financeProgressBar2 = rootView.findViewById(id);
      if (financeProgressBar2 == null) {
        break missingId;
      }

      id = R.id.ivCurrency2;
      ImageView ivCurrency2 = rootView.findViewById(id);
      if (ivCurrency2 == null) {
        break missingId;
      }

      id = R.id.ivMarker2;
      ImageView ivMarker2 = rootView.findViewById(id);
      if (ivMarker2 == null) {
        break missingId;
      }

      id = R.id.llTag2;
      WordWrapView llTag2 = rootView.findViewById(id);
      if (llTag2 == null) {
        break missingId;
      }

      id = R.id.tvAnnualRateDes2;
      TextView tvAnnualRateDes2 = rootView.findViewById(id);
      if (tvAnnualRateDes2 == null) {
        break missingId;
      }

      id = R.id.tvInterestRate2;
      AppCompatTextView tvInterestRate2 = rootView.findViewById(id);
      if (tvInterestRate2 == null) {
        break missingId;
      }

      id = R.id.tvInvestmentCycle2;
      TextView tvInvestmentCycle2 = rootView.findViewById(id);
      if (tvInvestmentCycle2 == null) {
        break missingId;
      }

      id = R.id.tvInvestmentCycleDes2;
      TextView tvInvestmentCycleDes2 = rootView.findViewById(id);
      if (tvInvestmentCycleDes2 == null) {
        break missingId;
      }

      id = R.id.tvPeggedPrice2;
      AppCompatTextView tvPeggedPrice2 = rootView.findViewById(id);
      if (tvPeggedPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPeggedPriceDes2;
      TextView tvPeggedPriceDes2 = rootView.findViewById(id);
      if (tvPeggedPriceDes2 == null) {
        break missingId;
      }

      id = R.id.tvPercentage2;
      TextView tvPercentage2 = rootView.findViewById(id);
      if (tvPercentage2 == null) {
        break missingId;
      }

      id = R.id.tvRemainingCredit2;
      TextView tvRemainingCredit2 = rootView.findViewById(id);
      if (tvRemainingCredit2 == null) {
        break missingId;
      }

      id = R.id.tvStatus2;
      TextView tvStatus2 = rootView.findViewById(id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      FakeBoldTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Assumes the layout's root is a CardView; any other root type throws ClassCastException
      // here even when all children were found.
      return new HomeItemProductType2Binding((CardView) rootView, bottomLine2, clInfo2,
          financeProgressBar2, ivCurrency2, ivMarker2, llTag2, tvAnnualRateDes2, tvInterestRate2,
          tvInvestmentCycle2, tvInvestmentCycleDes2, tvPeggedPrice2, tvPeggedPriceDes2,
          tvPercentage2, tvRemainingCredit2, tvStatus2, tvTitle2);
    }
    // Turns the numeric ID into a name of the form package:id/entry, e.g. ending in id/tvStatus2,
    // so the message points at the layout element to check.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wants to recover from it
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
