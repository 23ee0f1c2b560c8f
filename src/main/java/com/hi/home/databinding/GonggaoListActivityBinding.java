/*
 * Gives typed access to the RecyclerView of gonggao_list_activity. Both inflate methods end in
 * bind. Bind looks the view up by id and either wraps it with the LinearLayout root in a binding
 * or throws, naming the missing id.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

/**
 * Holds the notice list RecyclerView of gonggao_list_activity on a LinearLayout root.
 */
public final class GonggaoListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * Private so that only bind can create an instance, which guarantees the fields were checked for
   * null first.
   */
  private GonggaoListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GonggaoListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GonggaoListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gonggao_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GonggaoListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single required view, the labeled block holds one check, and a missing rv_record
    // always yields the message for that id.
    missingId: {
      id = R.id.rv_record;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new GonggaoListActivityBinding((LinearLayout) rootView, rvRecord);
    }
    // getResourceName can itself throw Resources.NotFoundException for an unknown id, but here id
    // always comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
