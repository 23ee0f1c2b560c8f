/*
 * Binds the single button of the mine_activity_test_ws layout, whose root is a LinearLayout;
 * inflate builds the tree and passes it to bind, which returns a binding holding btnWs or throws
 * when that id is not found.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;

public final class MineActivityTestWsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWs;

  private MineActivityTestWsBinding(@NonNull LinearLayout rootView, @NonNull Button btnWs) {
    this.rootView = rootView;
    this.btnWs = btnWs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityTestWsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityTestWsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_test_ws, parent, false);
    // attachToParent true requires a non-null parent; the inflater itself never attaches, so the
    // root stays the inflated LinearLayout rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityTestWsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one lookup, so a break here always reports R.id.btnWs.
    missingId: {
      id = R.id.btnWs;
      Button btnWs = rootView.findViewById(id);
      if (btnWs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // btnWs was found.
      return new MineActivityTestWsBinding((LinearLayout) rootView, btnWs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
