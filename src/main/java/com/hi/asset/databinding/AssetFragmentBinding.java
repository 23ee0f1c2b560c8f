/*
 * Binds the asset screen layout, R.layout.asset_fragment, to typed fields for its LinearLayout
 * root and fourteen child views, several of them custom classes such as ScrollableLayout,
 * SmartRefreshLayout and AssetIncreaseTextView. inflate expands the layout, optionally attaches it
 * to a parent, and passes the root to bind. bind resolves the fourteen ids in a fixed order and
 * throws on the first one that is missing. No other state is kept: the fields are final, set once
 * by the private constructor, and each inflate call yields a new binding over a new view tree.
 */
package com.hi.asset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hi.asset.R;
import com.hi.common.base.common.AssetIncreaseTextView;
import com.hi.ui.bold.FakeBoldTextView;
import com.hi.ui.scrollable.ScrollableLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AssetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View assetStatusBar;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ScrollableLayout scrollable;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar tbAsset;

  @NonNull
  public final TextView tvAmountDes;

  @NonNull
  public final FakeBoldTextView tvAssetTitle;

  @NonNull
  public final AssetIncreaseTextView tvBalanceAmount;

  @NonNull
  public final AssetIncreaseTextView tvBalanceValuation;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ViewPager viewPager;

  private AssetFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull View assetStatusBar, @NonNull CheckBox cbEye, @NonNull LinearLayout llTab,
      @NonNull ScrollableLayout scrollable, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar tbAsset, @NonNull TextView tvAmountDes,
      @NonNull FakeBoldTextView tvAssetTitle, @NonNull AssetIncreaseTextView tvBalanceAmount,
      @NonNull AssetIncreaseTextView tvBalanceValuation, @NonNull TextView tvLevel,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.assetStatusBar = assetStatusBar;
    this.cbEye = cbEye;
    this.llTab = llTab;
    this.scrollable = scrollable;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tbAsset = tbAsset;
    this.tvAmountDes = tvAmountDes;
    this.tvAssetTitle = tvAssetTitle;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceValuation = tvBalanceValuation;
    this.tvLevel = tvLevel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root then gets no layout params from a
    // container, and the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, not the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.asset_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id is updated before each lookup, so breaking out leaves it on the id that came back null,
    // and the error below reports exactly that view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.assetStatusBar;
      View assetStatusBar = rootView.findViewById(id);
      if (assetStatusBar == null) {
        break missingId;
      }

      id = R.id.cbEye;
      CheckBox cbEye = rootView.findViewById(id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.scrollable;
      ScrollableLayout scrollable = rootView.findViewById(id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tbAsset;
      Toolbar tbAsset = rootView.findViewById(id);
      if (tbAsset == null) {
        break missingId;
      }

      id = R.id.tvAmountDes;
      TextView tvAmountDes = rootView.findViewById(id);
      if (tvAmountDes == null) {
        break missingId;
      }

      id = R.id.tvAssetTitle;
      FakeBoldTextView tvAssetTitle = rootView.findViewById(id);
      if (tvAssetTitle == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount;
      // findViewById is generic, so the cast to AssetIncreaseTextView happens on this assignment.
      // A view with this id but another class throws ClassCastException instead of reaching the
      // missing-id message.
      AssetIncreaseTextView tvBalanceAmount = rootView.findViewById(id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceValuation;
      AssetIncreaseTextView tvBalanceValuation = rootView.findViewById(id);
      if (tvBalanceValuation == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws. The argument order must match the
      // constructor's parameter order when views are added or removed.
      return new AssetFragmentBinding((LinearLayout) rootView, appBarLayout, assetStatusBar, cbEye,
          llTab, scrollable, swipeRefreshLayout, tabLayout, tbAsset, tvAmountDes, tvAssetTitle,
          tvBalanceAmount, tvBalanceValuation, tvLevel, viewPager);
    }
    // Resolves the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
