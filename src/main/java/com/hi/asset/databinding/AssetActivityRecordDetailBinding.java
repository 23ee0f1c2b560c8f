/*
 * Binds the record detail layout, R.layout.asset_activity_record_detail, to typed fields for its
 * RelativeLayout root and six child views. inflate expands the layout and may attach it to a
 * parent, then hands the root to bind. bind finds each child by id and throws if one is absent, so
 * a binding is only ever built with every field set. The fields are final and set once by the
 * private constructor, and callers use getRoot to place the whole tree.
 */
package com.hi.asset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.asset.R;

public final class AssetActivityRecordDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ViewStub recordStub;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvStatus;

  private AssetActivityRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCurrency, @NonNull LinearLayout llTop, @NonNull ViewStub recordStub,
      @NonNull TextView tvCurrency, @NonNull TextView tvRecordTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.llTop = llTop;
    this.recordStub = recordStub;
    this.tvCurrency = tvCurrency;
    this.tvRecordTitle = tvRecordTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means inflate returns the layout's own root rather than the parent, which
    // bind needs; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.asset_activity_record_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetActivityRecordDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id whose lookup returned
    // null, and the message below names that view.
    missingId: {
      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recordStub;
      ViewStub recordStub = rootView.findViewById(id);
      if (recordStub == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle;
      TextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type throws ClassCastException
      // at this cast.
      return new AssetActivityRecordDetailBinding((RelativeLayout) rootView, ivCurrency, llTop,
          recordStub, tvCurrency, tvRecordTitle, tvStatus);
    }
    // Turns the numeric id into its resource name so the error names the missing view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
