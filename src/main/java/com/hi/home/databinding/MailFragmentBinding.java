/*
 * Inflates or wraps mail_fragment, whose ConstraintLayout root contains one RecyclerView,
 * rv_mail_list, exposed as rvMailList. bind finds the list, casts the root and builds the holder,
 * or throws a NullPointerException naming rv_mail_list when it is absent.
 */
package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

public final class MailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMailList;

  private MailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMailList) {
    this.rootView = rootView;
    this.rvMailList = rvMailList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view is added only when attachToParent is
    // true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.mail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_mail_list;
      RecyclerView rvMailList = rootView.findViewById(id);
      if (rvMailList == null) {
        break missingId;
      }

      // The root is cast only after the list is found, so a non-ConstraintLayout root surfaces
      // here as ClassCastException.
      return new MailFragmentBinding((ConstraintLayout) rootView, rvMailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
