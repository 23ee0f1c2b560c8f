/*
 * Holds typed references to the deposit_fragment_asset_fragment layout: a LinearLayout root with
 * five required children. These are an EmptyDataLayout, a RecyclerView and three text views, two
 * of them the custom AssetIncreaseTextView. Inflation and binding share one bind method. bind
 * fails fast with the name of the first absent ID instead of leaving any field null, and it is the
 * only caller of the private constructor.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.common.base.common.AssetIncreaseTextView;
import com.hi.deposit.R;
import com.hi.ui.EmptyDataLayout;

public final class DepositFragmentAssetFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot as the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyDataLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as AssetIncreaseTextView, so the view with this ID must be that class; a plain TextView
   * would fail the implicit cast in bind with ClassCastException. The same holds for
   * tvDepositValuation.
   */
  @NonNull
  public final AssetIncreaseTextView tvDepositAmount;

  @NonNull
  public final TextView tvDepositDes;

  @NonNull
  public final AssetIncreaseTextView tvDepositValuation;

  private DepositFragmentAssetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataLayout llNoData, @NonNull RecyclerView recyclerView,
      @NonNull AssetIncreaseTextView tvDepositAmount, @NonNull TextView tvDepositDes,
      @NonNull AssetIncreaseTextView tvDepositValuation) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositDes = tvDepositDes;
    this.tvDepositValuation = tvDepositValuation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositFragmentAssetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout parameters; the caller adds
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositFragmentAssetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.deposit_fragment_asset_fragment, parent, false);
    // Attachment happens here instead of in the inflater. A true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositFragmentAssetFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and stop at the first null. id then holds that view's ID,
    // and the code after the block reports it.
    missingId: {
      id = R.id.llNoData;
      EmptyDataLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDepositAmount;
      AssetIncreaseTextView tvDepositAmount = rootView.findViewById(id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvDepositDes;
      TextView tvDepositDes = rootView.findViewById(id);
      if (tvDepositDes == null) {
        break missingId;
      }

      id = R.id.tvDepositValuation;
      AssetIncreaseTextView tvDepositValuation = rootView.findViewById(id);
      if (tvDepositValuation == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root; an inner view passed to
      // bind fails here with ClassCastException.
      return new DepositFragmentAssetFragmentBinding((LinearLayout) rootView, llNoData, recyclerView,
          tvDepositAmount, tvDepositDes, tvDepositValuation);
    }
    // Builds the error message from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
