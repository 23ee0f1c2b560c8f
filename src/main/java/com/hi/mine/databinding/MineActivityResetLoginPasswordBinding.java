/*
 * Wraps the mine_activity_reset_login_password layout, whose NestedScrollView root holds one
 * required MatcherEditLayout, matcherPwd. inflate builds the tree and passes the root to bind.
 * bind returns a binding only when matcherPwd is found and otherwise throws a NullPointerException
 * naming its id.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;
import com.hi.ui.MatcherEditLayout;

public final class MineActivityResetLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MatcherEditLayout matcherPwd;

  private MineActivityResetLoginPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull MatcherEditLayout matcherPwd) {
    this.rootView = rootView;
    this.matcherPwd = matcherPwd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityResetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityResetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches. Attaching is done
    // below when attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.mine_activity_reset_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityResetLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.matcherPwd;
      MatcherEditLayout matcherPwd = rootView.findViewById(id);
      if (matcherPwd == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with ClassCastException.
      return new MineActivityResetLoginPasswordBinding((NestedScrollView) rootView, matcherPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
