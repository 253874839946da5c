/*
 * Implements Dagger's Factory interface for the delivery-card GridCalculator binding, so the
 * dependency graph obtains that calculator through the get() method declared below.
 */
package com.renmero.mobile.android.core.util.epoxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GridCalculatorModule_ProvideDeliveryCardGridCalculatorFactory implements Factory<GridCalculator> {
  @Override
  public GridCalculator get() {
    throw null;
  }
}
