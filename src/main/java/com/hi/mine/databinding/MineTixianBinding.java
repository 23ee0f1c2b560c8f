/*
 * Binds the mine_tixian layout, rooted in a NestedScrollView, to typed fields: an amount EditText,
 * a RadioGroup, nine RadioButtons and three RelativeLayouts. The inflate overloads load the layout
 * and delegate to bind. bind resolves all fourteen required views by id before constructing the
 * binding, so a returned instance never holds a null field. Any view missing from the hierarchy
 * stops construction with a NullPointerException naming that view's resource.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;

public final class MineTixianBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etTixianNum;

  @NonNull
  public final RadioButton liangqian;

  @NonNull
  public final RadioButton qita;

  /**
   * Looked up by R.id.rg_1; the field name drops the underscore, so search the layout for rg_1.
   */
  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioButton sanbai;

  @NonNull
  public final RadioButton wechat;

  @NonNull
  public final RelativeLayout wechatLayout;

  @NonNull
  public final RadioButton wubai;

  @NonNull
  public final RadioButton yibai;

  @NonNull
  public final RadioButton yinlian;

  @NonNull
  public final RelativeLayout yinlianLayout;

  @NonNull
  public final RadioButton yiqian;

  @NonNull
  public final RadioButton zhifubao;

  @NonNull
  public final RelativeLayout zhifubaoLayout;

  /**
   * Private; bind is the only caller and has already confirmed that every argument was found.
   */
  private MineTixianBinding(@NonNull NestedScrollView rootView, @NonNull EditText etTixianNum,
      @NonNull RadioButton liangqian, @NonNull RadioButton qita, @NonNull RadioGroup rg1,
      @NonNull RadioButton sanbai, @NonNull RadioButton wechat,
      @NonNull RelativeLayout wechatLayout, @NonNull RadioButton wubai, @NonNull RadioButton yibai,
      @NonNull RadioButton yinlian, @NonNull RelativeLayout yinlianLayout,
      @NonNull RadioButton yiqian, @NonNull RadioButton zhifubao,
      @NonNull RelativeLayout zhifubaoLayout) {
    this.rootView = rootView;
    this.etTixianNum = etTixianNum;
    this.liangqian = liangqian;
    this.qita = qita;
    this.rg1 = rg1;
    this.sanbai = sanbai;
    this.wechat = wechat;
    this.wechatLayout = wechatLayout;
    this.wubai = wubai;
    this.yibai = yibai;
    this.yinlian = yinlian;
    this.yinlianLayout = yinlianLayout;
    this.yiqian = yiqian;
    this.zhifubao = zhifubao;
    this.zhifubaoLayout = zhifubaoLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only contributes layout parameters. addView below
    // attaches the view when asked, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.mine_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTixianBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; when a lookup fails it still holds that id for the error
    // message.
    int id;
    // Lookups run in a fixed order and the first null exits the block. For example, if rg_1 is
    // absent, liangqian and qita have already been found but id is R.id.rg_1. sanbai and the later
    // views are never searched, and the throw below reports rg_1.
    missingId: {
      id = R.id.et_tixian_num;
      EditText etTixianNum = rootView.findViewById(id);
      if (etTixianNum == null) {
        break missingId;
      }

      id = R.id.liangqian;
      RadioButton liangqian = rootView.findViewById(id);
      if (liangqian == null) {
        break missingId;
      }

      id = R.id.qita;
      RadioButton qita = rootView.findViewById(id);
      if (qita == null) {
        break missingId;
      }

      id = R.id.rg_1;
      RadioGroup rg1 = rootView.findViewById(id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.sanbai;
      RadioButton sanbai = rootView.findViewById(id);
      if (sanbai == null) {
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

      id = R.id.wubai;
      RadioButton wubai = rootView.findViewById(id);
      if (wubai == null) {
        break missingId;
      }

      id = R.id.yibai;
      RadioButton yibai = rootView.findViewById(id);
      if (yibai == null) {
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

      id = R.id.yiqian;
      RadioButton yiqian = rootView.findViewById(id);
      if (yiqian == null) {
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

      // The cast assumes the root of mine_tixian is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new MineTixianBinding((NestedScrollView) rootView, etTixianNum, liangqian, qita, rg1,
          sanbai, wechat, wechatLayout, wubai, yibai, yinlian, yinlianLayout, yiqian, zhifubao,
          zhifubaoLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
