/*
 * Binds the balance_activity_transfer_in layout to typed view references. Either inflate method
 * creates the tree and delegates to bind. bind looks up sixteen required children by ID in a fixed
 * order and either returns a binding holding all of them or throws NullPointerException naming the
 * first one absent. The result exposes the app bar, the arrow and currency images, the currency
 * and network choosers, the two radio buttons and their group, the tip list, the copy-address text
 * and the ViewPager2 as public final fields, with the CoordinatorLayout root behind getRoot.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.hi.balance.R;
import com.hi.ui.bold.FakeBoldTextView;

/**
 * Every field is assigned once in the private constructor, which only bind calls, so none can be
 * null once a binding exists.
 */
public final class BalanceActivityTransferInBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final LinearLayout llChooseCurrency;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RadioButton rbErc20;

  @NonNull
  public final RadioButton rbOmni;

  @NonNull
  public final RadioGroup rgNetwork;

  @NonNull
  public final RelativeLayout rlChooseNetwork;

  @NonNull
  public final RecyclerView rvTip;

  @NonNull
  public final FakeBoldTextView tvCopyAddress;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvNetworkDes;

  /**
   * Typed as plain View, so the lookup accepts any view class with this ID, and callers get only
   * View methods on it.
   */
  @NonNull
  public final View viewChooseNetwork;

  @NonNull
  public final ViewPager2 vpAddress;

  private BalanceActivityTransferInBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivCurrency,
      @NonNull LinearLayout llChooseCurrency, @NonNull LinearLayout llTop,
      @NonNull RadioButton rbErc20, @NonNull RadioButton rbOmni, @NonNull RadioGroup rgNetwork,
      @NonNull RelativeLayout rlChooseNetwork, @NonNull RecyclerView rvTip,
      @NonNull FakeBoldTextView tvCopyAddress, @NonNull TextView tvCurrency,
      @NonNull TextView tvNetworkDes, @NonNull View viewChooseNetwork,
      @NonNull ViewPager2 vpAddress) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivCurrency = ivCurrency;
    this.llChooseCurrency = llChooseCurrency;
    this.llTop = llTop;
    this.rbErc20 = rbErc20;
    this.rbOmni = rbOmni;
    this.rgNetwork = rgNetwork;
    this.rlChooseNetwork = rlChooseNetwork;
    this.rvTip = rvTip;
    this.tvCopyAddress = tvCopyAddress;
    this.tvCurrency = tvCurrency;
    this.tvNetworkDes = tvNetworkDes;
    this.viewChooseNetwork = viewChooseNetwork;
    this.vpAddress = vpAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceActivityTransferInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against a container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceActivityTransferInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root rather than the parent;
    // when attachToParent is true, addView attaches it afterwards and bind still receives the
    // root.
    View root = inflater.inflate(R.layout.balance_activity_transfer_in, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceActivityTransferInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so leaving the block by break keeps the ID that failed. For
    // example, if the first six views are found but rbErc20 is missing, id is R.id.rbErc20 on exit
    // and the remaining nine lookups are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivArrowLeft;
      // Each local takes its type from the assignment; a view with this ID but an unrelated class
      // fails with ClassCastException rather than reaching the null check.
      ImageView ivArrowLeft = rootView.findViewById(id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.llChooseCurrency;
      LinearLayout llChooseCurrency = rootView.findViewById(id);
      if (llChooseCurrency == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rbErc20;
      RadioButton rbErc20 = rootView.findViewById(id);
      if (rbErc20 == null) {
        break missingId;
      }

      id = R.id.rbOmni;
      RadioButton rbOmni = rootView.findViewById(id);
      if (rbOmni == null) {
        break missingId;
      }

      id = R.id.rgNetwork;
      RadioGroup rgNetwork = rootView.findViewById(id);
      if (rgNetwork == null) {
        break missingId;
      }

      id = R.id.rlChooseNetwork;
      RelativeLayout rlChooseNetwork = rootView.findViewById(id);
      if (rlChooseNetwork == null) {
        break missingId;
      }

      id = R.id.rvTip;
      RecyclerView rvTip = rootView.findViewById(id);
      if (rvTip == null) {
        break missingId;
      }

      id = R.id.tvCopyAddress;
      FakeBoldTextView tvCopyAddress = rootView.findViewById(id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvNetworkDes;
      TextView tvNetworkDes = rootView.findViewById(id);
      if (tvNetworkDes == null) {
        break missingId;
      }

      id = R.id.viewChooseNetwork;
      View viewChooseNetwork = rootView.findViewById(id);
      if (viewChooseNetwork == null) {
        break missingId;
      }

      id = R.id.vpAddress;
      ViewPager2 vpAddress = rootView.findViewById(id);
      if (vpAddress == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout; otherwise this cast throws ClassCastException
      // after all sixteen lookups succeed.
      return new BalanceActivityTransferInBinding((CoordinatorLayout) rootView, appBarLayout,
          ivArrowLeft, ivArrowRight, ivCurrency, llChooseCurrency, llTop, rbErc20, rbOmni,
          rgNetwork, rlChooseNetwork, rvTip, tvCopyAddress, tvCurrency, tvNetworkDes,
          viewChooseNetwork, vpAddress);
    }
    // getResourceName yields the full package:type/entry form, so the message identifies which ID
    // is absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
