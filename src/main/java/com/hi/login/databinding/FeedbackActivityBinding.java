/*
 * Holds typed references to the five child views of the feedback_activity layout under a
 * ConstraintLayout root. Callers get an instance from inflate, which inflates the layout and
 * delegates to bind, or from bind on a tree they already have. bind resolves the ids in field
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.hi.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.login.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final EditText etFbValue;

  @NonNull
  public final ImageView ivBackNew;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so each instance has passed bind's null checks and its final fields are all non-null.
   */
  private FeedbackActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvContent,
      @NonNull EditText etFbValue, @NonNull ImageView ivBackNew, @NonNull TextView tvHistory,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.etFbValue = etFbValue;
    this.ivBackNew = ivBackNew;
    this.tvHistory = tvHistory;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and throws if attachToParent
    // is true with a null parent.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which goes into the error.
    int id;
    missingId: {
      id = R.id.cv_content;
      // findViewById checks the root and then its descendants, so the first view found with
      // cv_content in the tree is the one bound.
      CardView cvContent = rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.et_fb_value;
      EditText etFbValue = rootView.findViewById(id);
      if (etFbValue == null) {
        break missingId;
      }

      id = R.id.iv_back_new;
      ImageView ivBackNew = rootView.findViewById(id);
      if (ivBackNew == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five views were found, and fails with
      // ClassCastException for any other root type.
      return new FeedbackActivityBinding((ConstraintLayout) rootView, cvContent, etFbValue,
          ivBackNew, tvHistory, tvSubmit);
    }
    // Example: with et_fb_value absent, the cv_content lookup has succeeded, id holds
    // R.id.et_fb_value, and the message ends in id/et_fb_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
