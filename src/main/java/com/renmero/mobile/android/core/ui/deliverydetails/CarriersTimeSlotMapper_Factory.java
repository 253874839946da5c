/*
 * Dagger Factory binding for CarriersTimeSlotMapper; the bare QualifierMetadata and ScopeMetadata
 * annotations record that the binding has no qualifier and no scope.
 */
package com.renmero.mobile.android.core.ui.deliverydetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CarriersTimeSlotMapper_Factory implements Factory<CarriersTimeSlotMapper> {
  @Override
  public CarriersTimeSlotMapper get() {
    throw null;
  }
}
