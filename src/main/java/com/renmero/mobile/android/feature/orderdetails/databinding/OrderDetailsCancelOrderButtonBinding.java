/*
 * Binds the cancel-order button layout with a LinearLayout root and a SaltButtonView child;
 * inflate creates the tree unattached, optionally adds it to parent, then bind looks up and checks
 * the button before building the binding.
 */
package com.renmero.mobile.android.feature.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;

public final class OrderDetailsCancelOrderButtonBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final SaltButtonView cancelOrderButton;

  public OrderDetailsCancelOrderButtonBinding(@NonNull LinearLayout rootView, @NonNull SaltButtonView saltButton, @NonNull SaltButtonView cancelOrderButton) {
    this.cancelOrderButton = cancelOrderButton;
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsCancelOrderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here; passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(com.renmero.mobile.android.feature.orderdetails.R.layout.order_details_cancel_order_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsCancelOrderButtonBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's children, not the root itself, and returns null when
    // the ID is absent.
    SaltButtonView saltButton = ViewBindings.findChildViewById(rootView, com.renmero.mobile.android.feature.orderdetails.R.id.cancelOrderButton);
    if (saltButton == null) {
      // Throws NullPointerException carrying the resource name of the missing ID, so a layout
      // lacking the button fails during binding.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.renmero.mobile.android.feature.orderdetails.R.id.cancelOrderButton)));
    }
    SaltButtonView cancelOrderButton = ViewBindings.findChildViewById(rootView, com.renmero.mobile.android.feature.orderdetails.R.id.cancelOrderButton);
    if (cancelOrderButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.renmero.mobile.android.feature.orderdetails.R.id.cancelOrderButton)));
    }
    // Casting requires the inflated root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new OrderDetailsCancelOrderButtonBinding((LinearLayout) rootView, saltButton, cancelOrderButton);
  }
}
