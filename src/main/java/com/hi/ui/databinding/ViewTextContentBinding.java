/*
 * Binds the view_text_content layout, a RelativeLayout root with two text views under the
 * tv_text_lr_left and tv_text_lr_right IDs, to a holder with typed fields. The inflate overloads
 * build the tree and pass it to bind. bind resolves both views and throws naming whichever one is
 * missing first.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

public final class ViewTextContentBinding
    implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTextLrLeft;

  @NonNull
  public final TextView tvTextLrRight;

  private ViewTextContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTextLrLeft,
      @NonNull TextView tvTextLrRight) {
    this.rootView = rootView;
    this.tvTextLrLeft = tvTextLrLeft;
    this.tvTextLrRight = tvTextLrRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means bind always sees the layout root. The addView call below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_lr_left;
      TextView tvTextLrLeft = rootView.findViewById(id);
      if (tvTextLrLeft == null) {
        break missingId;
      }

      id = R.id.tv_text_lr_right;
      TextView tvTextLrRight = rootView.findViewById(id);
      if (tvTextLrRight == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. The cast requires the root to be a
      // RelativeLayout; otherwise it throws ClassCastException.
      return new ViewTextContentBinding((RelativeLayout) rootView, tvTextLrLeft, tvTextLrRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
