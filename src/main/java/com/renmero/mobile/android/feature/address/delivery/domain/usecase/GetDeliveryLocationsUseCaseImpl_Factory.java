/*
 * Implements Dagger's Factory interface for GetDeliveryLocationsUseCaseImpl, so the dependency
 * graph reaches that implementation through its single get method; the metadata annotations carry
 * no values.
 */
package com.renmero.mobile.android.feature.address.delivery.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDeliveryLocationsUseCaseImpl_Factory implements Factory<GetDeliveryLocationsUseCaseImpl> {
  @Override
  public GetDeliveryLocationsUseCaseImpl get() {
    throw null;
  }
}
