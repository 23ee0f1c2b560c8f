/*
 * Binds the home_item_product_type1 layout, whose CardView root holds fourteen children whose IDs
 * and fields all end in 1. inflate builds the tree and hands it to bind, or bind is called
 * directly on an existing tree. bind searches the children in a fixed order, stops at the first ID
 * that is not found, and throws with that ID's resource name. The object is constructed only when
 * every child is present. The root cast runs last.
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

/**
 * Each public field is set once in the constructor and never reassigned, so the references stay
 * valid for as long as the view tree they came from.
 */
public final class HomeItemProductType1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bottomLine1;

  @NonNull
  public final ConstraintLayout clInfo1;

  @NonNull
  public final ProgressBar financeProgressBar1;

  @NonNull
  public final ImageView ivCurrency1;

  @NonNull
  public final ImageView ivMarker1;

  @NonNull
  public final WordWrapView llTag1;

  @NonNull
  public final TextView tvAnnualRateDes1;

  @NonNull
  public final AppCompatTextView tvInterestRate1;

  @NonNull
  public final TextView tvInvestmentCycle1;

  @NonNull
  public final TextView tvInvestmentCycleDes1;

  @NonNull
  public final TextView tvPercentage1;

  @NonNull
  public final TextView tvRemainingCredit1;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final FakeBoldTextView tvTitle1;

  /**
   * Called only from bind, which passes children in the same order as these parameters after
   * checking each for null.
   */
  private HomeItemProductType1Binding(@NonNull CardView rootView, @NonNull View bottomLine1,
      @NonNull ConstraintLayout clInfo1, @NonNull ProgressBar financeProgressBar1,
      @NonNull ImageView ivCurrency1, @NonNull ImageView ivMarker1, @NonNull WordWrapView llTag1,
      @NonNull TextView tvAnnualRateDes1, @NonNull AppCompatTextView tvInterestRate1,
      @NonNull TextView tvInvestmentCycle1, @NonNull TextView tvInvestmentCycleDes1,
      @NonNull TextView tvPercentage1, @NonNull TextView tvRemainingCredit1,
      @NonNull TextView tvStatus1, @NonNull FakeBoldTextView tvTitle1) {
    this.rootView = rootView;
    this.bottomLine1 = bottomLine1;
    this.clInfo1 = clInfo1;
    this.financeProgressBar1 = financeProgressBar1;
    this.ivCurrency1 = ivCurrency1;
    this.ivMarker1 = ivMarker1;
    this.llTag1 = llTag1;
    this.tvAnnualRateDes1 = tvAnnualRateDes1;
    this.tvInterestRate1 = tvInterestRate1;
    this.tvInvestmentCycle1 = tvInvestmentCycle1;
    this.tvInvestmentCycleDes1 = tvInvestmentCycleDes1;
    this.tvPercentage1 = tvPercentage1;
    this.tvRemainingCredit1 = tvRemainingCredit1;
    this.tvStatus1 = tvStatus1;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemProductType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes have no container to resolve against
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemProductType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the layout root is returned for binding, while the parent still
    // shapes the layout params.
    View root = inflater.inflate(R.layout.home_item_product_type1, parent, false);
    // Manual attach; needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemProductType1Binding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its search so that a break leaves id on the failed entry. For
    // example, if ivCurrency1 is absent, binding stops at the fourth lookup with id equal to
    // R.id.ivCurrency1, and ivMarker1 and later IDs are never searched.
    missingId: {
      id = R.id.bottomLine1;
      View bottomLine1 = rootView.findViewById(id);
      if (bottomLine1 == null) {
        break missingId;
      }

      id = R.id.clInfo1;
      ConstraintLayout clInfo1 = rootView.findViewById(id);
      if (clInfo1 == null) {
        break missingId;
      }

      id = R.id.financeProgressBar1;
      ProgressBar financeProgressBar1 = rootView.findViewById(id);
      if (financeProgressBar1 == null) {
        break missingId;
      }

      id = R.id.ivCurrency1;
      ImageView ivCurrency1 = rootView.findViewById(id);
      if (ivCurrency1 == null) {
        break missingId;
      }

      id = R.id.ivMarker1;
      ImageView ivMarker1 = rootView.findViewById(id);
      if (ivMarker1 == null) {
        break missingId;
      }

      id = R.id.llTag1;
      // Typed as WordWrapView, so a view with this ID of another type throws ClassCastException on
      // assignment rather than breaking out.
      WordWrapView llTag1 = rootView.findViewById(id);
      if (llTag1 == null) {
        break missingId;
      }

      id = R.id.tvAnnualRateDes1;
      TextView tvAnnualRateDes1 = rootView.findViewById(id);
      if (tvAnnualRateDes1 == null) {
        break missingId;
      }

      id = R.id.tvInterestRate1;
      // Requires an AppCompatTextView. A plain TextView carrying this ID would fail on assignment.
      AppCompatTextView tvInterestRate1 = rootView.findViewById(id);
      if (tvInterestRate1 == null) {
        break missingId;
      }

      id = R.id.tvInvestmentCycle1;
      TextView tvInvestmentCycle1 = rootView.findViewById(id);
      if (tvInvestmentCycle1 == null) {
        break missingId;
      }

      id = R.id.tvInvestmentCycleDes1;
      TextView tvInvestmentCycleDes1 = rootView.findViewById(id);
      if (tvInvestmentCycleDes1 == null) {
        break missingId;
      }

      id = R.id.tvPercentage1;
      TextView tvPercentage1 = rootView.findViewById(id);
      if (tvPercentage1 == null) {
        break missingId;
      }

      id = R.id.tvRemainingCredit1;
      TextView tvRemainingCredit1 = rootView.findViewById(id);
      if (tvRemainingCredit1 == null) {
        break missingId;
      }

      id = R.id.tvStatus1;
      TextView tvStatus1 = rootView.findViewById(id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      FakeBoldTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root is cast only after all fourteen children are found, so a non-CardView root fails
      // here with ClassCastException.
      return new HomeItemProductType1Binding((CardView) rootView, bottomLine1, clInfo1,
          financeProgressBar1, ivCurrency1, ivMarker1, llTag1, tvAnnualRateDes1, tvInterestRate1,
          tvInvestmentCycle1, tvInvestmentCycleDes1, tvPercentage1, tvRemainingCredit1, tvStatus1,
          tvTitle1);
    }
    // Runs only after a break. The numeric ID becomes its resource name, and the
    // NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
