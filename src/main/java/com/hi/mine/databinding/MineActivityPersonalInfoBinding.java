/*
 * Wraps the mine_activity_personal_info layout, whose root is a NestedScrollView. inflate builds
 * the tree and hands the root to bind, which finds eight required children by id and stores them
 * as final fields. Callers reach the CircleImageView, two plain View children, one LinearLayout
 * and four ItemOptionLayout rows through those fields. bind checks the ids one at a time and
 * throws at the first one missing, so a returned binding always holds all eight views.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.hi.ui.ItemOptionLayout;

public final class MineActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Declared as plain View, so any view type under R.id.lineEmail satisfies the lookup, and no
   * narrower cast is made; linePhoneNum below works the same way.
   */
  @NonNull
  public final View lineEmail;

  @NonNull
  public final View linePhoneNum;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final ItemOptionLayout llEmail;

  @NonNull
  public final ItemOptionLayout llName;

  @NonNull
  public final ItemOptionLayout llPhoneNum;

  @NonNull
  public final ItemOptionLayout llPrivateLevel;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private MineActivityPersonalInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView ivAvatar, @NonNull View lineEmail, @NonNull View linePhoneNum,
      @NonNull LinearLayout llAvatar, @NonNull ItemOptionLayout llEmail,
      @NonNull ItemOptionLayout llName, @NonNull ItemOptionLayout llPhoneNum,
      @NonNull ItemOptionLayout llPrivateLevel) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.lineEmail = lineEmail;
    this.linePhoneNum = linePhoneNum;
    this.llAvatar = llAvatar;
    this.llEmail = llEmail;
    this.llName = llName;
    this.llPhoneNum = llPhoneNum;
    this.llPrivateLevel = llPrivateLevel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind needs. addView below then attaches it when requested.
    View root = inflater.inflate(R.layout.mine_activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from ivAvatar to llPrivateLevel. If the layout lacks both
    // lineEmail and llName, the break happens at lineEmail and only that name appears in the
    // message.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lineEmail;
      View lineEmail = rootView.findViewById(id);
      if (lineEmail == null) {
        break missingId;
      }

      id = R.id.linePhoneNum;
      View linePhoneNum = rootView.findViewById(id);
      if (linePhoneNum == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llEmail;
      ItemOptionLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llName;
      ItemOptionLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPhoneNum;
      ItemOptionLayout llPhoneNum = rootView.findViewById(id);
      if (llPhoneNum == null) {
        break missingId;
      }

      id = R.id.llPrivateLevel;
      ItemOptionLayout llPrivateLevel = rootView.findViewById(id);
      if (llPrivateLevel == null) {
        break missingId;
      }

      // The cast to NestedScrollView fails with ClassCastException when bind is handed a root of
      // another type.
      return new MineActivityPersonalInfoBinding((NestedScrollView) rootView, ivAvatar, lineEmail,
          linePhoneNum, llAvatar, llEmail, llName, llPhoneNum, llPrivateLevel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
