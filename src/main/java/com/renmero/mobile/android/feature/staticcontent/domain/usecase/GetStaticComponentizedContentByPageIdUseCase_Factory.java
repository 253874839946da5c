/*
 * Dagger Factory binding for GetStaticComponentizedContentByPageIdUseCase, carrying empty scope
 * and qualifier metadata, so the graph requests this use case unscoped and unqualified.
 */
package com.renmero.mobile.android.feature.staticcontent.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStaticComponentizedContentByPageIdUseCase_Factory implements Factory<GetStaticComponentizedContentByPageIdUseCase> {

  @Override
  public GetStaticComponentizedContentByPageIdUseCase get() {
    throw null;
  }
}
