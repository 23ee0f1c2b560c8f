/*
 * Binds the sell record layout, R.layout.asset_layout_record_almighty_sell_coin, to typed fields
 * for its LinearLayout root, one LinearLayout child and seven TextViews. inflate expands the
 * layout, optionally attaches it, and passes the root to bind. bind finds the eight children by id
 * within the root's subtree in a fixed order, and throws at the first id that is absent. Callers
 * then set text on the fields and add getRoot wherever the record is shown.
 */
package com.hi.asset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.asset.R;

/**
 * <pre>
 *    desc   : 全能币 卖出
 * </pre>
 */
public final class AssetLayoutRecordAlmightySellCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvSellAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private AssetLayoutRecordAlmightySellCoinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIncome, @NonNull TextView tvAmount, @NonNull TextView tvFee,
      @NonNull TextView tvFinalPrice, @NonNull TextView tvMemo, @NonNull TextView tvSellAmount,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llIncome = llIncome;
    this.tvAmount = tvAmount;
    this.tvFee = tvFee;
    this.tvFinalPrice = tvFinalPrice;
    this.tvMemo = tvMemo;
    this.tvSellAmount = tvSellAmount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetLayoutRecordAlmightySellCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout attributes from XML are not
    // applied until the caller adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetLayoutRecordAlmightySellCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.asset_layout_record_almighty_sell_coin, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetLayoutRecordAlmightySellCoinBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id is written before each lookup; on a break it holds the id that returned null, so the
    // message names the first missing view in this order.
    missingId: {
      id = R.id.llIncome;
      LinearLayout llIncome = rootView.findViewById(id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFinalPrice;
      TextView tvFinalPrice = rootView.findViewById(id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvMemo;
      TextView tvMemo = rootView.findViewById(id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tvSellAmount;
      TextView tvSellAmount = rootView.findViewById(id);
      if (tvSellAmount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException at this cast.
      return new AssetLayoutRecordAlmightySellCoinBinding((LinearLayout) rootView, llIncome,
          tvAmount, tvFee, tvFinalPrice, tvMemo, tvSellAmount, tvStatus, tvTime);
    }
    // Resolves the missing id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
