/*
 * Binds the mine_pay layout, whose root is a NestedScrollView, to typed fields: an amount
 * EditText, two TextViews and three RadioButton/RelativeLayout pairs. Callers either inflate,
 * which loads the layout and delegates to bind, or call bind on a root that is already inflated.
 * bind looks up each required id in a fixed order and either returns a fully populated binding or
 * throws, so no field is left null.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;

public final class MinePayBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etPayZhuNum;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayMoneyValue;

  @NonNull
  public final RadioButton wechat;

  @NonNull
  public final RelativeLayout wechatLayout;

  @NonNull
  public final RadioButton yinlian;

  @NonNull
  public final RelativeLayout yinlianLayout;

  @NonNull
  public final RadioButton zhifubao;

  @NonNull
  public final RelativeLayout zhifubaoLayout;

  /**
   * Private, so instances only come from bind, which has already checked that every view is
   * present.
   */
  private MinePayBinding(@NonNull NestedScrollView rootView, @NonNull EditText etPayZhuNum,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayMoneyValue,
      @NonNull RadioButton wechat, @NonNull RelativeLayout wechatLayout,
      @NonNull RadioButton yinlian, @NonNull RelativeLayout yinlianLayout,
      @NonNull RadioButton zhifubao, @NonNull RelativeLayout zhifubaoLayout) {
    this.rootView = rootView;
    this.etPayZhuNum = etPayZhuNum;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoneyValue = tvPayMoneyValue;
    this.wechat = wechat;
    this.wechatLayout = wechatLayout;
    this.yinlian = yinlian;
    this.yinlianLayout = yinlianLayout;
    this.zhifubao = zhifubao;
    this.zhifubaoLayout = zhifubaoLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. Attachment is done explicitly
    // below when requested, and either way bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.mine_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePayBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the view that was not found.
    int id;
    // Any null lookup breaks out of this block and skips the constructor call. For example, if
    // tv_pay_money is absent, id still equals R.id.tv_pay_money and the lookups after it never
    // run.
    missingId: {
      id = R.id.et_pay_zhu_num;
      EditText etPayZhuNum = rootView.findViewById(id);
      if (etPayZhuNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_money_value;
      TextView tvPayMoneyValue = rootView.findViewById(id);
      if (tvPayMoneyValue == null) {
        break missingId;
      }

      id = R.id.wechat;
      RadioButton wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_layout;
      RelativeLayout wechatLayout = rootView.findViewById(id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.yinlian;
      RadioButton yinlian = rootView.findViewById(id);
      if (yinlian == null) {
        break missingId;
      }

      id = R.id.yinlian_layout;
      RelativeLayout yinlianLayout = rootView.findViewById(id);
      if (yinlianLayout == null) {
        break missingId;
      }

      id = R.id.zhifubao;
      RadioButton zhifubao = rootView.findViewById(id);
      if (zhifubao == null) {
        break missingId;
      }

      id = R.id.zhifubao_layout;
      RelativeLayout zhifubaoLayout = rootView.findViewById(id);
      if (zhifubaoLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; a different root type raises
      // ClassCastException.
      return new MinePayBinding((NestedScrollView) rootView, etPayZhuNum, tvPayMoney,
          tvPayMoneyValue, wechat, wechatLayout, yinlian, yinlianLayout, zhifubao, zhifubaoLayout);
    }
    // Converts the failing numeric id into its full resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
