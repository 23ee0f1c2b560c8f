/*
 * Holds typed references to the views of the borrow_activity_not_has_order layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes its root to bind. bind finds the six
 * required children by id in a fixed order and builds the instance through the private
 * constructor, or throws naming the first id it could not find. The views are only held here;
 * their text, images and click handling are set by the caller.
 */
package com.hi.borrow.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.borrow.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.hi.ui.bold.FakeBoldTextView;

/**
 * Reachable only through bind, so an instance exists only when every required view was found and
 * all fields are non-null.
 */
public final class BorrowActivityNotHasOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivEmployeeAvatar;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final FakeBoldTextView tvOrder;

  /**
   * Assigns without checking, relying on bind having verified each argument first.
   */
  private BorrowActivityNotHasOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivEmployeeAvatar, @NonNull ImageView ivPhone,
      @NonNull ImageView ivWeChat, @NonNull LinearLayout llBottom,
      @NonNull TextView tvEmployeeName, @NonNull FakeBoldTextView tvOrder) {
    this.rootView = rootView;
    this.ivEmployeeAvatar = ivEmployeeAvatar;
    this.ivPhone = ivPhone;
    this.ivWeChat = ivWeChat;
    this.llBottom = llBottom;
    this.tvEmployeeName = tvEmployeeName;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowActivityNotHasOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowActivityNotHasOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root instead of the parent; with
    // a null parent, as in the one-argument overload, the root's layout_ attributes yield no
    // LayoutParams.
    View root = inflater.inflate(R.layout.borrow_activity_not_has_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingResourceType")
  @NonNull
  public static BorrowActivityNotHasOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error below.
    int id;
    missingId: {
      // The first lookup that returns null ends the block, so if both ivPhone and tvOrder were
      // missing, only ivPhone would be named in the error.
      id = R.id.ivEmployeeAvatar;
      CircleImageView ivEmployeeAvatar = rootView.findViewById(id);
      if (ivEmployeeAvatar == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivWeChat;
      ImageView ivWeChat = rootView.findViewById(id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvEmployeeName;
      TextView tvEmployeeName = rootView.findViewById(id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      FakeBoldTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // Casting the root assumes the layout root is a RelativeLayout; any other root throws
      // ClassCastException here, after all lookups succeeded.
      return new BorrowActivityNotHasOrderBinding((RelativeLayout) rootView, ivEmployeeAvatar,
          ivPhone, ivWeChat, llBottom, tvEmployeeName, tvOrder);
    }
    // getResourceName converts the failed id into its package:id/entry name, so the message names
    // the missing view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
