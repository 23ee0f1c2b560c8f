/*
 * Holds typed references to the nine child views of the home_item_product_type3 card layout, among
 * them a RecyclerView and a WordWrapView. inflate produces the view tree and passes it to bind.
 * bind finds each child by ID and throws on the first one absent. Otherwise bind wraps the
 * children in an immutable binding around the CardView root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;
import com.hi.ui.WordWrapView;
import com.hi.ui.bold.FakeBoldTextView;

public final class HomeItemProductType3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final WordWrapView llTag;

  /**
   * The binding only holds this reference and does not configure it, so any adapter must be
   * attached by the caller.
   */
  @NonNull
  public final RecyclerView rvCurrency;

  @NonNull
  public final TextView tvHighest;

  @NonNull
  public final TextView tvHighestDes;

  @NonNull
  public final TextView tvOpenEndFund;

  @NonNull
  public final TextView tvOpenEndFundDes;

  @NonNull
  public final TextView tvSupportCurrency;

  @NonNull
  public final FakeBoldTextView tvTitle;

  /**
   * Private, so every instance comes from bind after all nine lookups have returned non-null
   * views.
   */
  private HomeItemProductType3Binding(@NonNull CardView rootView, @NonNull ImageView ivLogo,
      @NonNull WordWrapView llTag, @NonNull RecyclerView rvCurrency, @NonNull TextView tvHighest,
      @NonNull TextView tvHighestDes, @NonNull TextView tvOpenEndFund,
      @NonNull TextView tvOpenEndFundDes, @NonNull TextView tvSupportCurrency,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llTag = llTag;
    this.rvCurrency = rvCurrency;
    this.tvHighest = tvHighest;
    this.tvHighestDes = tvHighestDes;
    this.tvOpenEndFund = tvOpenEndFund;
    this.tvOpenEndFundDes = tvOpenEndFundDes;
    this.tvSupportCurrency = tvSupportCurrency;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemProductType3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, since there is no
    // container to generate params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemProductType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand so the returned root is always the inflated card; parent,
    // when given, still supplies its layout params.
    View root = inflater.inflate(R.layout.home_item_product_type3, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemProductType3Binding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides which ID is reported when several are absent: if both llTag and tvTitle
    // are missing, the break at llTag fires first and only llTag is named.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llTag;
      WordWrapView llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rvCurrency;
      RecyclerView rvCurrency = rootView.findViewById(id);
      if (rvCurrency == null) {
        break missingId;
      }

      id = R.id.tvHighest;
      TextView tvHighest = rootView.findViewById(id);
      if (tvHighest == null) {
        break missingId;
      }

      id = R.id.tvHighestDes;
      TextView tvHighestDes = rootView.findViewById(id);
      if (tvHighestDes == null) {
        break missingId;
      }

      id = R.id.tvOpenEndFund;
      TextView tvOpenEndFund = rootView.findViewById(id);
      if (tvOpenEndFund == null) {
        break missingId;
      }

      id = R.id.tvOpenEndFundDes;
      TextView tvOpenEndFundDes = rootView.findViewById(id);
      if (tvOpenEndFundDes == null) {
        break missingId;
      }

      id = R.id.tvSupportCurrency;
      TextView tvSupportCurrency = rootView.findViewById(id);
      if (tvSupportCurrency == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FakeBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a CardView; otherwise this cast throws
      // ClassCastException after every child was found.
      return new HomeItemProductType3Binding((CardView) rootView, ivLogo, llTag, rvCurrency,
          tvHighest, tvHighestDes, tvOpenEndFund, tvOpenEndFundDes, tvSupportCurrency, tvTitle);
    }
    // Converts the failing integer ID into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
