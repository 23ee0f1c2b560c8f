/*
 * Holds typed references to the views of the borrow_fragment_asset layout, whose root is a
 * NestedScrollView. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up the ten child views by ID in a fixed order and calls the private constructor only once
 * every lookup has returned a view. An instance holds nothing beyond these final references;
 * callers read the public fields and show getRoot.
 */
package com.hi.borrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.borrow.R;
import com.hi.common.base.common.AssetIncreaseTextView;

public final class BorrowFragmentAssetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvAsset;

  @NonNull
  public final RecyclerView rvLoan;

  /**
   * Assigned from the generic findViewById, so a view of another class under this ID throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final AssetIncreaseTextView tvAssetAmount;

  @NonNull
  public final TextView tvBorrowDes;

  @NonNull
  public final AssetIncreaseTextView tvLoanAmount;

  @NonNull
  public final TextView tvNoDataDes;

  @NonNull
  public final TextView tvPledgeDes;

  /**
   * Private, so instances come only from bind after all lookups succeed; nothing here checks for
   * null.
   */
  private BorrowFragmentAssetBinding(@NonNull NestedScrollView rootView, @NonNull View line,
      @NonNull View line1, @NonNull LinearLayout llNoData, @NonNull RecyclerView rvAsset,
      @NonNull RecyclerView rvLoan, @NonNull AssetIncreaseTextView tvAssetAmount,
      @NonNull TextView tvBorrowDes, @NonNull AssetIncreaseTextView tvLoanAmount,
      @NonNull TextView tvNoDataDes, @NonNull TextView tvPledgeDes) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.llNoData = llNoData;
    this.rvAsset = rvAsset;
    this.rvLoan = rvLoan;
    this.tvAssetAmount = tvAssetAmount;
    this.tvBorrowDes = tvBorrowDes;
    this.tvLoanAmount = tvLoanAmount;
    this.tvNoDataDes = tvNoDataDes;
    this.tvPledgeDes = tvPledgeDes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowFragmentAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowFragmentAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent yet still
    // return the layout's own root, which bind needs. A true attachToParent then adds the root by
    // hand, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.borrow_fragment_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowFragmentAssetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups stop at the first null, so only the first missing view is named, and id always holds
    // the ID looked up last.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvAsset;
      RecyclerView rvAsset = rootView.findViewById(id);
      if (rvAsset == null) {
        break missingId;
      }

      id = R.id.rvLoan;
      RecyclerView rvLoan = rootView.findViewById(id);
      if (rvLoan == null) {
        break missingId;
      }

      id = R.id.tvAssetAmount;
      AssetIncreaseTextView tvAssetAmount = rootView.findViewById(id);
      if (tvAssetAmount == null) {
        break missingId;
      }

      id = R.id.tvBorrowDes;
      TextView tvBorrowDes = rootView.findViewById(id);
      if (tvBorrowDes == null) {
        break missingId;
      }

      id = R.id.tvLoanAmount;
      AssetIncreaseTextView tvLoanAmount = rootView.findViewById(id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tvNoDataDes;
      TextView tvNoDataDes = rootView.findViewById(id);
      if (tvNoDataDes == null) {
        break missingId;
      }

      id = R.id.tvPledgeDes;
      TextView tvPledgeDes = rootView.findViewById(id);
      if (tvPledgeDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView.
      return new BorrowFragmentAssetBinding((NestedScrollView) rootView, line, line1, llNoData,
          rvAsset, rvLoan, tvAssetAmount, tvBorrowDes, tvLoanAmount, tvNoDataDes, tvPledgeDes);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry. With rvLoan
    // absent, four lookups pass, the fifth breaks with id = R.id.rvLoan, and the message ends in
    // id/rvLoan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
