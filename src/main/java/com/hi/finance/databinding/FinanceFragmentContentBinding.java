/*
 * Binds a layout whose root is a SmartRefreshLayout into an object with a final field per view: a
 * Banner, a CardView, an ImageView, a LinearLayout, another SmartRefreshLayout looked up by id, a
 * RecyclerView and a TextView. inflate builds the tree and passes the root to bind. bind resolves
 * the children in a fixed order, throws on the first missing id and otherwise calls the private
 * constructor. rootView and swipeRefreshLayout end up as the same object.
 */
package com.hi.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.finance.R;
import com.hi.ui.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FinanceFragmentContentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView clBanner;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final LinearLayout llType1;

  /**
   * Found by looking up R.id.refreshLayout, unlike swipeRefreshLayout, which is the root.
   * findViewById checks the root as well, so this field is the root only if the root carries that
   * id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBest1;

  /**
   * bind assigns the root itself to this field, so it and getRoot return the same
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTypeTitle1;

  private FinanceFragmentContentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Banner banner, @NonNull CardView clBanner, @NonNull ImageView ivBgTop,
      @NonNull LinearLayout llType1, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBest1, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvTypeTitle1) {
    this.rootView = rootView;
    this.banner = banner;
    this.clBanner = clBanner;
    this.ivBgTop = ivBgTop;
    this.llType1 = llType1;
    this.refreshLayout = refreshLayout;
    this.rvBest1 = rvBest1;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTypeTitle1 = tvTypeTitle1;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root's layout params come from it. Attaching is a separate step,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.finance_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceFragmentContentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clBanner;
      CardView clBanner = rootView.findViewById(id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      ImageView ivBgTop = rootView.findViewById(id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.ll_type1;
      LinearLayout llType1 = rootView.findViewById(id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvBest1;
      RecyclerView rvBest1 = rootView.findViewById(id);
      if (rvBest1 == null) {
        break missingId;
      }

      // Cast before tv_type_title1 is looked up, so a root of another type throws
      // ClassCastException even if that view is present.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_type_title1;
      TextView tvTypeTitle1 = rootView.findViewById(id);
      if (tvTypeTitle1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups have returned views.
      return new FinanceFragmentContentBinding((SmartRefreshLayout) rootView, banner, clBanner,
          ivBgTop, llType1, refreshLayout, rvBest1, swipeRefreshLayout, tvTypeTitle1);
    }
    // The message uses the resource name of the last id tried; for example, if banner, clBanner
    // and ivBgTop were found but ll_type1 was not, it ends with :id/ll_type1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
