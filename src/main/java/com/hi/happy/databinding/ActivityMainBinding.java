/*
 * Gives typed access to the activity_main layout: a ConstraintLayout root with five RadioButtons,
 * the RadioGroup rg_tab and a NoScrollViewPager. Either inflate overload inflates the layout and
 * passes the root to bind. bind resolves all seven views before constructing the binding, so every
 * field is non-null; the first ID it cannot find is reported in a NullPointerException.
 */
package com.hi.happy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.happy.R;
import com.hi.ui.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Layout IDs use underscores, such as rb_find and rg_tab, while fields are camelCase; bind maps
   * each ID to its field.
   */
  @NonNull
  public final RadioButton rbFind;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbTeamoments;

  @NonNull
  public final RadioButton rbUser;

  @NonNull
  public final RadioButton rbYigou;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbFind,
      @NonNull RadioButton rbHome, @NonNull RadioButton rbTeamoments, @NonNull RadioButton rbUser,
      @NonNull RadioButton rbYigou, @NonNull RadioGroup rgTab,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.rbFind = rbFind;
    this.rbHome = rbHome;
    this.rbTeamoments = rbTeamoments;
    this.rbUser = rbUser;
    this.rbYigou = rbYigou;
    this.rgTab = rgTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true adds the root afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Views are searched in the order below and the first miss ends the block. For example, if
    // rb_user is absent, rbFind, rbHome and rbTeamoments were found and id holds R.id.rb_user. The
    // exception text then ends in id/rb_user, the layout name rather than the field name rbUser.
    missingId: {
      id = R.id.rb_find;
      RadioButton rbFind = rootView.findViewById(id);
      if (rbFind == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = rootView.findViewById(id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_teamoments;
      RadioButton rbTeamoments = rootView.findViewById(id);
      if (rbTeamoments == null) {
        break missingId;
      }

      id = R.id.rb_user;
      RadioButton rbUser = rootView.findViewById(id);
      if (rbUser == null) {
        break missingId;
      }

      id = R.id.rb_yigou;
      RadioButton rbYigou = rootView.findViewById(id);
      if (rbYigou == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = rootView.findViewById(id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, rbFind, rbHome, rbTeamoments,
          rbUser, rbYigou, rgTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
