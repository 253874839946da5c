/*
 * Binds the payment card item layout, whose only bound child is the loyalty payment section. bind
 * finds the loyaltyPayment view and wraps it in LoyaltyPaymentSectionBinding, so that section's
 * own views are bound as well and reached through a single field.
 */
package com.renmero.mobile.android.feature.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.feature.orderdetails.R;
import com.renmero.mobile.android.lib.order.databinding.LoyaltyPaymentSectionBinding;

public final class OrderDetailPaymentCardItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoyaltyPaymentSectionBinding loyaltyPayment;

  private OrderDetailPaymentCardItemBinding(@NonNull View rootView,
      @NonNull LoyaltyPaymentSectionBinding loyaltyPayment) {
    this.rootView = rootView;
    this.loyaltyPayment = loyaltyPayment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge: its views always go into parent, which becomes the root.
   */
  @NonNull
  public static OrderDetailPaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.order_detail_payment_card_item, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderDetailPaymentCardItemBinding bind(@NonNull View rootView) {
    // findChildViewById searches beneath rootView but not rootView itself. This is why a parent
    // holding the merged views can serve as the root.
    View loyaltyPayment = ViewBindings.findChildViewById(rootView, R.id.loyaltyPayment);
    // A missing section fails at once, naming its resource, instead of leaving a null field for
    // later code to hit.
    if (loyaltyPayment == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loyaltyPayment)));
    }
    return new OrderDetailPaymentCardItemBinding(rootView, LoyaltyPaymentSectionBinding.bind(loyaltyPayment));
  }
}
