/*
 * Binds the x_recycler_view_load_more layout, whose views are added directly into a required
 * parent, to a holder exposing a progress bar and a message text view. Inflation attaches the
 * views into the parent and then binds the parent itself. getRoot() therefore returns that parent
 * rather than a separate layout root.
 */
package com.hi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hi.ui.R;

public final class XRecyclerViewLoadMoreBinding
    implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadMoreMessage;

  private XRecyclerViewLoadMoreBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLoadMoreMessage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvLoadMoreMessage = tvLoadMoreMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XRecyclerViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null here, because it both receives the inflated views and becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because inflate is given a non-null root, LayoutInflater attaches the new views to parent.
    // bind then searches the whole parent subtree for progress_bar and then tv_load_more_message.
    inflater.inflate(R.layout.x_recycler_view_load_more, parent);
    return bind(parent);
  }

  @NonNull
  public static XRecyclerViewLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_load_more_message;
      TextView tvLoadMoreMessage = rootView.findViewById(id);
      if (tvLoadMoreMessage == null) {
        break missingId;
      }

      return new XRecyclerViewLoadMoreBinding(rootView, progressBar, tvLoadMoreMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
