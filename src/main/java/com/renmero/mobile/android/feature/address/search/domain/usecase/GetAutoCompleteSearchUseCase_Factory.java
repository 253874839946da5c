/*
 * Registers GetAutoCompleteSearchUseCase with Dagger as a Factory binding, carrying Dagger's scope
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
public final class GetAutoCompleteSearchUseCase_Factory implements Factory<GetAutoCompleteSearchUseCase> {
  @Override
  public GetAutoCompleteSearchUseCase get() {
    throw null;
  }
}
