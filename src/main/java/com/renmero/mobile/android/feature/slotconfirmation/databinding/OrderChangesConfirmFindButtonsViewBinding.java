/*
 * Gives typed access to a confirm button and a find button. inflate uses the two-argument inflate
 * call, which attaches the layout to parent, and then binds parent itself. bind fetches both
 * buttons under the root and throws, naming the missing ID, if either is absent.
 */
package com.renmero.mobile.android.feature.slotconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;
import com.renmero.mobile.android.feature.slotconfirmation.R;

public final class OrderChangesConfirmFindButtonsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SaltButtonView confirmButton;

  @NonNull
  public final SaltButtonView findButton;

  private OrderChangesConfirmFindButtonsViewBinding(@NonNull View rootView, @NonNull SaltButtonView confirmButton, @NonNull SaltButtonView findButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.findButton = findButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangesConfirmFindButtonsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it and it then serves as the binding's
    // root. A null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.order_changes_confirm_find_buttons_view, parent);
    // Because parent is bound rather than an inflated view, getRoot returns the caller's own
    // ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static OrderChangesConfirmFindButtonsViewBinding bind(@NonNull View rootView) {
    SaltButtonView confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirmButton);
    if (confirmButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.confirmButton)));
    }
    // This is checked after confirmButton, so when both buttons are missing the exception names
    // confirmButton.
    SaltButtonView findButton = ViewBindings.findChildViewById(rootView, R.id.findButton);
    if (findButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.findButton)));
    }
    return new OrderChangesConfirmFindButtonsViewBinding(rootView, confirmButton, findButton);
  }
}
