/*
 * Implements Dagger's Factory interface for DeliveryRepository, so the dependency graph reaches
 * that type through the single get method.
 */
package com.renmero.mobile.android.feature.address.delivery.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryRepository_Factory implements Factory<DeliveryRepository> {
  @Override
  public DeliveryRepository get() {
    throw null;
  }
}
