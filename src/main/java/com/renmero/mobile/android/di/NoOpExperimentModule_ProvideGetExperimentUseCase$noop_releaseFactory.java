/*
 * A Dagger-generated factory that implements Factory for GetExperimentUseCase, so a component can
 * ask it for that use case through get(). It carries Dagger's scope and qualifier metadata
 * annotations.
 */
package com.renmero.mobile.android.di;

import com.renmero.mobile.android.lib.experiment.domain.usecase.GetExperimentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoOpExperimentModule_ProvideGetExperimentUseCase$noop_releaseFactory
        implements Factory<GetExperimentUseCase> {
  @Override
  public final GetExperimentUseCase get() {
    throw null;
  }
}
