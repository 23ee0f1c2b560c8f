/*
 * Holds typed references to 17 child views of layout mine_fragment_main, plus its LinearLayout
 * root. inflate loads the layout and passes the root to bind. bind finds each child by id in field
 * order and builds the binding through the private constructor. If any child is not found, bind
 * throws a NullPointerException naming the first missing id instead of returning a partial
 * binding. Three fields are typed only as View, so any widget class under those ids is accepted.
 */
package com.hi.mine.databinding;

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

import com.hi.mine.R;

public final class MineFragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * beikeNum is the only field whose name keeps an id's snake-case split as camel case without a
   * type prefix. Its id is R.id.beike_num.
   */
  @NonNull
  public final TextView beikeNum;

  /**
   * homeStatusBar, ivCheckInAlert and ivMsgAlert are plain View fields. Their lookups can never
   * fail on class, only on absence.
   */
  @NonNull
  public final View homeStatusBar;

  @NonNull
  public final ImageView homeTopIv1;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final View ivCheckInAlert;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final View ivMsgAlert;

  @NonNull
  public final ImageView ivShell;

  @NonNull
  public final ImageView ivTouxiang;

  @NonNull
  public final LinearLayout llMineTop;

  /**
   * rlAlertMsg and rlMineTopLine must be RelativeLayout in the layout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlAlertMsg;

  @NonNull
  public final RelativeLayout rlMineTopLine;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBeanNum;

  @NonNull
  public final TextView tvCert;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZhenzhu;

  /**
   * Private, so bind is the only caller. Arguments arrive in the field order that bind uses.
   */
  private MineFragmentMainBinding(@NonNull LinearLayout rootView, @NonNull TextView beikeNum,
      @NonNull View homeStatusBar, @NonNull ImageView homeTopIv1, @NonNull ImageView ivCheckIn,
      @NonNull View ivCheckInAlert, @NonNull ImageView ivMsg, @NonNull View ivMsgAlert,
      @NonNull ImageView ivShell, @NonNull ImageView ivTouxiang, @NonNull LinearLayout llMineTop,
      @NonNull RelativeLayout rlAlertMsg, @NonNull RelativeLayout rlMineTopLine,
      @NonNull TextView tvAlipay, @NonNull TextView tvBeanNum, @NonNull TextView tvCert,
      @NonNull TextView tvName, @NonNull TextView tvZhenzhu) {
    this.rootView = rootView;
    this.beikeNum = beikeNum;
    this.homeStatusBar = homeStatusBar;
    this.homeTopIv1 = homeTopIv1;
    this.ivCheckIn = ivCheckIn;
    this.ivCheckInAlert = ivCheckInAlert;
    this.ivMsg = ivMsg;
    this.ivMsgAlert = ivMsgAlert;
    this.ivShell = ivShell;
    this.ivTouxiang = ivTouxiang;
    this.llMineTop = llMineTop;
    this.rlAlertMsg = rlAlertMsg;
    this.rlMineTopLine = rlMineTopLine;
    this.tvAlipay = tvAlipay;
    this.tvBeanNum = tvBeanNum;
    this.tvCert = tvCert;
    this.tvName = tvName;
    this.tvZhenzhu = tvZhenzhu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are ignored and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs rather
    // than the parent. With attachToParent true the parent must be non-null, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.mine_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run from beike_num to tv_zhenzhu. The first null result breaks out, so only the
    // earliest missing id is reported, even when several are absent.
    missingId: {
      id = R.id.beike_num;
      TextView beikeNum = rootView.findViewById(id);
      if (beikeNum == null) {
        break missingId;
      }

      id = R.id.homeStatusBar;
      // The View type accepts whatever widget sits under this id, so only a null result stops
      // binding here.
      View homeStatusBar = rootView.findViewById(id);
      if (homeStatusBar == null) {
        break missingId;
      }

      id = R.id.home_top_iv_1;
      ImageView homeTopIv1 = rootView.findViewById(id);
      if (homeTopIv1 == null) {
        break missingId;
      }

      id = R.id.ivCheckIn;
      // The generic findViewById result is cast to ImageView on assignment. Any other view class
      // under ivCheckIn throws ClassCastException.
      ImageView ivCheckIn = rootView.findViewById(id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.ivCheckInAlert;
      View ivCheckInAlert = rootView.findViewById(id);
      if (ivCheckInAlert == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivMsgAlert;
      View ivMsgAlert = rootView.findViewById(id);
      if (ivMsgAlert == null) {
        break missingId;
      }

      id = R.id.iv_shell;
      ImageView ivShell = rootView.findViewById(id);
      if (ivShell == null) {
        break missingId;
      }

      id = R.id.iv_touxiang;
      ImageView ivTouxiang = rootView.findViewById(id);
      if (ivTouxiang == null) {
        break missingId;
      }

      id = R.id.ll_mine_top;
      LinearLayout llMineTop = rootView.findViewById(id);
      if (llMineTop == null) {
        break missingId;
      }

      id = R.id.rl_alert_msg;
      RelativeLayout rlAlertMsg = rootView.findViewById(id);
      if (rlAlertMsg == null) {
        break missingId;
      }

      id = R.id.rl_mine_top_line;
      RelativeLayout rlMineTopLine = rootView.findViewById(id);
      if (rlMineTopLine == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_bean_num;
      TextView tvBeanNum = rootView.findViewById(id);
      if (tvBeanNum == null) {
        break missingId;
      }

      id = R.id.tv_cert;
      TextView tvCert = rootView.findViewById(id);
      if (tvCert == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zhenzhu;
      TextView tvZhenzhu = rootView.findViewById(id);
      if (tvZhenzhu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown here.
      return new MineFragmentMainBinding((LinearLayout) rootView, beikeNum, homeStatusBar,
          homeTopIv1, ivCheckIn, ivCheckInAlert, ivMsg, ivMsgAlert, ivShell, ivTouxiang,
          llMineTop, rlAlertMsg, rlMineTopLine, tvAlipay, tvBeanNum, tvCert, tvName, tvZhenzhu);
    }
    // id still holds the constant whose lookup returned null, and getResourceName turns it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
