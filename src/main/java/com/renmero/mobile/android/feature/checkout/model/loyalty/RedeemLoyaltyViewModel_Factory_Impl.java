/*
 * Implements RedeemLoyaltyViewModel.Factory, whose single create method takes the OrderReference
 * that the view model is built for, and is marked with Dagger's annotation.
 */
package com.renmero.mobile.android.feature.checkout.model.loyalty;

import com.renmero.mobile.android.core.common.reference.OrderReference;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RedeemLoyaltyViewModel_Factory_Impl implements RedeemLoyaltyViewModel.Factory {
  @Override
  public final RedeemLoyaltyViewModel create(OrderReference orderReference) {
    throw null;
  }
}
