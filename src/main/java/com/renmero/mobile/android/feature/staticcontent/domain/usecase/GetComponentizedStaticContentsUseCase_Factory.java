/*
 * Dagger Factory binding for GetComponentizedStaticContentsUseCase, carrying empty scope and
 * qualifier metadata, so the graph requests the use case unscoped and unqualified.
 */
package com.renmero.mobile.android.feature.staticcontent.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetComponentizedStaticContentsUseCase_Factory implements Factory<GetComponentizedStaticContentsUseCase> {

  @Override
  public GetComponentizedStaticContentsUseCase get() {
    throw null;
  }
}
