/*
 * Holds typed references to the views of the haidou_fragment_rmb layout, so calling code reaches
 * them as fields instead of repeating lookups. Instances come from bind. A caller can pass bind a
 * tree that is already inflated, or use an inflate overload, which builds the tree and hands its
 * root to bind. bind resolves every required id under the root before the private constructor
 * runs, so an instance exists only when each view was found.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

public final class HaidouFragmentRmbBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its type matches the cast in bind, so the layout's
   * top element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clQitaContent;

  @NonNull
  public final EditText etTixianNum;

  @NonNull
  public final RadioButton qita;

  /**
   * A RadioGroup keeps at most one of its direct RadioButton children checked; which of the
   * buttons held here sit under rg1 is set by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioButton sanshi;

  @NonNull
  public final TextView tvHaidouShow;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final RadioButton wechat;

  @NonNull
  public final RelativeLayout wechatLayout;

  @NonNull
  public final RadioButton wushi;

  @NonNull
  public final RadioButton yibai;

  @NonNull
  public final RadioButton zhifubao;

  @NonNull
  public final RelativeLayout zhifubaoLayout;

  /**
   * Private so that bind is the only caller; bind reaches it only after every lookup returned a
   * view, which is what keeps the non-null annotations on the fields true.
   */
  private HaidouFragmentRmbBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clQitaContent, @NonNull EditText etTixianNum,
      @NonNull RadioButton qita, @NonNull RadioGroup rg1, @NonNull RadioButton sanshi,
      @NonNull TextView tvHaidouShow, @NonNull TextView tvSubmit, @NonNull View viewDivider1,
      @NonNull View viewDivider2, @NonNull RadioButton wechat, @NonNull RelativeLayout wechatLayout,
      @NonNull RadioButton wushi, @NonNull RadioButton yibai, @NonNull RadioButton zhifubao,
      @NonNull RelativeLayout zhifubaoLayout) {
    this.rootView = rootView;
    this.clQitaContent = clQitaContent;
    this.etTixianNum = etTixianNum;
    this.qita = qita;
    this.rg1 = rg1;
    this.sanshi = sanshi;
    this.tvHaidouShow = tvHaidouShow;
    this.tvSubmit = tvSubmit;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.wechat = wechat;
    this.wechatLayout = wechatLayout;
    this.wushi = wushi;
    this.yibai = yibai;
    this.zhifubao = zhifubao;
    this.zhifubaoLayout = zhifubaoLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the layout
   * attributes on the top element are ignored.
   */
  @NonNull
  public static HaidouFragmentRmbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaidouFragmentRmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater returns the parent instead of the
    // new tree, and bind needs the tree's own root. A non-null parent still lets the root's layout
    // attributes be read.
    View root = inflater.inflate(R.layout.haidou_fragment_rmb, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaidouFragmentRmbBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup jumps past the end of this labeled block with id still set to the view
    // being sought, so leaving the block without returning always means failure. For example, if
    // every view before tv_submit is found but tv_submit is not, id holds tv_submit's id when the
    // message is built.
    missingId: {
      id = R.id.cl_qita_content;
      ConstraintLayout clQitaContent = rootView.findViewById(id);
      if (clQitaContent == null) {
        break missingId;
      }

      id = R.id.et_tixian_num;
      EditText etTixianNum = rootView.findViewById(id);
      if (etTixianNum == null) {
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

      id = R.id.sanshi;
      RadioButton sanshi = rootView.findViewById(id);
      if (sanshi == null) {
        break missingId;
      }

      id = R.id.tv_haidou_show;
      TextView tvHaidouShow = rootView.findViewById(id);
      if (tvHaidouShow == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = rootView.findViewById(id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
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

      id = R.id.wushi;
      RadioButton wushi = rootView.findViewById(id);
      if (wushi == null) {
        break missingId;
      }

      id = R.id.yibai;
      RadioButton yibai = rootView.findViewById(id);
      if (yibai == null) {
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

      // The cast needs rootView to be a NestedScrollView; it runs only after all lookups succeed,
      // so a root of another type with every child present raises ClassCastException rather than
      // the missing-view error.
      return new HaidouFragmentRmbBinding((NestedScrollView) rootView, clQitaContent, etTixianNum,
          qita, rg1, sanshi, tvHaidouShow, tvSubmit, viewDivider1, viewDivider2, wechat,
          wechatLayout, wushi, yibai, zhifubao, zhifubaoLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at a layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
