/*
 * Binds the footer layout: inflate builds it from its layout resource, and bind looks up its
 * single text child, giving fixed, non-null view references. The root and the llFooter field are
 * the same LinearLayout object, so either one can be used to reach the footer container.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.balance.R;

public final class BalanceLayoutFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView tvFooter;

  private BalanceLayoutFooterBinding(@NonNull LinearLayout rootView,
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
  public static BalanceLayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceLayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. When attachToParent is true, parent must be non-null for
    // addView to succeed.
    View root = inflater.inflate(R.layout.balance_layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceLayoutFooterBinding bind(@NonNull View rootView) {
    // The root layout itself is the footer container.
    LinearLayout llFooter = (LinearLayout) rootView;

    int id;
    missingId: {
      // Only tvFooter is searched for. If it is absent, its resource name goes into the thrown
      // exception.
      id = R.id.tvFooter;
      TextView tvFooter = (TextView) rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      // The root is cast again, but it is the same object as llFooter. A root that is not a
      // LinearLayout has therefore already failed at the earlier cast.
      return new BalanceLayoutFooterBinding((LinearLayout) rootView, llFooter, tvFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
