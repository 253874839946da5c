package com.renmero.mobile.android.feature.shoppinglists.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the last-updated row. It is built only through the constructor, which stores both
 * views as given with no lookup.
 */
public final class ShoppingListDetailsLastUpdatedViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lastUpdatedText;

  public ShoppingListDetailsLastUpdatedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lastUpdatedText) {
    this.rootView = rootView;
    this.lastUpdatedText = lastUpdatedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
