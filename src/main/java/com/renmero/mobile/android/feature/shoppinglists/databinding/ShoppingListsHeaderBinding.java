/*
 * View binding for a header layout whose FrameLayout root holds one SaltButtonView action button.
 * inflate creates the layout from its resource, adds it to the parent if requested, and calls
 * bind. bind finds the button by its R.id constant and throws a NullPointerException with the
 * resource name if it is absent.
 */
package com.renmero.mobile.android.feature.shoppinglists.databinding;

import android.widget.FrameLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.renmero.mobile.android.feature.shoppinglists.R;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;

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

  /**
   * Inflating with attachToRoot false and then calling addView keeps the parent's layout
   * parameters while leaving attachment to the flag. A true flag with a null parent would fail at
   * addView, so callers must pass a parent in that case.
   */
  @NonNull
  public static ShoppingListsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_lists_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListsHeaderBinding bind(@NonNull View rootView) {
    SaltButtonView actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
    if (actionButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.action_button)));
    }
    // The root must be a FrameLayout; any other type makes the cast throw ClassCastException.
    return new ShoppingListsHeaderBinding((FrameLayout) rootView, actionButton);
  }
}
