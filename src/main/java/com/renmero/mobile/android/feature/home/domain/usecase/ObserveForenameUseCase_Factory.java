package com.renmero.mobile.android.feature.home.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for ObserveForenameUseCase. Throwing null raises a NullPointerException on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveForenameUseCase_Factory implements Factory<ObserveForenameUseCase> {
  // This factory cannot build an instance and always fails.
  @Override
  public ObserveForenameUseCase get() {
    throw null;
  }
}
