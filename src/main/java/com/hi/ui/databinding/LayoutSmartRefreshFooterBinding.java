/*
 * Binds a refresh-footer layout whose arrow, progress and title views are inflated straight into a
 * parent supplied by the caller. This inflate always attaches and then binds the parent itself, so
 * getRoot returns that parent rather than a view from the layout. bind accepts any View as root
 * and casts nothing, needing only the three ids somewhere beneath it.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

import java.util.Objects;

public final class LayoutSmartRefreshFooterBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever container the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final ImageView srlClassicsProgress;

  @NonNull
  public final TextView srlClassicsTitle;

  private LayoutSmartRefreshFooterBinding(@NonNull View rootView,
      @NonNull ImageView srlClassicsArrow, @NonNull ImageView srlClassicsProgress,
      @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming parent instead of failing deeper in inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated content to that
    // parent.
    inflater.inflate(R.layout.layout_smart_refresh_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSmartRefreshFooterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.srl_classics_arrow;
      ImageView srlClassicsArrow = rootView.findViewById(id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = rootView.findViewById(id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = rootView.findViewById(id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      // The root is stored as given, with no cast, so any container type works.
      return new LayoutSmartRefreshFooterBinding(rootView, srlClassicsArrow, srlClassicsProgress,
          srlClassicsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
