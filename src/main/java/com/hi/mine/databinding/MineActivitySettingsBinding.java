/*
 * Holds typed references to the views of the settings screen layout so callers read fields instead
 * of repeating id lookups. Callers get an instance through one of the two inflate methods, which
 * build the tree from R.layout.mine_activity_settings and hand it to bind, or they call bind
 * directly on a tree they already have. bind resolves twenty-six child views by id in a fixed
 * order and builds the object only when every one is found; otherwise it throws, naming the first
 * id it could not find. The references are final, and getRoot returns the RelativeLayout at the
 * top of the tree.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.hi.mine.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.hi.ui.ItemOptionLayout;
import com.hi.ui.bold.FakeBoldTextView;
import com.hi.ui.scrollable.ScrollableLayout;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every field of a
 * returned binding is non-null.
 */
public final class MineActivitySettingsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot with its concrete type; bind casts the
   * passed view to RelativeLayout, so a layout whose root is another class fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding keeps pointing at the
   * views it was built from even if those views are later removed from the tree.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ConstraintLayout clLoginInfo;

  @NonNull
  public final ConstraintLayout clPersonalInfo;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivVersionUpdateTip;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final ItemOptionLayout llAccountSafe;

  @NonNull
  public final ItemOptionLayout llHelpFeedback;

  @NonNull
  public final ItemOptionLayout llInviteCode;

  @NonNull
  public final ItemOptionLayout llKyc;

  @NonNull
  public final ItemOptionLayout llLanguage;

  @NonNull
  public final ItemOptionLayout llLegalMoney;

  @NonNull
  public final ItemOptionLayout llLockSettings;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ScrollableLayout scrollable;

  @NonNull
  public final Toolbar tbSettings;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final FakeBoldTextView tvSettingsTitle;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Only stores what it is given; all lookup and checking happen in bind, its sole caller, and the
   * argument order must match the order bind passes them.
   */
  private MineActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnLogout,
      @NonNull ConstraintLayout clLoginInfo, @NonNull ConstraintLayout clPersonalInfo,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivVersionUpdateTip,
      @NonNull LinearLayout llAbout, @NonNull ItemOptionLayout llAccountSafe,
      @NonNull ItemOptionLayout llHelpFeedback, @NonNull ItemOptionLayout llInviteCode,
      @NonNull ItemOptionLayout llKyc, @NonNull ItemOptionLayout llLanguage,
      @NonNull ItemOptionLayout llLegalMoney, @NonNull ItemOptionLayout llLockSettings,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llTop,
      @NonNull NestedScrollView nestedScrollView, @NonNull ScrollableLayout scrollable,
      @NonNull Toolbar tbSettings, @NonNull TextView tvLevel, @NonNull TextView tvLoginTip,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSettings,
      @NonNull FakeBoldTextView tvSettingsTitle, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnLogout = btnLogout;
    this.clLoginInfo = clLoginInfo;
    this.clPersonalInfo = clPersonalInfo;
    this.ivAvatar = ivAvatar;
    this.ivVersionUpdateTip = ivVersionUpdateTip;
    this.llAbout = llAbout;
    this.llAccountSafe = llAccountSafe;
    this.llHelpFeedback = llHelpFeedback;
    this.llInviteCode = llInviteCode;
    this.llKyc = llKyc;
    this.llLanguage = llLanguage;
    this.llLegalMoney = llLegalMoney;
    this.llLockSettings = llLockSettings;
    this.llLogout = llLogout;
    this.llTop = llTop;
    this.nestedScrollView = nestedScrollView;
    this.scrollable = scrollable;
    this.tbSettings = tbSettings;
    this.tvLevel = tvLevel;
    this.tvLoginTip = tvLoginTip;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSettings = tvSettings;
    this.tvSettingsTitle = tvSettingsTitle;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so this path never calls addView and
   * the root gets no layout params from a container.
   */
  @NonNull
  public static MineActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false lets the inflater build the root's layout params
   * from that parent without adding the root to it. Passing true requires a non-null parent,
   * because addView is then called on it.
   */
  @NonNull
  public static MineActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_settings, parent, false);
    // Attaching here rather than through the inflater keeps the returned binding rooted at the
    // inflated view; LayoutInflater.inflate with attach set to true would return the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees and trees passed straight to bind go through the same checks.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. Each result is assigned to a typed local,
   * so a view of an incompatible class under a matching id raises ClassCastException at that
   * assignment instead of taking the missing-view path.
   */
  @NonNull
  public static MineActivitySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every failed lookup jumps to one shared error path, and id always holds the last id tried.
    // Example: if appBarLayout and btnLogout are found but clLoginInfo is absent, the break leaves
    // id at R.id.clLoginInfo, and the twenty-three later views are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.clLoginInfo;
      ConstraintLayout clLoginInfo = rootView.findViewById(id);
      if (clLoginInfo == null) {
        break missingId;
      }

      id = R.id.clPersonalInfo;
      ConstraintLayout clPersonalInfo = rootView.findViewById(id);
      if (clPersonalInfo == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVersionUpdateTip;
      ImageView ivVersionUpdateTip = rootView.findViewById(id);
      if (ivVersionUpdateTip == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llAccountSafe;
      ItemOptionLayout llAccountSafe = rootView.findViewById(id);
      if (llAccountSafe == null) {
        break missingId;
      }

      id = R.id.llHelpFeedback;
      ItemOptionLayout llHelpFeedback = rootView.findViewById(id);
      if (llHelpFeedback == null) {
        break missingId;
      }

      id = R.id.llInviteCode;
      ItemOptionLayout llInviteCode = rootView.findViewById(id);
      if (llInviteCode == null) {
        break missingId;
      }

      id = R.id.llKyc;
      ItemOptionLayout llKyc = rootView.findViewById(id);
      if (llKyc == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      ItemOptionLayout llLanguage = rootView.findViewById(id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llLegalMoney;
      ItemOptionLayout llLegalMoney = rootView.findViewById(id);
      if (llLegalMoney == null) {
        break missingId;
      }

      id = R.id.llLockSettings;
      ItemOptionLayout llLockSettings = rootView.findViewById(id);
      if (llLockSettings == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayout llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.scrollable;
      ScrollableLayout scrollable = rootView.findViewById(id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.tbSettings;
      Toolbar tbSettings = rootView.findViewById(id);
      if (tbSettings == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLoginTip;
      TextView tvLoginTip = rootView.findViewById(id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = rootView.findViewById(id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvSettingsTitle;
      FakeBoldTextView tvSettingsTitle = rootView.findViewById(id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast of rootView comes last, so a complete set
      // of children under a root that is not a RelativeLayout still fails here.
      return new MineActivitySettingsBinding((RelativeLayout) rootView, appBarLayout, btnLogout,
          clLoginInfo, clPersonalInfo, ivAvatar, ivVersionUpdateTip, llAbout, llAccountSafe,
          llHelpFeedback, llInviteCode, llKyc, llLanguage, llLegalMoney, llLockSettings, llLogout,
          llTop, nestedScrollView, scrollable, tbSettings, tvLevel, tvLoginTip, tvName, tvPhone,
          tvSettings, tvSettingsTitle, tvVersionName);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // it throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so code that wants to handle a failed bind must
    // catch that type rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
