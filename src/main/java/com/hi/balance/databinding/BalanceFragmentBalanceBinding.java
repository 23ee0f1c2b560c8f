/*
 * Binds the balance_fragment_balance layout to typed fields under a LinearLayout root. The eleven
 * children include two buttons, a header ConstraintLayout, an EmptyDataLayout, a LinearLayout with
 * a text view and a plain View, a SwipeRecyclerView, and two AssetIncreaseTextView fields. inflate
 * builds the tree and calls bind, which resolves every child by id before calling the private
 * constructor. A missing id ends bind with a NullPointerException naming it, so a returned binding
 * never holds a null field.
 */
package com.hi.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hi.balance.R;
import com.hi.common.base.common.AssetIncreaseTextView;
import com.hi.ui.EmptyDataLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class BalanceFragmentBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTransferIn;

  @NonNull
  public final Button btnTransferOut;

  /**
   * clHeader is itself a container, yet only the views listed here are bound; any other child
   * under it has to be looked up by the caller.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EmptyDataLayout llNoData;

  @NonNull
  public final LinearLayout llPending;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final AssetIncreaseTextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceDes;

  @NonNull
  public final AssetIncreaseTextView tvBalanceValuation;

  @NonNull
  public final TextView tvPendingCount;

  /**
   * Bound as a plain View, so any view type under this id is accepted without a cast.
   */
  @NonNull
  public final View viewPending;

  /**
   * Called only from bind after all eleven lookups have succeeded.
   */
  private BalanceFragmentBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTransferIn, @NonNull Button btnTransferOut,
      @NonNull ConstraintLayout clHeader, @NonNull EmptyDataLayout llNoData,
      @NonNull LinearLayout llPending, @NonNull SwipeRecyclerView recyclerView,
      @NonNull AssetIncreaseTextView tvBalanceAmount, @NonNull TextView tvBalanceDes,
      @NonNull AssetIncreaseTextView tvBalanceValuation, @NonNull TextView tvPendingCount,
      @NonNull View viewPending) {
    this.rootView = rootView;
    this.btnTransferIn = btnTransferIn;
    this.btnTransferOut = btnTransferOut;
    this.clHeader = clHeader;
    this.llNoData = llNoData;
    this.llPending = llPending;
    this.recyclerView = recyclerView;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceDes = tvBalanceDes;
    this.tvBalanceValuation = tvBalanceValuation;
    this.tvPendingCount = tvPendingCount;
    this.viewPending = viewPending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceFragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate paths end in bind; setting attachToParent true requires a non-null parent,
   * because the root is then added to it.
   */
  @NonNull
  public static BalanceFragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's own root because attachToRoot is false; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.balance_fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eleven ids in field order. If recyclerView is missing, the five views before it
   * were found, the four after it are skipped, and the exception names recyclerView.
   */
  @NonNull
  public static BalanceFragmentBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.btnTransferIn;
      Button btnTransferIn = (Button) rootView.findViewById(id);
      if (btnTransferIn == null) {
        break missingId;
      }

      id = R.id.btnTransferOut;
      Button btnTransferOut = (Button) rootView.findViewById(id);
      if (btnTransferOut == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.llNoData;
      // The cast to EmptyDataLayout throws ClassCastException if the layout declares a different
      // view class under llNoData.
      EmptyDataLayout llNoData = (EmptyDataLayout) rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llPending;
      LinearLayout llPending = (LinearLayout) rootView.findViewById(id);
      if (llPending == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Cast to SwipeRecyclerView, so a plain RecyclerView under this id fails here with
      // ClassCastException, not with the missing-view error.
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount;
      // tvBalanceAmount and tvBalanceValuation both need the AssetIncreaseTextView class; a plain
      // TextView under either id fails the cast.
      AssetIncreaseTextView tvBalanceAmount = (AssetIncreaseTextView) rootView.findViewById(id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceDes;
      TextView tvBalanceDes = (TextView) rootView.findViewById(id);
      if (tvBalanceDes == null) {
        break missingId;
      }

      id = R.id.tvBalanceValuation;
      AssetIncreaseTextView tvBalanceValuation = (AssetIncreaseTextView) rootView.findViewById(id);
      if (tvBalanceValuation == null) {
        break missingId;
      }

      id = R.id.tvPendingCount;
      TextView tvPendingCount = (TextView) rootView.findViewById(id);
      if (tvPendingCount == null) {
        break missingId;
      }

      id = R.id.viewPending;
      // No cast is needed, because the field type matches what findViewById returns.
      View viewPending = rootView.findViewById(id);
      if (viewPending == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last, so a wrong root type is reported only after every
      // child lookup has passed.
      return new BalanceFragmentBalanceBinding((LinearLayout) rootView, btnTransferIn,
          btnTransferOut, clHeader, llNoData, llPending, recyclerView, tvBalanceAmount,
          tvBalanceDes, tvBalanceValuation, tvPendingCount, viewPending);
    }
    // Builds the missing view's resource name for the message only when a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
