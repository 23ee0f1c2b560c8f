/*
 * Holds typed references to the deposit_fragment_product layout, whose root is a
 * SmartRefreshLayout. bind resolves thirteen child views by ID and reuses the root itself as the
 * swipeRefreshLayout field, so that field and getRoot() return the same object. Both inflate
 * overloads feed their freshly inflated root into bind, the sole caller of the private
 * constructor. A missing child stops binding with an exception naming its ID, so a built binding
 * never holds a null field.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.common.base.common.AssetTextView;
import com.hi.deposit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DepositFragmentProductBinding implements ViewBinding {
  /**
   * Same instance as swipeRefreshLayout; kept private so getRoot can return it with its concrete
   * type.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final CardView cvDepositValuation;

  @NonNull
  public final FrameLayout flActivity;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final RecyclerView rvDemand;

  @NonNull
  public final RecyclerView rvFixed;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * Not looked up by ID: bind takes the layout root itself, so this field is always present once
   * the root cast succeeds.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvActivityDepositDes;

  @NonNull
  public final TextView tvAmountDes;

  /**
   * Typed as the custom AssetTextView, as is tvBalanceValuation, so the layout must use that class
   * for these IDs or bind throws ClassCastException.
   */
  @NonNull
  public final AssetTextView tvBalanceAmount;

  @NonNull
  public final AssetTextView tvBalanceValuation;

  @NonNull
  public final TextView tvDemandDepositDes;

  @NonNull
  public final TextView tvFixedDepositDes;

  /**
   * bind passes the same object as both rootView and swipeRefreshLayout.
   */
  private DepositFragmentProductBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CheckBox cbEye, @NonNull CardView cvDepositValuation,
      @NonNull FrameLayout flActivity, @NonNull ImageView ivBgTop, @NonNull RecyclerView rvDemand,
      @NonNull RecyclerView rvFixed, @NonNull RecyclerView rvTopic,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull TextView tvActivityDepositDes,
      @NonNull TextView tvAmountDes, @NonNull AssetTextView tvBalanceAmount,
      @NonNull AssetTextView tvBalanceValuation, @NonNull TextView tvDemandDepositDes,
      @NonNull TextView tvFixedDepositDes) {
    this.rootView = rootView;
    this.cbEye = cbEye;
    this.cvDepositValuation = cvDepositValuation;
    this.flActivity = flActivity;
    this.ivBgTop = ivBgTop;
    this.rvDemand = rvDemand;
    this.rvFixed = rvFixed;
    this.rvTopic = rvTopic;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvActivityDepositDes = tvActivityDepositDes;
    this.tvAmountDes = tvAmountDes;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceValuation = tvBalanceValuation;
    this.tvDemandDepositDes = tvDemandDepositDes;
    this.tvFixedDepositDes = tvFixedDepositDes;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositFragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositFragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the SmartRefreshLayout root itself; a
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.deposit_fragment_product, parent, false);
    // Manual attachment keeps root pointing at the layout root for bind. A true flag with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositFragmentProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the first missing view,
    // and the code after the block reports it. Lookups run in a fixed order and stop at the first
    // absent view.
    missingId: {
      id = R.id.cbEye;
      CheckBox cbEye = rootView.findViewById(id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.cvDepositValuation;
      CardView cvDepositValuation = rootView.findViewById(id);
      if (cvDepositValuation == null) {
        break missingId;
      }

      id = R.id.flActivity;
      FrameLayout flActivity = rootView.findViewById(id);
      if (flActivity == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      ImageView ivBgTop = rootView.findViewById(id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.rvDemand;
      RecyclerView rvDemand = rootView.findViewById(id);
      if (rvDemand == null) {
        break missingId;
      }

      id = R.id.rvFixed;
      RecyclerView rvFixed = rootView.findViewById(id);
      if (rvFixed == null) {
        break missingId;
      }

      id = R.id.rvTopic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root of the wrong type throws
      // ClassCastException before tvActivityDepositDes and the later IDs are checked. id is not
      // changed, because the root cannot be missing.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvActivityDepositDes;
      TextView tvActivityDepositDes = rootView.findViewById(id);
      if (tvActivityDepositDes == null) {
        break missingId;
      }

      id = R.id.tvAmountDes;
      TextView tvAmountDes = rootView.findViewById(id);
      if (tvAmountDes == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount;
      AssetTextView tvBalanceAmount = rootView.findViewById(id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceValuation;
      AssetTextView tvBalanceValuation = rootView.findViewById(id);
      if (tvBalanceValuation == null) {
        break missingId;
      }

      id = R.id.tvDemandDepositDes;
      TextView tvDemandDepositDes = rootView.findViewById(id);
      if (tvDemandDepositDes == null) {
        break missingId;
      }

      id = R.id.tvFixedDepositDes;
      TextView tvFixedDepositDes = rootView.findViewById(id);
      if (tvFixedDepositDes == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so it cannot fail at this point.
      return new DepositFragmentProductBinding((SmartRefreshLayout) rootView, cbEye,
          cvDepositValuation, flActivity, ivBgTop, rvDemand, rvFixed, rvTopic, swipeRefreshLayout,
          tvActivityDepositDes, tvAmountDes, tvBalanceAmount, tvBalanceValuation,
          tvDemandDepositDes, tvFixedDepositDes);
    }
    // Converts the ID left in id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
