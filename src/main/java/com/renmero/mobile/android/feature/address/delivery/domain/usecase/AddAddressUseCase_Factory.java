/*
 * Implements Dagger's Factory interface for AddAddressUseCase, so the dependency graph reaches
 * that use case through the single get method.
 */
package com.renmero.mobile.android.feature.address.delivery.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddAddressUseCase_Factory implements Factory<AddAddressUseCase> {
  @Override
  public AddAddressUseCase get() {
    throw null;
  }
}
