/*
 * Binds the fragment_new_movie layout to eleven typed references: a LinearLayout root plus ten
 * children, among them a TabLayout, a ViewPager, a MyDrawerLayout and a LabelsView. inflate builds
 * the view tree and passes it to bind. bind looks up each id in declaration order and either
 * constructs the binding with all ten children non-null or throws for the first absent one. The
 * object holds no state beyond these final references, and it does not connect the tab layout to
 * the pager or set up any other view.
 */
package com.hi.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hi.finance.R;
import com.hi.finance.activity.MyDrawerLayout;
import com.hi.finance.custom.LabelsView;

public final class FragmentNewMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyDrawerLayout dlShowTypes;

  @NonNull
  public final ImageView ivShowTypes;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout llBang;

  @NonNull
  public final LinearLayout llTabType;

  @NonNull
  public final LinearLayout llTabnew;

  /**
   * Typed ConstraintLayout, although rlSearch uses the same prefix for a RelativeLayout; the view
   * under rl_right must be a ConstraintLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlRight;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters of one type sit next to each other, such as the three LinearLayouts, so the
   * argument order in bind must follow this signature exactly.
   */
  private FragmentNewMovieBinding(@NonNull LinearLayout rootView,
      @NonNull MyDrawerLayout dlShowTypes, @NonNull ImageView ivShowTypes,
      @NonNull LabelsView labels, @NonNull LinearLayout llBang, @NonNull LinearLayout llTabType,
      @NonNull LinearLayout llTabnew, @NonNull ConstraintLayout rlRight,
      @NonNull RelativeLayout rlSearch, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dlShowTypes = dlShowTypes;
    this.ivShowTypes = ivShowTypes;
    this.labels = labels;
    this.llBang = llBang;
    this.llTabType = llTabType;
    this.llTabnew = llTabnew;
    this.rlRight = rlRight;
    this.rlSearch = rlSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMovieBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dl_show_types;
      // The type comes from the assignment target, so the view at dl_show_types must be a
      // MyDrawerLayout or a subclass of it.
      MyDrawerLayout dlShowTypes = rootView.findViewById(id);
      if (dlShowTypes == null) {
        break missingId;
      }

      id = R.id.iv_show_types;
      ImageView ivShowTypes = rootView.findViewById(id);
      if (ivShowTypes == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = rootView.findViewById(id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.ll_bang;
      LinearLayout llBang = rootView.findViewById(id);
      if (llBang == null) {
        break missingId;
      }

      id = R.id.ll_tab_type;
      LinearLayout llTabType = rootView.findViewById(id);
      if (llTabType == null) {
        break missingId;
      }

      id = R.id.ll_tabnew;
      LinearLayout llTabnew = rootView.findViewById(id);
      if (llTabnew == null) {
        break missingId;
      }

      id = R.id.rl_right;
      ConstraintLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      // tab_layout and viewPager are looked up last, so a layout missing one of them only fails
      // after the earlier eight ids were all found.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reaching this point means all ten lookups succeeded; the root is cast to LinearLayout, the
      // type getRoot returns.
      return new FragmentNewMovieBinding((LinearLayout) rootView, dlShowTypes, ivShowTypes, labels,
          llBang, llTabType, llTabnew, rlRight, rlSearch, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
