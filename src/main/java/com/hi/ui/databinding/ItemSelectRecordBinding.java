/*
 * Binds the item_select_record layout, a LinearLayout root with a single required text view,
 * tvItemSelect. bind looks up that one view and throws at once if it is absent. The inflate
 * overloads inflate the layout and pass the root to bind.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

public final class ItemSelectRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemSelect;

  private ItemSelectRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemSelect) {
    this.rootView = rootView;
    this.tvItemSelect = tvItemSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. It is added to parent afterwards only when asked, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_select_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRecordBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block. A null result leads straight to the
    // exception naming tv_item_select.
    int id = R.id.tv_item_select;
    TextView tvItemSelect = rootView.findViewById(id);
    if (tvItemSelect == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout. The cast runs only after tvItemSelect has been found.
    return new ItemSelectRecordBinding((LinearLayout) rootView, tvItemSelect);
  }
}
