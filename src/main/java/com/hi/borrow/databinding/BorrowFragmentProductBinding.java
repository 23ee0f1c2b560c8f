/*
 * Holds typed references to the twenty child views of the borrow_fragment_product layout and to
 * its NestedScrollView root. Both inflate overloads build the tree and pass its root to bind,
 * which finds each view by ID in declaration order. It constructs the binding only after all
 * twenty are found; the first missing one aborts with an exception naming its ID. The fields are
 * final and set once, so they keep pointing at the views found when bind ran and are never looked
 * up again.
 */
package com.hi.borrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hi.borrow.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.hi.ui.bold.FakeBoldTextView;

public final class BorrowFragmentProductBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; bind's generic lookup
   * casts to it, so the view under this ID must be of that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivManagerAvatar;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final TextView tvBorrowProductDes;

  /**
   * Declared as FakeBoldTextView rather than TextView, so the layout must use that class under
   * this ID or bind fails with ClassCastException.
   */
  @NonNull
  public final FakeBoldTextView tvBorrowQuestion;

  @NonNull
  public final TextView tvName;

  /**
   * tvStep1 to tvStep4, their Des views and viewCircle1 to viewCircle4 form four numbered groups
   * of three, and bind requires all twelve. Removing a group from the layout therefore means
   * deleting its three fields, parameters and lookups together.
   */
  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Des;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Des;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep3Des;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvStep4Des;

  @NonNull
  public final View viewCircle1;

  @NonNull
  public final View viewCircle2;

  @NonNull
  public final View viewCircle3;

  @NonNull
  public final View viewCircle4;

  /**
   * Ten parameters share the type TextView and four the type View. Swapping two of the same type
   * in bind's call compiles without error but wires the wrong views, so that call must keep this
   * order.
   */
  private BorrowFragmentProductBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardView, @NonNull CircleImageView ivManagerAvatar,
      @NonNull ImageView ivPhone, @NonNull ImageView ivWeChat, @NonNull LinearLayout linBottom,
      @NonNull TextView tvBorrowProductDes, @NonNull FakeBoldTextView tvBorrowQuestion,
      @NonNull TextView tvName, @NonNull TextView tvStep1, @NonNull TextView tvStep1Des,
      @NonNull TextView tvStep2, @NonNull TextView tvStep2Des, @NonNull TextView tvStep3,
      @NonNull TextView tvStep3Des, @NonNull TextView tvStep4, @NonNull TextView tvStep4Des,
      @NonNull View viewCircle1, @NonNull View viewCircle2, @NonNull View viewCircle3,
      @NonNull View viewCircle4) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivManagerAvatar = ivManagerAvatar;
    this.ivPhone = ivPhone;
    this.ivWeChat = ivWeChat;
    this.linBottom = linBottom;
    this.tvBorrowProductDes = tvBorrowProductDes;
    this.tvBorrowQuestion = tvBorrowQuestion;
    this.tvName = tvName;
    this.tvStep1 = tvStep1;
    this.tvStep1Des = tvStep1Des;
    this.tvStep2 = tvStep2;
    this.tvStep2Des = tvStep2Des;
    this.tvStep3 = tvStep3;
    this.tvStep3Des = tvStep3Des;
    this.tvStep4 = tvStep4;
    this.tvStep4Des = tvStep4Des;
    this.viewCircle1 = viewCircle1;
    this.viewCircle2 = viewCircle2;
    this.viewCircle3 = viewCircle3;
    this.viewCircle4 = viewCircle4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BorrowFragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrowFragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because inflate would otherwise return
    // parent rather than the layout's root; parent is still passed so the root gets matching
    // layout params. addView then runs on parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.borrow_fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrowFragmentProductBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup overwrites id before searching the root and its descendants, so after a break id
    // names the view that was not found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivManagerAvatar;
      CircleImageView ivManagerAvatar = rootView.findViewById(id);
      if (ivManagerAvatar == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivWeChat;
      ImageView ivWeChat = rootView.findViewById(id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.linBottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.tvBorrowProductDes;
      TextView tvBorrowProductDes = rootView.findViewById(id);
      if (tvBorrowProductDes == null) {
        break missingId;
      }

      id = R.id.tvBorrowQuestion;
      FakeBoldTextView tvBorrowQuestion = rootView.findViewById(id);
      if (tvBorrowQuestion == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep1Des;
      TextView tvStep1Des = rootView.findViewById(id);
      if (tvStep1Des == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep2Des;
      TextView tvStep2Des = rootView.findViewById(id);
      if (tvStep2Des == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep3Des;
      TextView tvStep3Des = rootView.findViewById(id);
      if (tvStep3Des == null) {
        break missingId;
      }

      id = R.id.tvStep4;
      TextView tvStep4 = rootView.findViewById(id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tvStep4Des;
      TextView tvStep4Des = rootView.findViewById(id);
      if (tvStep4Des == null) {
        break missingId;
      }

      id = R.id.viewCircle1;
      View viewCircle1 = rootView.findViewById(id);
      if (viewCircle1 == null) {
        break missingId;
      }

      id = R.id.viewCircle2;
      View viewCircle2 = rootView.findViewById(id);
      if (viewCircle2 == null) {
        break missingId;
      }

      id = R.id.viewCircle3;
      View viewCircle3 = rootView.findViewById(id);
      if (viewCircle3 == null) {
        break missingId;
      }

      id = R.id.viewCircle4;
      View viewCircle4 = rootView.findViewById(id);
      if (viewCircle4 == null) {
        break missingId;
      }

      // Runs only when no lookup broke out; the NestedScrollView cast throws ClassCastException if
      // bind was given a root of another type.
      return new BorrowFragmentProductBinding((NestedScrollView) rootView, cardView,
          ivManagerAvatar, ivPhone, ivWeChat, linBottom, tvBorrowProductDes, tvBorrowQuestion,
          tvName, tvStep1, tvStep1Des, tvStep2, tvStep2Des, tvStep3, tvStep3Des, tvStep4,
          tvStep4Des, viewCircle1, viewCircle2, viewCircle3, viewCircle4);
    }
    // For a layout without tvStep3, the twelve earlier lookups succeed and the thirteenth breaks
    // with id = R.id.tvStep3. getResourceName then yields a package:id/tvStep3 name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
