/*
 * Binds the view_item layout, a RelativeLayout root with an arrow image and two text views, to a
 * holder with typed fields. The inflate overloads build the tree and pass its root to bind. bind
 * looks the three children up in a fixed order and throws on the first missing one, naming its
 * resource.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

public final class ViewItemBinding
    implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemClickimgArrow;

  @NonNull
  public final TextView tvItemClickimgDes;

  @NonNull
  public final TextView tvItemClickimgName;

  private ViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemClickimgArrow, @NonNull TextView tvItemClickimgDes,
      @NonNull TextView tvItemClickimgName) {
    this.rootView = rootView;
    this.ivItemClickimgArrow = ivItemClickimgArrow;
    this.tvItemClickimgDes = tvItemClickimgDes;
    this.tvItemClickimgName = tvItemClickimgName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root. A given parent only
    // lends layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_itemClickimg_arrow;
      ImageView ivItemClickimgArrow = rootView.findViewById(id);
      if (ivItemClickimgArrow == null) {
        break missingId;
      }

      // Lookups run arrow, then description, then name. If the arrow is found but the description
      // is not, the throw reports tv_itemClickimg_des and the name is never searched.
      id = R.id.tv_itemClickimg_des;
      TextView tvItemClickimgDes = rootView.findViewById(id);
      if (tvItemClickimgDes == null) {
        break missingId;
      }

      id = R.id.tv_itemClickimg_name;
      TextView tvItemClickimgName = rootView.findViewById(id);
      if (tvItemClickimgName == null) {
        break missingId;
      }

      return new ViewItemBinding((RelativeLayout) rootView, ivItemClickimgArrow, tvItemClickimgDes,
          tvItemClickimgName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
