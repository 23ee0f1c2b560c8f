/*
 * Holds the views of the borrow_activity_detail layout: a RelativeLayout root plus thirty-one
 * child views, each kept in a public final field. Both inflate overloads build the tree and pass
 * it to bind, which is also used directly on an existing tree. bind looks up every child by id in
 * field order and stops at the first missing one with a NullPointerException naming it, so a
 * returned instance always has all fields set and none is ever null.
 */
package com.hi.borrow.databinding;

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
import com.hi.ui.ItemDesLayout;
import com.hi.ui.TextViewDrawable;

public final class BorrowActivityDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it, and every field below was
   * found somewhere under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * Typed as CircleImageView from the circleimageview library, so the view under this id in the
   * layout must be that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivEmployeeAvatar;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLTV;

  @NonNull
  public final LinearLayout llPledge;

  @NonNull
  public final LinearLayout llPledgeRate;

  /**
   * Despite the tv prefix this field is an ItemDesLayout, as are tvBorrowTotalAmount,
   * tvExpiredDate, tvInitialBorrowTotalAmount, tvOrderNumber, tvRepayAmount, tvRepayDate and
   * tvStartDate; code that treats them as TextView will not compile.
   */
  @NonNull
  public final ItemDesLayout tvAnnualizedRate;

  @NonNull
  public final TextView tvBorrowAmount;

  @NonNull
  public final TextView tvBorrowAmountDes;

  @NonNull
  public final TextView tvBorrowStatus;

  @NonNull
  public final ItemDesLayout tvBorrowTotalAmount;

  @NonNull
  public final TextView tvBorrowValuation;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final ItemDesLayout tvExpiredDate;

  @NonNull
  public final ItemDesLayout tvInitialBorrowTotalAmount;

  @NonNull
  public final TextView tvLTV;

  @NonNull
  public final TextView tvLiquidationPrice;

  @NonNull
  public final ItemDesLayout tvOrderNumber;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvPledgeAmount;

  @NonNull
  public final TextView tvPledgeAmountDes;

  @NonNull
  public final TextView tvPledgeRate;

  @NonNull
  public final TextView tvPledgeValuation;

  @NonNull
  public final ItemDesLayout tvRepayAmount;

  @NonNull
  public final ItemDesLayout tvRepayDate;

  @NonNull
  public final ItemDesLayout tvStartDate;

  /**
   * Declared as TextViewDrawable rather than TextView, matching its typed lookup in bind.
   */
  @NonNull
  public final TextViewDrawable tvTip;

  @NonNull
  public final TextView tvWarnPrice;

  @NonNull
  public final TextView tvWithPrincipal;

  /**
   * Private, so instances come only from bind; the argument order matches the field declaration
   * order, and the single call in bind must list the views in that same order, since many share a
   * type and a swap would still compile.
   */
  private BorrowActivityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCurrency, @NonNull CircleImageView ivEmployeeAvatar,
      @NonNull ImageView ivPhone, @NonNull ImageView ivWeChat, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llLTV, @NonNull LinearLayout llPledge,
      @NonNull LinearLayout llPledgeRate, @NonNull ItemDesLayout tvAnnualizedRate,
      @NonNull TextView tvBorrowAmount, @NonNull TextView tvBorrowAmountDes,
      @NonNull TextView tvBorrowStatus, @NonNull ItemDesLayout tvBorrowTotalAmount,
      @NonNull TextView tvBorrowValuation, @NonNull TextView tvEmployeeName,
      @NonNull ItemDesLayout tvExpiredDate, @NonNull ItemDesLayout tvInitialBorrowTotalAmount,
      @NonNull TextView tvLTV, @NonNull TextView tvLiquidationPrice,
      @NonNull ItemDesLayout tvOrderNumber, @NonNull TextView tvOverdue,
      @NonNull TextView tvPledgeAmount, @NonNull TextView tvPledgeAmountDes,
      @NonNull TextView tvPledgeRate, @NonNull TextView tvPledgeValuation,
      @NonNull ItemDesLayout tvRepayAmount, @NonNull ItemDesLayout tvRepayDate,
      @NonNull ItemDesLayout tvStartDate, @NonNull TextViewDrawable tvTip,
      @NonNull TextView tvWarnPrice, @NonNull TextView tvWithPrincipal) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.ivEmployeeAvatar = ivEmployeeAvatar;
    this.ivPhone = ivPhone;
    this.ivWeChat = ivWeChat;
    this.llBottom = llBottom;
    this.llLTV = llLTV;
    this.llPledge = llPledge;
    this.llPledgeRate = llPledgeRate;
    this.tvAnnualizedRate = tvAnnualizedRate;
    this.tvBorrowAmount = tvBorrowAmount;
    this.tvBorrowAmountDes = tvBorrowAmountDes;
    this.tvBorrowStatus = tvBorrowStatus;
    this.tvBorrowTotalAmount = tvBorrowTotalAmount;
    this.tvBorrowValuation = tvBorrowValuation;
    this.tvEmployeeName = tvEmployeeName;
    this.tvExpiredDate = tvExpiredDate;
    this.tvInitialBorrowTotalAmount = tvInitialBorrowTotalAmount;
    this.tvLTV = tvLTV;
    this.tvLiquidationPrice = tvLiquidationPrice;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOverdue = tvOverdue;
    this.tvPledgeAmount = tvPledgeAmount;
    this.tvPledgeAmountDes = tvPledgeAmountDes;
    this.tvPledgeRate = tvPledgeRate;
    this.tvPledgeValuation = tvPledgeValuation;
    this.tvRepayAmount = tvRepayAmount;
    this.tvRepayDate = tvRepayDate;
    this.tvStartDate = tvStartDate;
    this.tvTip = tvTip;
    this.tvWarnPrice = tvWarnPrice;
    this.tvWithPrincipal = tvWithPrincipal;
  }

  /**
   * Returns the concrete RelativeLayout type instead of plain View, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a tree with no parent, so the root's layout params are not derived from any container
   * and nothing is attached.
   */
  @NonNull
  public static BorrowActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches by itself; parent, if given, is used only to
    // build layout params for the root, and attaching happens at most once below.
    View root = inflater.inflate(R.layout.borrow_activity_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Same path as binding an existing tree, so an inflated layout missing any required id also
    // fails in bind.
    return bind(root);
  }

  @NonNull
  public static BorrowActivityDetailBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress; when a lookup returns null the break
    // leaves it pointing at the missing view, which the code after the block turns into the error
    // message.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the throw, and only
    // when all thirty-one lookups succeed does the return inside the block run.
    missingId: {
      id = R.id.ivCurrency;
      // findViewById searches the whole subtree, so these views may sit at any depth under the
      // root, and if an id repeats the first match in traversal order is taken.
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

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

      // The four LinearLayout containers are required like the leaf views; removing any of them
      // from the layout makes bind throw rather than leave a null field.
      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llLTV;
      LinearLayout llLTV = rootView.findViewById(id);
      if (llLTV == null) {
        break missingId;
      }

      id = R.id.llPledge;
      LinearLayout llPledge = rootView.findViewById(id);
      if (llPledge == null) {
        break missingId;
      }

      id = R.id.llPledgeRate;
      LinearLayout llPledgeRate = rootView.findViewById(id);
      if (llPledgeRate == null) {
        break missingId;
      }

      // Lookups are checked in field order, so when several ids are missing the exception names
      // the earliest one, for instance tvAnnualizedRate before tvTip.
      id = R.id.tvAnnualizedRate;
      ItemDesLayout tvAnnualizedRate = rootView.findViewById(id);
      if (tvAnnualizedRate == null) {
        break missingId;
      }

      id = R.id.tvBorrowAmount;
      TextView tvBorrowAmount = rootView.findViewById(id);
      if (tvBorrowAmount == null) {
        break missingId;
      }

      id = R.id.tvBorrowAmountDes;
      TextView tvBorrowAmountDes = rootView.findViewById(id);
      if (tvBorrowAmountDes == null) {
        break missingId;
      }

      id = R.id.tvBorrowStatus;
      TextView tvBorrowStatus = rootView.findViewById(id);
      if (tvBorrowStatus == null) {
        break missingId;
      }

      id = R.id.tvBorrowTotalAmount;
      ItemDesLayout tvBorrowTotalAmount = rootView.findViewById(id);
      if (tvBorrowTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvBorrowValuation;
      TextView tvBorrowValuation = rootView.findViewById(id);
      if (tvBorrowValuation == null) {
        break missingId;
      }

      id = R.id.tvEmployeeName;
      TextView tvEmployeeName = rootView.findViewById(id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tvExpiredDate;
      ItemDesLayout tvExpiredDate = rootView.findViewById(id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      id = R.id.tvInitialBorrowTotalAmount;
      ItemDesLayout tvInitialBorrowTotalAmount = rootView.findViewById(id);
      if (tvInitialBorrowTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvLTV;
      TextView tvLTV = rootView.findViewById(id);
      if (tvLTV == null) {
        break missingId;
      }

      id = R.id.tvLiquidationPrice;
      TextView tvLiquidationPrice = rootView.findViewById(id);
      if (tvLiquidationPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      ItemDesLayout tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOverdue;
      TextView tvOverdue = rootView.findViewById(id);
      if (tvOverdue == null) {
        break missingId;
      }

      id = R.id.tvPledgeAmount;
      TextView tvPledgeAmount = rootView.findViewById(id);
      if (tvPledgeAmount == null) {
        break missingId;
      }

      id = R.id.tvPledgeAmountDes;
      TextView tvPledgeAmountDes = rootView.findViewById(id);
      if (tvPledgeAmountDes == null) {
        break missingId;
      }

      id = R.id.tvPledgeRate;
      TextView tvPledgeRate = rootView.findViewById(id);
      if (tvPledgeRate == null) {
        break missingId;
      }

      id = R.id.tvPledgeValuation;
      TextView tvPledgeValuation = rootView.findViewById(id);
      if (tvPledgeValuation == null) {
        break missingId;
      }

      id = R.id.tvRepayAmount;
      ItemDesLayout tvRepayAmount = rootView.findViewById(id);
      if (tvRepayAmount == null) {
        break missingId;
      }

      id = R.id.tvRepayDate;
      ItemDesLayout tvRepayDate = rootView.findViewById(id);
      if (tvRepayDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      ItemDesLayout tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The result is assigned to a TextViewDrawable local, so a plain TextView under this id
      // fails with ClassCastException here rather than with the missing-view NullPointerException.
      id = R.id.tvTip;
      TextViewDrawable tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvWarnPrice;
      TextView tvWarnPrice = rootView.findViewById(id);
      if (tvWarnPrice == null) {
        break missingId;
      }

      id = R.id.tvWithPrincipal;
      TextView tvWithPrincipal = rootView.findViewById(id);
      if (tvWithPrincipal == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child is found; if the root is another
      // type this throws ClassCastException, not the missing-view NullPointerException.
      return new BorrowActivityDetailBinding((RelativeLayout) rootView, ivCurrency,
          ivEmployeeAvatar, ivPhone, ivWeChat, llBottom, llLTV, llPledge, llPledgeRate,
          tvAnnualizedRate, tvBorrowAmount, tvBorrowAmountDes, tvBorrowStatus, tvBorrowTotalAmount,
          tvBorrowValuation, tvEmployeeName, tvExpiredDate, tvInitialBorrowTotalAmount, tvLTV,
          tvLiquidationPrice, tvOrderNumber, tvOverdue, tvPledgeAmount, tvPledgeAmountDes,
          tvPledgeRate, tvPledgeValuation, tvRepayAmount, tvRepayDate, tvStartDate, tvTip,
          tvWarnPrice, tvWithPrincipal);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in id/tvTip, so
    // the message identifies the view in the layout; it can itself throw if the id has no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind and on both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
