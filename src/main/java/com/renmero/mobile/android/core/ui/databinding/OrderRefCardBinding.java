/*
 * Inflates the order reference card straight into a parent, or binds to a view the caller already
 * has, and exposes its two text views.
 */
package com.renmero.mobile.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OrderRefCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView orderRefText;

  public OrderRefCardBinding(@NonNull View rootView, @NonNull TextView referenceText, @NonNull TextView orderRefText) {
    this.orderRefText = orderRefText;
    this.rootView = rootView;
    this.referenceText = referenceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRefCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so parent, not the inflated root,
    // becomes the binding's root, and the lookups search under parent.
    inflater.inflate(com.renmero.mobile.android.core.ui.R.layout.order_ref_card, parent);
    return bind(parent);
  }

  /**
   * bind accepts any View as root. Each text view is required, and a missing one throws a
   * NullPointerException naming that resource.
   */
  @NonNull
  public static OrderRefCardBinding bind(@NonNull View rootView) {
    TextView referenceText = ViewBindings.findChildViewById(rootView, com.renmero.mobile.android.core.ui.R.id.referenceText);
    if (referenceText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.renmero.mobile.android.core.ui.R.id.referenceText)));
    }
    TextView orderRefText = ViewBindings.findChildViewById(rootView, com.renmero.mobile.android.core.ui.R.id.orderRefText);
    if (orderRefText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.renmero.mobile.android.core.ui.R.id.orderRefText)));
    }
    return new OrderRefCardBinding(rootView, referenceText, orderRefText);
  }
}
