/*
 * Binds the borrow_layout_footer layout, whose root is a LinearLayout. The root is exposed twice,
 * privately as rootView and publicly as llFooter, alongside the child tvFooter. Only tvFooter is
 * looked up by ID.
 */
package com.hi.borrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.borrow.R;

public final class BorrowLayoutFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView tvFooter;

  private BorrowLayoutFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFooter, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.llFooter = llFooter;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowLayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params and adds the root itself when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static BorrowLayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.borrow_layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowLayoutFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llFooter is the root itself cast, not a child lookup, so it can never be missing and no ID
      // is recorded for it. Only tvFooter can reach the exception.
      LinearLayout llFooter = (LinearLayout) rootView;

      id = R.id.tvFooter;
      TextView tvFooter = (TextView) rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      return new BorrowLayoutFooterBinding((LinearLayout) rootView, llFooter, tvFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
