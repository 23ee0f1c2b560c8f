package com.hi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hi.home.R;

import java.util.Objects;

/**
 * {@link ViewBinding} implementation for {@code home_item_almighty_currency.xml}.
 */
public final class HomeItemAlmightyCurrencyBinding implements ViewBinding {
  /**
   * The layout is a single ImageView, so the root and ivCurrency are the same object.
   */
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivCurrency;

  private HomeItemAlmightyCurrencyBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivCurrency) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link HomeItemAlmightyCurrencyBinding} by inflater.<br>
   * Set attachToRoot false.
   */
  @NonNull
  public static HomeItemAlmightyCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link HomeItemAlmightyCurrencyBinding} by inflater.
   */
  @NonNull
  public static HomeItemAlmightyCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.home_item_almighty_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the corresponding {@link View} to this view binding.
   *
   * @param rootView The root view by inflating by {@link LayoutInflater}.
   * @return The binding of {@link HomeItemAlmightyCurrencyBinding}.
   * @throws NullPointerException throws when [rootView] is <code>null</code>.
   * @see HomeItemAlmightyCurrencyBinding#inflate(LayoutInflater)
   * @see HomeItemAlmightyCurrencyBinding#inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static HomeItemAlmightyCurrencyBinding bind(@NonNull View rootView) {
    // The casts below would accept null, so this check is what rejects a null root.
    Objects.requireNonNull(rootView, "rootView");
    // No lookup: the root is the currency image, so nothing can be missing. A root of another type
    // throws ClassCastException.
    ImageView ivCurrency = (ImageView) rootView;
    return new HomeItemAlmightyCurrencyBinding((ImageView) rootView, ivCurrency);
  }
}
