/*
 * Wraps the mine_activity_modify_phone_toogle layout. inflate builds the view tree and passes its
 * root to bind. bind finds the three required children by id and stores them, with the
 * NestedScrollView root, as final fields. bind throws at the first child it cannot find, so an
 * instance exists only when every one of those views is present.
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
import com.hi.ui.ItemOptionLayout;
import com.kyleduo.switchbutton.SwitchButton;

public final class MineActivityModifyPhoneToogleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ItemOptionLayout llPhoneNum;

  @NonNull
  public final SwitchButton sbPhoneVerify;

  private MineActivityModifyPhoneToogleBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llContent, @NonNull ItemOptionLayout llPhoneNum,
      @NonNull SwitchButton sbPhoneVerify) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llPhoneNum = llPhoneNum;
    this.sbPhoneVerify = sbPhoneVerify;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityModifyPhoneToogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityModifyPhoneToogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens below when asked.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mine_activity_modify_phone_toogle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityModifyPhoneToogleBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id looked up last, so a break leaves it at the first missing view. For example,
    // if llPhoneNum is absent, sbPhoneVerify is never searched and the message names llPhoneNum.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llPhoneNum;
      ItemOptionLayout llPhoneNum = rootView.findViewById(id);
      if (llPhoneNum == null) {
        break missingId;
      }

      id = R.id.sbPhoneVerify;
      SwitchButton sbPhoneVerify = rootView.findViewById(id);
      if (sbPhoneVerify == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView, even when every child was
      // found.
      return new MineActivityModifyPhoneToogleBinding((NestedScrollView) rootView, llContent,
          llPhoneNum, sbPhoneVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
