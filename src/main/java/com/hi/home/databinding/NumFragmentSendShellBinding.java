/*
 * Gives typed access to three input fields and one action text of num_fragment_send_shell. Both
 * inflate methods create the tree and pass it to bind. Bind looks the four views up by id in a
 * fixed order, stops at the first missing one and throws with its name. Otherwise it returns a
 * binding whose final fields all point into that tree, and getRoot returns the LinearLayout at the
 * top.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

/**
 * Holds the recipient, amount and price fields and the send button of num_fragment_send_shell on a
 * LinearLayout root.
 */
public final class NumFragmentSendShellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers read the three EditText fields through getText, and the binding itself never reads or
   * validates their content.
   */
  @NonNull
  public final EditText etBuyId;

  @NonNull
  public final EditText etBuyNum;

  @NonNull
  public final EditText etBuyPrice;

  @NonNull
  public final TextView tvSellOut;

  private NumFragmentSendShellBinding(@NonNull LinearLayout rootView, @NonNull EditText etBuyId,
      @NonNull EditText etBuyNum, @NonNull EditText etBuyPrice, @NonNull TextView tvSellOut) {
    this.rootView = rootView;
    this.etBuyId = etBuyId;
    this.etBuyNum = etBuyNum;
    this.etBuyPrice = etBuyPrice;
    this.tvSellOut = tvSellOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumFragmentSendShellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumFragmentSendShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.num_fragment_send_shell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumFragmentSendShellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go id, amount, price, then the send text. If amount and price are both missing, the
    // block breaks at et_buy_num and price is never searched.
    missingId: {
      id = R.id.et_buy_id;
      EditText etBuyId = rootView.findViewById(id);
      if (etBuyId == null) {
        break missingId;
      }

      id = R.id.et_buy_num;
      EditText etBuyNum = rootView.findViewById(id);
      if (etBuyNum == null) {
        break missingId;
      }

      id = R.id.et_buy_price;
      EditText etBuyPrice = rootView.findViewById(id);
      if (etBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_out;
      TextView tvSellOut = rootView.findViewById(id);
      if (tvSellOut == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new NumFragmentSendShellBinding((LinearLayout) rootView, etBuyId, etBuyNum, etBuyPrice,
          tvSellOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
