/*
 * Binds the order details summary button layout, exposing its ConstraintLayout root and one
 * required SaltButtonView; inflate delegates to bind, which can also be called on an already
 * inflated view.
 */
package com.renmero.mobile.android.feature.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;
import com.renmero.mobile.android.feature.orderdetails.R;

public final class OrderDetailsSummaryButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SaltButtonView saltButton;

  public OrderDetailsSummaryButtonBinding(ConstraintLayout rootView,
      SaltButtonView saltButton) {
    this.rootView = rootView;
    this.saltButton = saltButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static OrderDetailsSummaryButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.order_details_summary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsSummaryButtonBinding bind(View rootView) {
    SaltButtonView saltButton = ViewBindings.findChildViewById(rootView, R.id.saltButton);
    // A missing saltButton child throws NullPointerException with the resource name instead of
    // producing a binding with a null field.
    if (saltButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.saltButton)));
    }
    // The root must be a ConstraintLayout for this cast to succeed.
    return new OrderDetailsSummaryButtonBinding((ConstraintLayout) rootView, saltButton);
  }
}
