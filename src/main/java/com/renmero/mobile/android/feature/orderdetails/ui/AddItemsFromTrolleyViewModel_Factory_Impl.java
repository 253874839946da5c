/*
 * Implements AddItemsFromTrolleyViewModel.Factory, whose create method takes the TimeWindow and
 * OrderReference a caller passes each time it needs a view model.
 */
package com.renmero.mobile.android.feature.orderdetails.ui;

import com.renmero.mobile.android.core.common.reference.OrderReference;
import com.renmero.mobile.android.core.util.time.TimeWindow;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AddItemsFromTrolleyViewModel_Factory_Impl implements AddItemsFromTrolleyViewModel.Factory {
  @Override
  public final AddItemsFromTrolleyViewModel create(TimeWindow timeWindow, OrderReference orderReference) {
    throw null;
  }
}
