/*
 * Gives typed access to the views of the gesture-password verification layout under a
 * NestedScrollView root: nine preview views, a LinearLayout, a LockPatternView and two text views.
 * Callers go through inflate or bind. bind checks thirteen ids in a fixed order and returns a
 * binding only when all are present; otherwise it throws, naming the first absent id. Because the
 * constructor is private, every instance holds non-null references in all its fields.
 */
package com.hi.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.common.base.utils.lock.LockPatternView;
import com.hi.mine.R;

public final class MineActivityVerifyGesturePasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The nine previews are declared as plain View, so any view class under these ids passes the
   * lookup. They are separate fields numbered 0 to 8 rather than an array, so code that picks a
   * preview by index must map the number to a field itself.
   */
  @NonNull
  public final View gesturePreview0;

  @NonNull
  public final View gesturePreview1;

  @NonNull
  public final View gesturePreview2;

  @NonNull
  public final View gesturePreview3;

  @NonNull
  public final View gesturePreview4;

  @NonNull
  public final View gesturePreview5;

  @NonNull
  public final View gesturePreview6;

  @NonNull
  public final View gesturePreview7;

  @NonNull
  public final View gesturePreview8;

  @NonNull
  public final LinearLayout llGesturePreview;

  @NonNull
  public final LockPatternView lockPatternView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvForgotGesture;

  /**
   * Most parameters share the type View, so swapping two preview arguments would still compile and
   * bind the wrong views; the argument order must match the field order that bind uses.
   */
  private MineActivityVerifyGesturePasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull View gesturePreview0, @NonNull View gesturePreview1, @NonNull View gesturePreview2,
      @NonNull View gesturePreview3, @NonNull View gesturePreview4, @NonNull View gesturePreview5,
      @NonNull View gesturePreview6, @NonNull View gesturePreview7, @NonNull View gesturePreview8,
      @NonNull LinearLayout llGesturePreview, @NonNull LockPatternView lockPatternView,
      @NonNull TextView tvDes, @NonNull TextView tvForgotGesture) {
    this.rootView = rootView;
    this.gesturePreview0 = gesturePreview0;
    this.gesturePreview1 = gesturePreview1;
    this.gesturePreview2 = gesturePreview2;
    this.gesturePreview3 = gesturePreview3;
    this.gesturePreview4 = gesturePreview4;
    this.gesturePreview5 = gesturePreview5;
    this.gesturePreview6 = gesturePreview6;
    this.gesturePreview7 = gesturePreview7;
    this.gesturePreview8 = gesturePreview8;
    this.llGesturePreview = llGesturePreview;
    this.lockPatternView = lockPatternView;
    this.tvDes = tvDes;
    this.tvForgotGesture = tvForgotGesture;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returned as NestedScrollView, so callers can use scroll methods without a cast.
    return rootView;
  }

  @NonNull
  public static MineActivityVerifyGesturePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params while attachToParent is false; with true, the
   * parent must not be null because addView is called on it.
   */
  @NonNull
  public static MineActivityVerifyGesturePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_verify_gesture_password, parent, false);
    // Adding after inflation keeps the binding's root as the inflated NestedScrollView rather than
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from gesturePreview0 through gesturePreview8, then llGesturePreview,
   * lockPatternView, tvDes and tvForgotGesture. For example, if gesturePreview4 and tvDes are both
   * missing, the error names gesturePreview4, because its break comes first and the later lookups
   * never run.
   */
  @NonNull
  public static MineActivityVerifyGesturePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A preview lookup can fail only by absence, since every view is a View; the LinearLayout,
      // LockPatternView and TextView lookups can also fail with ClassCastException when the id
      // holds another class.
      id = R.id.gesturePreview0;
      View gesturePreview0 = rootView.findViewById(id);
      if (gesturePreview0 == null) {
        break missingId;
      }

      id = R.id.gesturePreview1;
      View gesturePreview1 = rootView.findViewById(id);
      if (gesturePreview1 == null) {
        break missingId;
      }

      id = R.id.gesturePreview2;
      View gesturePreview2 = rootView.findViewById(id);
      if (gesturePreview2 == null) {
        break missingId;
      }

      id = R.id.gesturePreview3;
      View gesturePreview3 = rootView.findViewById(id);
      if (gesturePreview3 == null) {
        break missingId;
      }

      id = R.id.gesturePreview4;
      View gesturePreview4 = rootView.findViewById(id);
      if (gesturePreview4 == null) {
        break missingId;
      }

      id = R.id.gesturePreview5;
      View gesturePreview5 = rootView.findViewById(id);
      if (gesturePreview5 == null) {
        break missingId;
      }

      id = R.id.gesturePreview6;
      View gesturePreview6 = rootView.findViewById(id);
      if (gesturePreview6 == null) {
        break missingId;
      }

      id = R.id.gesturePreview7;
      View gesturePreview7 = rootView.findViewById(id);
      if (gesturePreview7 == null) {
        break missingId;
      }

      id = R.id.gesturePreview8;
      View gesturePreview8 = rootView.findViewById(id);
      if (gesturePreview8 == null) {
        break missingId;
      }

      id = R.id.llGesturePreview;
      LinearLayout llGesturePreview = rootView.findViewById(id);
      if (llGesturePreview == null) {
        break missingId;
      }

      id = R.id.lockPatternView;
      LockPatternView lockPatternView = rootView.findViewById(id);
      if (lockPatternView == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvForgotGesture;
      TextView tvForgotGesture = rootView.findViewById(id);
      if (tvForgotGesture == null) {
        break missingId;
      }

      // The root cast is checked only after all thirteen children were found, so a wrong root type
      // surfaces as ClassCastException here.
      return new MineActivityVerifyGesturePasswordBinding((NestedScrollView) rootView,
          gesturePreview0, gesturePreview1, gesturePreview2, gesturePreview3, gesturePreview4,
          gesturePreview5, gesturePreview6, gesturePreview7, gesturePreview8, llGesturePreview,
          lockPatternView, tvDes, tvForgotGesture);
    }
    // Turns whichever id caused the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
