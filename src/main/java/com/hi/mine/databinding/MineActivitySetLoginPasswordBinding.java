/*
 * Wraps the mine_activity_set_login_password layout and exposes its one required child, the
 * MatcherEditLayout matcherPwd, next to the NestedScrollView root. inflate creates the view tree
 * and routes its root through bind, so both entry points share the same check. A missing
 * matcherPwd ends in a NullPointerException naming that id.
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

public final class MineActivitySetLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MatcherEditLayout matcherPwd;

  private MineActivitySetLoginPasswordBinding(@NonNull NestedScrollView rootView,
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
  public static MineActivitySetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_set_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySetLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.matcherPwd;
      MatcherEditLayout matcherPwd = rootView.findViewById(id);
      if (matcherPwd == null) {
        break missingId;
      }

      // Reached only when matcherPwd was found; a root that is not a NestedScrollView throws
      // ClassCastException in the cast.
      return new MineActivitySetLoginPasswordBinding((NestedScrollView) rootView, matcherPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
