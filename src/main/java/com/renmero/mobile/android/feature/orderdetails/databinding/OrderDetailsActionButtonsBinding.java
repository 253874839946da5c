/*
 * Binds the order details action-button layout: inflate builds the FrameLayout root without
 * attaching it, optionally adds it to the parent, and bind resolves the required button view,
 * failing fast when it is absent. Callers use actionButton and getRoot.
 */
package com.renmero.mobile.android.feature.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;

public final class OrderDetailsActionButtonsBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final SaltButtonView actionButton;

  public OrderDetailsActionButtonsBinding(@NonNull FrameLayout rootView, @NonNull SaltButtonView saltButton, @NonNull SaltButtonView actionButton) {
    this.actionButton = actionButton;
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(com.renmero.mobile.android.feature.orderdetails.R.layout.order_details_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsActionButtonsBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById looks below the root rather than at the root itself, and
    // returns null when no such child exists.
    SaltButtonView saltButton = ViewBindings.findChildViewById(rootView, com.renmero.mobile.android.feature.orderdetails.R.id.actionButton);
    if (saltButton == null) {
      // A missing view raises NullPointerException naming the resource, so a mismatch between
      // layout and binding fails at bind time rather than at first use.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.renmero.mobile.android.feature.orderdetails.R.id.actionButton)));
    }
    SaltButtonView actionButton = ViewBindings.findChildViewById(rootView, com.renmero.mobile.android.feature.orderdetails.R.id.actionButton);
    if (actionButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.renmero.mobile.android.feature.orderdetails.R.id.actionButton)));
    }
    // The cast requires the layout root to be a FrameLayout; any other root type throws
    // ClassCastException.
    return new OrderDetailsActionButtonsBinding((FrameLayout) rootView, saltButton, actionButton);
  }
}
