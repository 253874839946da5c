/*
 * Binds the basket layout that holds the cancel-edit and cancel-order buttons to typed fields.
 * inflate builds the layout, attaches it only when asked, and passes the root to bind. bind looks
 * up both SaltButtonView children by id and throws if either is absent before it constructs the
 * binding. The fields are final, so a binding keeps referring to the views it was built with.
 */
package com.renmero.mobile.feature.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;
import com.renmero.mobile.feature.basket.R;

public final class BasketFragmentCancelEditAndCancelOrderButtonsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SaltButtonView cancelEditButton;

  @NonNull
  public final SaltButtonView cancelOrderButton;

  private BasketFragmentCancelEditAndCancelOrderButtonsViewBinding(@NonNull LinearLayout rootView, @NonNull SaltButtonView cancelEditButton, @NonNull SaltButtonView cancelOrderButton) {
    this.rootView = rootView;
    this.cancelEditButton = cancelEditButton;
    this.cancelOrderButton = cancelOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketFragmentCancelEditAndCancelOrderButtonsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params without attaching the view;
    // attaching happens explicitly below. With attachToParent true and a null parent,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.basket_fragment_cancel_edit_and_cancel_order_buttons_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketFragmentCancelEditAndCancelOrderButtonsViewBinding bind(@NonNull View rootView) {
    SaltButtonView cancelEditButton = ViewBindings.findChildViewById(rootView, R.id.cancelEditButton);
    if (cancelEditButton == null) {
      // The exception message carries the full resource name of the missing id, which is looked up
      // only on this failure path.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cancelEditButton)));
    }
    SaltButtonView cancelOrderButton = ViewBindings.findChildViewById(rootView, R.id.cancelOrderButton);
    if (cancelOrderButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cancelOrderButton)));
    }
    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new BasketFragmentCancelEditAndCancelOrderButtonsViewBinding((LinearLayout) rootView, cancelEditButton, cancelOrderButton);
  }
}
