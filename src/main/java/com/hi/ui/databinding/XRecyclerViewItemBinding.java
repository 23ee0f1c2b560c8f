/*
 * Binds the x_recycler_view_item layout, whose root is a SwipeMenuLayout, to a holder exposing a
 * content frame and left and right SwipeMenuView menus. The inflate overloads build the tree and
 * delegate to bind. bind looks up the three children in order and throws naming the first one that
 * is missing.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeMenuView;

public final class XRecyclerViewItemBinding
    implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout swipeContent;

  @NonNull
  public final SwipeMenuView swipeLeft;

  @NonNull
  public final SwipeMenuView swipeRight;

  private XRecyclerViewItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout swipeContent, @NonNull SwipeMenuView swipeLeft,
      @NonNull SwipeMenuView swipeRight) {
    this.rootView = rootView;
    this.swipeContent = swipeContent;
    this.swipeLeft = swipeLeft;
    this.swipeRight = swipeRight;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, so bind receives the SwipeMenuLayout itself.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.x_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XRecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipe_content;
      FrameLayout swipeContent = rootView.findViewById(id);
      if (swipeContent == null) {
        break missingId;
      }

      // All three views are required. If swipe_content is found but swipe_left is not, the
      // exception names swipe_left and swipe_right is never looked up.
      id = R.id.swipe_left;
      SwipeMenuView swipeLeft = rootView.findViewById(id);
      if (swipeLeft == null) {
        break missingId;
      }

      id = R.id.swipe_right;
      SwipeMenuView swipeRight = rootView.findViewById(id);
      if (swipeRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SwipeMenuLayout; any other root makes bind throw
      // ClassCastException.
      return new XRecyclerViewItemBinding((SwipeMenuLayout) rootView, swipeContent, swipeLeft,
          swipeRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
