/*
 * Holds typed references to the seven child views of the home_item_product_type4 card layout. It
 * shares the logo, tag, open-end and title fields with the type3 binding. It drops rvCurrency,
 * tvHighest and tvSupportCurrency and adds a single tvRate. bind resolves each child by ID and
 * fails on the first absent one, and inflate only creates the tree before calling bind.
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
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;
import com.hi.ui.WordWrapView;
import com.hi.ui.bold.FakeBoldTextView;

public final class HomeItemProductType4Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final WordWrapView llTag;

  /**
   * Required even though this binding has no tvHighest field, so bind fails if the layout drops
   * this ID.
   */
  @NonNull
  public final TextView tvHighestDes;

  @NonNull
  public final TextView tvOpenEndFund;

  @NonNull
  public final TextView tvOpenEndFundDes;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final FakeBoldTextView tvTitle;

  /**
   * Private; bind is the only caller and passes children it has already checked for null.
   */
  private HomeItemProductType4Binding(@NonNull CardView rootView, @NonNull ImageView ivLogo,
      @NonNull WordWrapView llTag, @NonNull TextView tvHighestDes, @NonNull TextView tvOpenEndFund,
      @NonNull TextView tvOpenEndFundDes, @NonNull TextView tvRate,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llTag = llTag;
    this.tvHighestDes = tvHighestDes;
    this.tvOpenEndFund = tvOpenEndFund;
    this.tvOpenEndFundDes = tvOpenEndFundDes;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemProductType4Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemProductType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so the return value is the
    // card itself, not the parent.
    View root = inflater.inflate(R.layout.home_item_product_type4, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemProductType4Binding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // If only tvRate is missing, the lookups for ivLogo through tvOpenEndFundDes succeed, the
    // break leaves id = R.id.tvRate, and the message names tvRate.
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

      id = R.id.tvRate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FakeBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a CardView.
      return new HomeItemProductType4Binding((CardView) rootView, ivLogo, llTag, tvHighestDes,
          tvOpenEndFund, tvOpenEndFundDes, tvRate, tvTitle);
    }
    // Maps the last ID tried to its package:id/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
