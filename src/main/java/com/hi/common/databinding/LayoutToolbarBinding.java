/*
 * Binds the toolbar layout, whose root is a Toolbar, to typed fields. The root is exposed both as
 * getRoot() and as tbMain, and the title is a FakeBoldTextView found by id. The inflate overloads
 * inflate detached, optionally attach to parent, and call bind. bind casts the root and then looks
 * up the title. If the title is missing, bind throws, so a returned binding always has both views
 * set.
 */
package com.hi.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.hi.common.R;
import com.hi.ui.bold.FakeBoldTextView;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar tbMain;

  @NonNull
  public final FakeBoldTextView tvMainTitle;

  private LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar tbMain,
      @NonNull FakeBoldTextView tvMainTitle) {
    this.rootView = rootView;
    this.tbMain = tbMain;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation yields the Toolbar root, which bind casts directly.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    missingId: {
      // tbMain is the root itself. The cast runs before the title lookup, so a root that is not a
      // Toolbar throws a ClassCastException before the missing-view check.
      Toolbar tbMain = (Toolbar) rootView;

      id = R.id.tvMainTitle;
      // The result of findViewById is inferred as FakeBoldTextView. A view with this id but of
      // another class throws a ClassCastException on assignment instead of reaching the null
      // check.
      FakeBoldTextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((Toolbar) rootView, tbMain, tvMainTitle);
    }
    // Only tvMainTitle can fail here, so it is the id named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
