/*
 * Gives typed access to a layout whose root view is itself a MarqueeTextView. The inflate
 * overloads load R.layout.mine_layout_safe_tip and pass the root to bind, which builds the
 * binding.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.mine.R;
import com.hi.ui.MarqueeTextView;

public final class MineLayoutSafeTipBinding implements ViewBinding {
  @NonNull
  private final MarqueeTextView rootView;

  @NonNull
  public final MarqueeTextView tvSafeTip;

  private MineLayoutSafeTipBinding(@NonNull MarqueeTextView rootView,
      @NonNull MarqueeTextView tvSafeTip) {
    this.rootView = rootView;
    this.tvSafeTip = tvSafeTip;
  }

  @Override
  @NonNull
  public MarqueeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutSafeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutSafeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. Attaching
    // is done explicitly below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.mine_layout_safe_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutSafeTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvSafeTip are the same view object. A root of any other type fails here with
    // ClassCastException.
    MarqueeTextView tvSafeTip = (MarqueeTextView) rootView;

    return new MineLayoutSafeTipBinding((MarqueeTextView) rootView, tvSafeTip);
  }
}
