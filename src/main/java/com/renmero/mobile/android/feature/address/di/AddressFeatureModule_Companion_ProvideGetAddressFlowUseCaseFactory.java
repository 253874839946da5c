/*
 * Dagger Factory whose get is the provision point the component calls when a GetAddressFlowUseCase
 * is needed for the address feature.
 */
package com.renmero.mobile.android.feature.address.di;

import com.renmero.mobile.android.lib.address.domain.GetAddressFlowUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressFeatureModule_Companion_ProvideGetAddressFlowUseCaseFactory implements Factory<GetAddressFlowUseCase> {
  @Override
  public final GetAddressFlowUseCase get() {
    throw null;
  }
}
