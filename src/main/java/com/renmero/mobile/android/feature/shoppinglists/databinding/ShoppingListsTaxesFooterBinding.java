package com.renmero.mobile.android.feature.shoppinglists.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps only the FrameLayout root. No child views are exposed as fields.
 */
public final class ShoppingListsTaxesFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ShoppingListsTaxesFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
