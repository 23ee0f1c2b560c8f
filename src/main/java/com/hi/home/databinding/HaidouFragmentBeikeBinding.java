/*
 * Gives typed access to the amount field, preview text and submit text of haidou_fragment_beike.
 * The inflate methods build that tree and call bind. Bind finds the three views by id in order,
 * stores them in final fields and returns the binding, while a missing view raises an exception
 * instead. getRoot returns the LinearLayout at the top for the caller to show.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

/**
 * Holds the shell amount field, the sea-bean preview and the submit button of
 * haidou_fragment_beike on a LinearLayout root.
 */
public final class HaidouFragmentBeikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so callers read input through getText without a cast.
   */
  @NonNull
  public final EditText etBeikeNum;

  @NonNull
  public final TextView tvHaidouShow;

  @NonNull
  public final TextView tvSubmit;

  private HaidouFragmentBeikeBinding(@NonNull LinearLayout rootView, @NonNull EditText etBeikeNum,
      @NonNull TextView tvHaidouShow, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etBeikeNum = etBeikeNum;
    this.tvHaidouShow = tvHaidouShow;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HaidouFragmentBeikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaidouFragmentBeikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps root pointing at the
    // layout's top view, which bind needs for the cast.
    View root = inflater.inflate(R.layout.haidou_fragment_beike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaidouFragmentBeikeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is field, preview, submit. With the preview and submit both missing, id is
    // R.id.tv_haidou_show at the break, and that is the name reported.
    missingId: {
      id = R.id.et_beike_num;
      EditText etBeikeNum = rootView.findViewById(id);
      if (etBeikeNum == null) {
        break missingId;
      }

      id = R.id.tv_haidou_show;
      TextView tvHaidouShow = rootView.findViewById(id);
      if (tvHaidouShow == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new HaidouFragmentBeikeBinding((LinearLayout) rootView, etBeikeNum, tvHaidouShow,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
