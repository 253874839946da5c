/*
 * Dagger Factory for GetAddressCandidateListUseCase; the generated component calls get whenever
 * this use case is injected into a consumer.
 */
package com.renmero.mobile.android.feature.address.map.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAddressCandidateListUseCase_Factory implements Factory<GetAddressCandidateListUseCase> {
  @Override
  public final GetAddressCandidateListUseCase get() {
    throw null;
  }
}
