/*
 * Wraps the feedback_item layout: a ConstraintLayout root plus a CardView and two TextViews, each
 * found by id once and kept in final fields. inflate creates the tree and bind resolves the three
 * children, so later reads of the fields need no further lookups. A missing child stops bind with
 * a NullPointerException that names its id.
 */
package com.hi.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.login.R;

public final class FeedbackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final TextView tvFbAnswer;

  @NonNull
  public final TextView tvFbQuestion;

  /**
   * Reached only from bind, once all three lookups returned non-null.
   */
  private FeedbackItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvContent,
      @NonNull TextView tvFbAnswer, @NonNull TextView tvFbQuestion) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.tvFbAnswer = tvFbAnswer;
    this.tvFbQuestion = tvFbQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params while inflation does not attach. With attachToParent
    // true, addView places the view after the parent's existing children and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which goes into the error.
    int id;
    missingId: {
      id = R.id.cv_content;
      CardView cvContent = rootView.findViewById(id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.tv_fb_answer;
      // The assignment casts to TextView, so a view with this id of an unrelated class throws
      // ClassCastException here.
      TextView tvFbAnswer = rootView.findViewById(id);
      if (tvFbAnswer == null) {
        break missingId;
      }

      id = R.id.tv_fb_question;
      TextView tvFbQuestion = rootView.findViewById(id);
      if (tvFbQuestion == null) {
        break missingId;
      }

      // All three checks passed; the root cast still requires a ConstraintLayout.
      return new FeedbackItemBinding((ConstraintLayout) rootView, cvContent, tvFbAnswer,
          tvFbQuestion);
    }
    // Example: if only tv_fb_question is missing, two lookups succeed and the message ends in
    // id/tv_fb_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
