/*
 * Wraps the mine_activity_reset_security layout, whose root is a RelativeLayout. inflate builds
 * the tree and passes the root to bind, which looks up twenty-five required children by id, one
 * after another. bind throws a NullPointerException at the first child it cannot find. Only when
 * all are found does it call the private constructor, so callers get either a binding whose every
 * public field is a view of that tree or no binding at all.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class MineActivityResetSecurityBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot is the only way to reach it, and bind's cast
   * ties the layout's root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * cbEmail, cbGoogleAuth and cbPhoneNum are held as separate CheckBox fields. The binding reads
   * no checked state and sets no listeners, so any link between them is up to the caller.
   */
  @NonNull
  public final CheckBox cbEmail;

  @NonNull
  public final CheckBox cbGoogleAuth;

  @NonNull
  public final CheckBox cbPhoneNum;

  /**
   * cbStep1 to cbStep3 match tvStep1 to tvStep3 by number. bind still finds them separately, all
   * the checkboxes before any step text.
   */
  @NonNull
  public final CheckBox cbStep1;

  @NonNull
  public final CheckBox cbStep2;

  @NonNull
  public final CheckBox cbStep3;

  @NonNull
  public final ImageView ivBaseLeft;

  /**
   * A CircleImageView from the hdodenhof library, kept as its own type so callers can use it
   * without a cast.
   */
  @NonNull
  public final CircleImageView ivEmployeeAvatar;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivWeChat;

  /**
   * llApplyBottom, llApplyFailure, llApplySuccess and llFinishBottom are bound as plain
   * LinearLayout fields. The binding does not change their visibility, so which of them shows is
   * set by the layout or the caller.
   */
  @NonNull
  public final LinearLayout llApplyBottom;

  @NonNull
  public final LinearLayout llApplyFailure;

  @NonNull
  public final LinearLayout llApplySuccess;

  @NonNull
  public final LinearLayout llFinishBottom;

  @NonNull
  public final LinearLayout llTop;

  /**
   * rlApply, rlFinish and rlOtpLeft are RelativeLayout children found under the root, distinct
   * from the RelativeLayout held in rootView.
   */
  @NonNull
  public final RelativeLayout rlApply;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlOtpLeft;

  /**
   * Bound with no adapter or layout manager; a RecyclerView shows no items until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView rvTip;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  /**
   * Takes twenty-six parameters in the same order as the fields, and bind passes its locals in
   * that order. Adding a view therefore means updating the field, this signature and the call in
   * bind together.
   */
  private MineActivityResetSecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnApply, @NonNull CheckBox cbEmail, @NonNull CheckBox cbGoogleAuth,
      @NonNull CheckBox cbPhoneNum, @NonNull CheckBox cbStep1, @NonNull CheckBox cbStep2,
      @NonNull CheckBox cbStep3, @NonNull ImageView ivBaseLeft,
      @NonNull CircleImageView ivEmployeeAvatar, @NonNull ImageView ivPhone,
      @NonNull ImageView ivStatus, @NonNull ImageView ivWeChat,
      @NonNull LinearLayout llApplyBottom, @NonNull LinearLayout llApplyFailure,
      @NonNull LinearLayout llApplySuccess, @NonNull LinearLayout llFinishBottom,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlApply, @NonNull RelativeLayout rlFinish,
      @NonNull RelativeLayout rlOtpLeft, @NonNull RecyclerView rvTip,
      @NonNull TextView tvEmployeeName, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cbEmail = cbEmail;
    this.cbGoogleAuth = cbGoogleAuth;
    this.cbPhoneNum = cbPhoneNum;
    this.cbStep1 = cbStep1;
    this.cbStep2 = cbStep2;
    this.cbStep3 = cbStep3;
    this.ivBaseLeft = ivBaseLeft;
    this.ivEmployeeAvatar = ivEmployeeAvatar;
    this.ivPhone = ivPhone;
    this.ivStatus = ivStatus;
    this.ivWeChat = ivWeChat;
    this.llApplyBottom = llApplyBottom;
    this.llApplyFailure = llApplyFailure;
    this.llApplySuccess = llApplySuccess;
    this.llFinishBottom = llFinishBottom;
    this.llTop = llTop;
    this.rlApply = rlApply;
    this.rlFinish = rlFinish;
    this.rlOtpLeft = rlOtpLeft;
    this.rvTip = rvTip;
    this.tvEmployeeName = tvEmployeeName;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityResetSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityResetSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the RelativeLayout root, but attaching waits for
    // the check below. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.mine_activity_reset_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityResetSecurityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it at the first view not found. For
    // example, in a layout without rvTip and tvStep3, the lookups stop when rvTip fails, the last
    // four never run, and the message names only rvTip.
    missingId: {
      id = R.id.btnApply;
      // findViewById returns whatever type is asked for, so a view of the wrong type under this id
      // throws ClassCastException at the assignment rather than taking the missing-view path.
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cbEmail;
      CheckBox cbEmail = rootView.findViewById(id);
      if (cbEmail == null) {
        break missingId;
      }

      id = R.id.cbGoogleAuth;
      CheckBox cbGoogleAuth = rootView.findViewById(id);
      if (cbGoogleAuth == null) {
        break missingId;
      }

      id = R.id.cbPhoneNum;
      CheckBox cbPhoneNum = rootView.findViewById(id);
      if (cbPhoneNum == null) {
        break missingId;
      }

      id = R.id.cbStep1;
      CheckBox cbStep1 = rootView.findViewById(id);
      if (cbStep1 == null) {
        break missingId;
      }

      id = R.id.cbStep2;
      CheckBox cbStep2 = rootView.findViewById(id);
      if (cbStep2 == null) {
        break missingId;
      }

      id = R.id.cbStep3;
      CheckBox cbStep3 = rootView.findViewById(id);
      if (cbStep3 == null) {
        break missingId;
      }

      id = R.id.ivBaseLeft;
      ImageView ivBaseLeft = rootView.findViewById(id);
      if (ivBaseLeft == null) {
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

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivWeChat;
      ImageView ivWeChat = rootView.findViewById(id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.llApplyBottom;
      LinearLayout llApplyBottom = rootView.findViewById(id);
      if (llApplyBottom == null) {
        break missingId;
      }

      id = R.id.llApplyFailure;
      LinearLayout llApplyFailure = rootView.findViewById(id);
      if (llApplyFailure == null) {
        break missingId;
      }

      id = R.id.llApplySuccess;
      LinearLayout llApplySuccess = rootView.findViewById(id);
      if (llApplySuccess == null) {
        break missingId;
      }

      id = R.id.llFinishBottom;
      LinearLayout llFinishBottom = rootView.findViewById(id);
      if (llFinishBottom == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlApply;
      RelativeLayout rlApply = rootView.findViewById(id);
      if (rlApply == null) {
        break missingId;
      }

      id = R.id.rlFinish;
      RelativeLayout rlFinish = rootView.findViewById(id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rlOtpLeft;
      RelativeLayout rlOtpLeft = rootView.findViewById(id);
      if (rlOtpLeft == null) {
        break missingId;
      }

      id = R.id.rvTip;
      RecyclerView rvTip = rootView.findViewById(id);
      if (rvTip == null) {
        break missingId;
      }

      id = R.id.tvEmployeeName;
      TextView tvEmployeeName = rootView.findViewById(id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      // Cast to RelativeLayout; a root of another type throws ClassCastException here, even after
      // all twenty-five lookups succeeded.
      return new MineActivityResetSecurityBinding((RelativeLayout) rootView, btnApply, cbEmail,
          cbGoogleAuth, cbPhoneNum, cbStep1, cbStep2, cbStep3, ivBaseLeft, ivEmployeeAvatar, ivPhone,
          ivStatus, ivWeChat, llApplyBottom, llApplyFailure, llApplySuccess, llFinishBottom, llTop,
          rlApply, rlFinish, rlOtpLeft, rvTip, tvEmployeeName, tvStep1, tvStep2, tvStep3);
    }
    // Only the first missing id is reported, so each further missing id shows up only after the
    // one before it is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
