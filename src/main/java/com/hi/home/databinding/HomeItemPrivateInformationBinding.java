/*
 * Binds the home_item_private_information layout: a ConstraintLayout root with a circular image, a
 * plain divider view and a title. inflate produces the tree and passes it to bind. bind finds the
 * three children in order and throws with the first missing one's resource name. The returned
 * instance holds only views that were found.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeItemPrivateInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  private HomeItemPrivateInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivImg, @NonNull View line, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemPrivateInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so the root can be bound. A true attachToParent with a null
   * parent throws from addView.
   */
  @NonNull
  public static HomeItemPrivateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_private_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemPrivateInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup result is assigned to a CircleImageView local, so a view with this ID but
      // another type throws ClassCastException instead of breaking out.
      id = R.id.ivImg;
      CircleImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Typed as plain View, so any view with this ID is accepted.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeItemPrivateInformationBinding((ConstraintLayout) rootView, ivImg, line,
          tvTitle);
    }
    // id names the failed lookup, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
