package com.renmero.mobile.android.feature.shoppinglists.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;

/**
 * Binding for the lists header. The constructor stores the root and button directly, with no
 * lookup or null check.
 */
public final class ShoppingListsHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SaltButtonView actionButton;

  public ShoppingListsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull SaltButtonView actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
