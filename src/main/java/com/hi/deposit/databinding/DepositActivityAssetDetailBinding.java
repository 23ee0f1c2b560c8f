/*
 * View binding for the asset detail deposit screen: it inflates the layout, looks up each required
 * child view by id and keeps them as final fields. Both inflate overloads funnel into bind, which
 * throws with the missing id's resource name if any view is absent, so a returned binding has
 * every field set.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hi.deposit.R;
import com.hi.ui.FlexibleThumbSeekbar;

/**
 * ViewBinding of the <code>deposit_activity_asset_detail.xml</code> layout file.
 */
public final class DepositActivityAssetDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to RelativeLayout to fill this.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbDemand;

  @NonNull
  public final RadioButton rbFixed;

  @NonNull
  public final RadioGroup rgDeposit;

  @NonNull
  public final FlexibleThumbSeekbar seekBar;

  @NonNull
  public final View topLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so instances come only from bind, after every view lookup has succeeded.
   */
  private DepositActivityAssetDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbDemand, @NonNull RadioButton rbFixed, @NonNull RadioGroup rgDeposit,
      @NonNull FlexibleThumbSeekbar seekBar, @NonNull View topLine,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rbDemand = rbDemand;
    this.rbFixed = rbFixed;
    this.rgDeposit = rgDeposit;
    this.seekBar = seekBar;
    this.topLine = topLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated for the root, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards; the parent still supplies layout params,
    // and must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.deposit_activity_asset_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositActivityAssetDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Ids are checked in this order, so only the first absent view is reported.
      id = R.id.rbDemand;
      RadioButton rbDemand = rootView.findViewById(id);
      if (rbDemand == null) {
        break missingId;
      }

      id = R.id.rbFixed;
      RadioButton rbFixed = rootView.findViewById(id);
      if (rbFixed == null) {
        break missingId;
      }

      id = R.id.rgDeposit;
      RadioGroup rgDeposit = rootView.findViewById(id);
      if (rgDeposit == null) {
        break missingId;
      }

      id = R.id.seekBar;
      FlexibleThumbSeekbar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other view type fails this cast.
      return new DepositActivityAssetDetailBinding((RelativeLayout) rootView, rbDemand, rbFixed,
          rgDeposit, seekBar, topLine, viewPager);
    }
    // Resources.getResourceName gives the package:type/entry name, so the message shows a readable
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
