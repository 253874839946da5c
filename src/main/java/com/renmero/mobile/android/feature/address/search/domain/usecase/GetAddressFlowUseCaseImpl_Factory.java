/*
 * Registers GetAddressFlowUseCaseImpl with Dagger as a Factory binding, carrying Dagger's scope
 * and qualifier metadata, with get() as the provision method Dagger calls.
 */
package com.renmero.mobile.android.feature.address.search.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetAddressFlowUseCaseImpl_Factory implements Factory<GetAddressFlowUseCaseImpl> {
  @Override
  public GetAddressFlowUseCaseImpl get() {
    throw null;
  }
}
