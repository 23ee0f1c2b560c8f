/*
 * Holds typed references to the borrow_activity_transaction_detail layout: a LinearLayout root
 * with a title TextView and a ViewStub. inflate builds the tree and passes its root to bind. bind
 * requires both views, looks them up in a fixed order and throws naming the first missing id.
 * Inflating the stub, and keeping whatever view it produces, is left to the caller.
 */
package com.hi.borrow.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.borrow.R;

public final class BorrowActivityTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the stub itself; once the stub is inflated it removes itself from the hierarchy and
   * this field does not point to the new view, so a later bind on the same root would not find
   * recordStub and would throw.
   */
  @NonNull
  public final ViewStub recordStub;

  @NonNull
  public final TextView tvRecordTitle;

  private BorrowActivityTransactionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub recordStub, @NonNull TextView tvRecordTitle) {
    this.rootView = rootView;
    this.recordStub = recordStub;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout root, not the parent, is returned; a true
    // attachToParent with a null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.borrow_activity_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingResourceType")
  @NonNull
  public static BorrowActivityTransactionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.recordStub;
      // Checked first, so if both views are missing the error names recordStub.
      ViewStub recordStub = rootView.findViewById(id);
      if (recordStub == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle;
      TextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // both children were found.
      return new BorrowActivityTransactionDetailBinding((LinearLayout) rootView, recordStub,
          tvRecordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
