/*
 * Inflates or wraps the home_layout_main view tree, whose root is a NestedScrollView, and exposes
 * 26 child views found by id plus the root as typed final fields. Both inflate overloads delegate
 * to bind, which resolves each id with findViewById in a fixed order and stops at the first null,
 * so the constructor runs only once every view has been found. The root is stored twice, as
 * rootView and as nestedMain. A missing id ends in a NullPointerException whose message carries
 * that id's resource name.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;
import com.hi.home.widget.BtcPriceTrendChart;
import de.hdodenhof.circleimageview.CircleImageView;
import com.hi.ui.bold.FakeBoldTextView;

public final class HomeLayoutMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clCredit;

  @NonNull
  public final ConstraintLayout clEquity;

  @NonNull
  public final ConstraintLayout clEquityDes;

  @NonNull
  public final CardView cvChart;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEquity;

  /**
   * Typed as CircleImageView, so the view with this id in the layout must be that class or its
   * subclass, or bind fails with ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final CircleImageView ivManagerAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWeChat;

  /**
   * Typed as the custom BtcPriceTrendChart; the same class rule applies as for ivManagerAvatar,
   * since bind assigns the lookup result straight to this type.
   */
  @NonNull
  public final BtcPriceTrendChart lineChartView;

  /**
   * Not found by id: bind casts the root itself into this field, so it and getRoot() refer to one
   * view.
   */
  @NonNull
  public final NestedScrollView nestedMain;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvFinance;

  @NonNull
  public final RecyclerView rvPrivateInformation;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditAmount;

  @NonNull
  public final TextView tvCreditBorrowed;

  @NonNull
  public final TextView tvIndexPrice;

  @NonNull
  public final TextView tvIndexPriceDes;

  @NonNull
  public final TextView tvMyEquity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FakeBoldTextView tvPrivateInformation;

  @NonNull
  public final TextView tvQuoteChange;

  @NonNull
  public final TextView tvRemainingCredit;

  /**
   * Private and reached only through bind, which has already checked that every looked-up argument
   * is non-null.
   */
  private HomeLayoutMainBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clCredit,
      @NonNull ConstraintLayout clEquity, @NonNull ConstraintLayout clEquityDes,
      @NonNull CardView cvChart, @NonNull FrameLayout flTop, @NonNull ImageView ivBg,
      @NonNull ImageView ivEquity, @NonNull CircleImageView ivManagerAvatar,
      @NonNull ImageView ivMore, @NonNull ImageView ivPhone, @NonNull ImageView ivWeChat,
      @NonNull BtcPriceTrendChart lineChartView, @NonNull NestedScrollView nestedMain,
      @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvFinance,
      @NonNull RecyclerView rvPrivateInformation, @NonNull TextView tvCredit,
      @NonNull TextView tvCreditAmount, @NonNull TextView tvCreditBorrowed,
      @NonNull TextView tvIndexPrice, @NonNull TextView tvIndexPriceDes,
      @NonNull TextView tvMyEquity, @NonNull TextView tvName,
      @NonNull FakeBoldTextView tvPrivateInformation, @NonNull TextView tvQuoteChange,
      @NonNull TextView tvRemainingCredit) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clCredit = clCredit;
    this.clEquity = clEquity;
    this.clEquityDes = clEquityDes;
    this.cvChart = cvChart;
    this.flTop = flTop;
    this.ivBg = ivBg;
    this.ivEquity = ivEquity;
    this.ivManagerAvatar = ivManagerAvatar;
    this.ivMore = ivMore;
    this.ivPhone = ivPhone;
    this.ivWeChat = ivWeChat;
    this.lineChartView = lineChartView;
    this.nestedMain = nestedMain;
    this.rvBanner = rvBanner;
    this.rvFinance = rvFinance;
    this.rvPrivateInformation = rvPrivateInformation;
    this.tvCredit = tvCredit;
    this.tvCreditAmount = tvCreditAmount;
    this.tvCreditBorrowed = tvCreditBorrowed;
    this.tvIndexPrice = tvIndexPrice;
    this.tvIndexPriceDes = tvIndexPriceDes;
    this.tvMyEquity = tvMyEquity;
    this.tvName = tvName;
    this.tvPrivateInformation = tvPrivateInformation;
    this.tvQuoteChange = tvQuoteChange;
    this.tvRemainingCredit = tvRemainingCredit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false lets parent supply layout parameters while the view is
    // added here only on request; attachToParent true with a null parent makes parent.addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.home_layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clBg;
      // findViewById searches the root and its descendants; because its return type is generic, a
      // view with this id but another class throws ClassCastException at this assignment rather
      // than breaking out.
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.clCredit;
      ConstraintLayout clCredit = rootView.findViewById(id);
      if (clCredit == null) {
        break missingId;
      }

      id = R.id.clEquity;
      ConstraintLayout clEquity = rootView.findViewById(id);
      if (clEquity == null) {
        break missingId;
      }

      id = R.id.clEquityDes;
      ConstraintLayout clEquityDes = rootView.findViewById(id);
      if (clEquityDes == null) {
        break missingId;
      }

      id = R.id.cvChart;
      CardView cvChart = rootView.findViewById(id);
      if (cvChart == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivEquity;
      ImageView ivEquity = rootView.findViewById(id);
      if (ivEquity == null) {
        break missingId;
      }

      id = R.id.ivManagerAvatar;
      CircleImageView ivManagerAvatar = rootView.findViewById(id);
      if (ivManagerAvatar == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivWeChat;
      ImageView ivWeChat = rootView.findViewById(id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.lineChartView;
      BtcPriceTrendChart lineChartView = rootView.findViewById(id);
      if (lineChartView == null) {
        break missingId;
      }

      // This cast comes after thirteen lookups, so a layout with a non-NestedScrollView root that
      // also lacks, say, clBg reports the missing id first; only a layout holding all those views
      // reaches this cast and fails with ClassCastException.
      NestedScrollView nestedMain = (NestedScrollView) rootView;

      id = R.id.rvBanner;
      RecyclerView rvBanner = rootView.findViewById(id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rvFinance;
      RecyclerView rvFinance = rootView.findViewById(id);
      if (rvFinance == null) {
        break missingId;
      }

      id = R.id.rvPrivateInformation;
      RecyclerView rvPrivateInformation = rootView.findViewById(id);
      if (rvPrivateInformation == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      TextView tvCredit = rootView.findViewById(id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvCreditAmount;
      TextView tvCreditAmount = rootView.findViewById(id);
      if (tvCreditAmount == null) {
        break missingId;
      }

      id = R.id.tvCreditBorrowed;
      TextView tvCreditBorrowed = rootView.findViewById(id);
      if (tvCreditBorrowed == null) {
        break missingId;
      }

      id = R.id.tvIndexPrice;
      TextView tvIndexPrice = rootView.findViewById(id);
      if (tvIndexPrice == null) {
        break missingId;
      }

      id = R.id.tvIndexPriceDes;
      TextView tvIndexPriceDes = rootView.findViewById(id);
      if (tvIndexPriceDes == null) {
        break missingId;
      }

      id = R.id.tvMyEquity;
      TextView tvMyEquity = rootView.findViewById(id);
      if (tvMyEquity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrivateInformation;
      FakeBoldTextView tvPrivateInformation = rootView.findViewById(id);
      if (tvPrivateInformation == null) {
        break missingId;
      }

      id = R.id.tvQuoteChange;
      TextView tvQuoteChange = rootView.findViewById(id);
      if (tvQuoteChange == null) {
        break missingId;
      }

      id = R.id.tvRemainingCredit;
      TextView tvRemainingCredit = rootView.findViewById(id);
      if (tvRemainingCredit == null) {
        break missingId;
      }

      // The first argument and nestedMain are the same root object, so the two fields alias one
      // view.
      return new HomeLayoutMainBinding((NestedScrollView) rootView, clBg, clCredit, clEquity,
          clEquityDes, cvChart, flTop, ivBg, ivEquity, ivManagerAvatar, ivMore, ivPhone, ivWeChat,
          lineChartView, nestedMain, rvBanner, rvFinance, rvPrivateInformation, tvCredit,
          tvCreditAmount, tvCreditBorrowed, tvIndexPrice, tvIndexPriceDes, tvMyEquity, tvName,
          tvPrivateInformation, tvQuoteChange, tvRemainingCredit);
    }
    // Check order decides the message: if ivBg and tvName are both absent, the break happens at
    // ivBg, so only ivBg is named and tvName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
