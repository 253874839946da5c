/*
 * Dagger Factory binding for GetStaticContentsUseCase, with empty scope and qualifier metadata
 * marking the use case as unscoped and unqualified.
 */
package com.renmero.mobile.android.feature.staticcontent.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStaticContentsUseCase_Factory implements Factory<GetStaticContentsUseCase> {

  @Override
  public GetStaticContentsUseCase get() {
    throw null;
  }
}
