/*
 * Holds typed references to every view of the borrow_activity_detail_history_order layout, whose
 * root must be a RelativeLayout, so callers can reach them without their own lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind can also be called on a
 * tree inflated elsewhere; it finds each required child by id and passes them all to the private
 * constructor. The no-order section and the order-detail section are both bound at once, and
 * choosing which one shows is left to the caller. No state exists beyond the references set once
 * at construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.borrow.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.hi.ui.ItemDesLayout;
import com.hi.ui.bold.FakeBoldTextView;

/**
 * The constructor is private and only bind calls it, after checking each lookup for null, so every
 * field of any instance a caller holds is non-null.
 */
public final class BorrowActivityDetailHistoryOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
   */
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

  /**
   * llNotHasOrder and llOrderDetail are both required and both bound; bind sets no visibility, so
   * which one the user sees depends on the layout defaults and on the caller.
   */
  @NonNull
  public final LinearLayout llNotHasOrder;

  @NonNull
  public final LinearLayout llOrderDetail;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ItemDesLayout tvAccumulativeInterest;

  @NonNull
  public final ItemDesLayout tvAnnualizedRate;

  @NonNull
  public final ItemDesLayout tvBorrowAmount;

  @NonNull
  public final ItemDesLayout tvBorrowPeriod;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final FakeBoldTextView tvOfflineOrder;

  @NonNull
  public final ItemDesLayout tvOrderNumber;

  @NonNull
  public final ItemDesLayout tvPledgeAmount;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final ItemDesLayout tvSettledDate;

  @NonNull
  public final ItemDesLayout tvStartDate;

  private BorrowActivityDetailHistoryOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivEmployeeAvatar, @NonNull ImageView ivPhone,
      @NonNull ImageView ivWeChat, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llNotHasOrder, @NonNull LinearLayout llOrderDetail,
      @NonNull LinearLayout llTop, @NonNull NestedScrollView nestedScrollView,
      @NonNull ItemDesLayout tvAccumulativeInterest, @NonNull ItemDesLayout tvAnnualizedRate,
      @NonNull ItemDesLayout tvBorrowAmount, @NonNull ItemDesLayout tvBorrowPeriod,
      @NonNull TextView tvEmployeeName, @NonNull FakeBoldTextView tvOfflineOrder,
      @NonNull ItemDesLayout tvOrderNumber, @NonNull ItemDesLayout tvPledgeAmount,
      @NonNull TextView tvRecordTitle, @NonNull ItemDesLayout tvSettledDate,
      @NonNull ItemDesLayout tvStartDate) {
    // Plain assignments with no checks of their own: the non-null guarantee comes from bind having
    // rejected any missing view before reaching this constructor.
    this.rootView = rootView;
    this.ivEmployeeAvatar = ivEmployeeAvatar;
    this.ivPhone = ivPhone;
    this.ivWeChat = ivWeChat;
    this.llBottom = llBottom;
    this.llNotHasOrder = llNotHasOrder;
    this.llOrderDetail = llOrderDetail;
    this.llTop = llTop;
    this.nestedScrollView = nestedScrollView;
    this.tvAccumulativeInterest = tvAccumulativeInterest;
    this.tvAnnualizedRate = tvAnnualizedRate;
    this.tvBorrowAmount = tvBorrowAmount;
    this.tvBorrowPeriod = tvBorrowPeriod;
    this.tvEmployeeName = tvEmployeeName;
    this.tvOfflineOrder = tvOfflineOrder;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPledgeAmount = tvPledgeAmount;
    this.tvRecordTitle = tvRecordTitle;
    this.tvSettledDate = tvSettledDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on each call; callers that inflated without attaching pass it
    // to setContentView or add it to a container themselves.
    return rootView;
  }

  @NonNull
  public static BorrowActivityDetailHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into
    // LayoutParams, so a container that later adds this root gives it its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowActivityDetailHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent is used only to build LayoutParams
    // and inflate returns the layout's own root rather than the parent, which bind needs;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.borrow_activity_detail_history_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, otherwise this call throws
      // NullPointerException before any view is looked up.
      parent.addView(root);
    }
    // Attached and detached roots both go through the same lookups, so a layout missing a required
    // id fails the same way in either case.
    return bind(root);
  }

  @SuppressLint("MissingResourceType")
  @NonNull
  public static BorrowActivityDetailHistoryOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null one ends the block, so only one missing
      // view is ever reported: if llTop and tvStartDate were both absent, id would still hold
      // R.id.llTop and the error would name llTop.
      id = R.id.ivEmployeeAvatar;
      // findViewById searches rootView and its descendants and the result is cast to the declared
      // type, so a view with this id but of another class fails here with ClassCastException
      // instead of the missing-view error.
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

      id = R.id.llNotHasOrder;
      LinearLayout llNotHasOrder = rootView.findViewById(id);
      if (llNotHasOrder == null) {
        break missingId;
      }

      id = R.id.llOrderDetail;
      LinearLayout llOrderDetail = rootView.findViewById(id);
      if (llOrderDetail == null) {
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

      id = R.id.tvAccumulativeInterest;
      ItemDesLayout tvAccumulativeInterest = rootView.findViewById(id);
      if (tvAccumulativeInterest == null) {
        break missingId;
      }

      id = R.id.tvAnnualizedRate;
      ItemDesLayout tvAnnualizedRate = rootView.findViewById(id);
      if (tvAnnualizedRate == null) {
        break missingId;
      }

      id = R.id.tvBorrowAmount;
      ItemDesLayout tvBorrowAmount = rootView.findViewById(id);
      if (tvBorrowAmount == null) {
        break missingId;
      }

      id = R.id.tvBorrowPeriod;
      ItemDesLayout tvBorrowPeriod = rootView.findViewById(id);
      if (tvBorrowPeriod == null) {
        break missingId;
      }

      id = R.id.tvEmployeeName;
      TextView tvEmployeeName = rootView.findViewById(id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tvOfflineOrder;
      FakeBoldTextView tvOfflineOrder = rootView.findViewById(id);
      if (tvOfflineOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      ItemDesLayout tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPledgeAmount;
      ItemDesLayout tvPledgeAmount = rootView.findViewById(id);
      if (tvPledgeAmount == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle;
      TextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tvSettledDate;
      ItemDesLayout tvSettledDate = rootView.findViewById(id);
      if (tvSettledDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      ItemDesLayout tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; if bind is given another kind of
      // root, every lookup can succeed and this line still throws ClassCastException.
      return new BorrowActivityDetailHistoryOrderBinding((RelativeLayout) rootView,
          ivEmployeeAvatar, ivPhone, ivWeChat, llBottom, llNotHasOrder, llOrderDetail, llTop,
          nestedScrollView, tvAccumulativeInterest, tvAnnualizedRate, tvBorrowAmount,
          tvBorrowPeriod, tvEmployeeName, tvOfflineOrder, tvOrderNumber, tvPledgeAmount,
          tvRecordTitle, tvSettledDate, tvStartDate);
    }
    // Reached only through a break, with id holding the first failed lookup; getResourceName turns
    // that number into its package:id/entry name, so the message shows the layout id rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
