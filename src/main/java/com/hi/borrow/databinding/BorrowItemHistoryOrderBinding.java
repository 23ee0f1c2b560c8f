/*
 * Keeps typed references to the views of the borrow_item_history_order layout, whose root is a
 * ConstraintLayout. Both inflate methods delegate to bind, which looks up seven child views in
 * field order and builds the object only when all are present. Two of them, line and
 * viewPlaceHolder, are kept as plain View.
 */
package com.hi.borrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.borrow.R;

public final class BorrowItemHistoryOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * Plain View, so bind keeps the lookup result without a cast and accepts any view class carrying
   * this ID; only its absence fails.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View viewPlaceHolder;

  private BorrowItemHistoryOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCurrency, @NonNull View line,
      @NonNull TextView tvAmount, @NonNull TextView tvCurrency, @NonNull TextView tvDate,
      @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCurrency = ivCurrency;
    this.line = line;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false; when attachToParent is true the root is added
   * afterwards, so a null parent is then not allowed.
   */
  @NonNull
  public static BorrowItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.borrow_item_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowItemHistoryOrderBinding bind(@NonNull View rootView) {
    // Records the ID under lookup; lookups stop at the first miss. If ivCurrency and tvDate were
    // both absent, the exception would name only ivCurrency.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = (ImageView) rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = (TextView) rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.viewPlaceHolder;
      View viewPlaceHolder = rootView.findViewById(id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when the passed view is of
      // another class.
      return new BorrowItemHistoryOrderBinding((ConstraintLayout) rootView, ivArrow, ivCurrency,
          line, tvAmount, tvCurrency, tvDate, viewPlaceHolder);
    }
    // The full resource name of the first missing ID is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
