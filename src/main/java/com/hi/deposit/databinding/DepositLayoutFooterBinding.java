/*
 * Wraps the footer layout so callers reach its views through typed fields instead of repeated
 * lookups. Both inflate overloads end in bind, which casts the root to LinearLayout, finds the one
 * required text child by id and builds the instance; if that child is missing, bind throws
 * NullPointerException naming its id.
 */
package com.hi.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.deposit.R;

public final class DepositLayoutFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView tvFooter;

  private DepositLayoutFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFooter, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    // llFooter and rootView are the same object, because bind passes the cast root for both.
    this.llFooter = llFooter;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositLayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositLayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; addView attaches when
    // asked, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.deposit_layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositLayoutFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout llFooter = (LinearLayout) rootView;

    int id;
    // On a failed lookup the break leaves id holding the id that failed, and the code after the
    // block turns it into the error message.
    missingId: {
      id = R.id.tvFooter;
      TextView tvFooter = rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      return new DepositLayoutFooterBinding((LinearLayout) rootView, llFooter, tvFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
