/*
 * Implements OrderDetailsViewModel.Factory, whose create method takes an OrderReference and a
 * boolean flag that the caller passes for each view model.
 */
package com.renmero.mobile.android.feature.orderdetails.ui;

import com.renmero.mobile.android.core.common.reference.OrderReference;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OrderDetailsViewModel_Factory_Impl implements OrderDetailsViewModel.Factory {
  @Override
  public final OrderDetailsViewModel create(OrderReference orderReference, boolean flag) {
    throw null;
  }
}
