/*
 * Inflates or binds the activity_web_app layout and exposes its WebView, its ProgressBar and the
 * nested title bar as typed fields. Both inflate overloads end in bind, which is the only place an
 * instance is built, so every field is set once and is never null. The title bar is wrapped
 * through DefaultTitleBarBinding.bind, so views missing inside the bar also fail here.
 */
package com.hi.happy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.happy.R;

public final class ActivityWebAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView pageContent;

  @NonNull
  public final ProgressBar pageLoading;

  @NonNull
  public final DefaultTitleBarBinding topBar;

  private ActivityWebAppBinding(@NonNull LinearLayout rootView, @NonNull WebView pageContent,
      @NonNull ProgressBar pageLoading, @NonNull DefaultTitleBarBinding topBar) {
    this.rootView = rootView;
    this.pageContent = pageContent;
    this.pageLoading = pageLoading;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent as the source of layout params while the attach is done by hand
    // below; asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_web_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebAppBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order shown and the first null one breaks out with id still holding its
    // value, so a missing page_loading is reported as page_loading even if top_bar is missing too.
    missingId: {
      id = R.id.page_content;
      WebView pageContent = rootView.findViewById(id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.page_loading;
      ProgressBar pageLoading = rootView.findViewById(id);
      if (pageLoading == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // A missing child of the title bar throws from the nested bind, naming the bar's own id
      // rather than top_bar.
      DefaultTitleBarBinding binding_topBar = DefaultTitleBarBinding.bind(topBar);

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityWebAppBinding((LinearLayout) rootView, pageContent, pageLoading,
          binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
