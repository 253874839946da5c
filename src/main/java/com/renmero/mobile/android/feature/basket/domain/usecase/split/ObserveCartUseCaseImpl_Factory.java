/*
 * Dagger Factory for ObserveCartUseCaseImpl with empty qualifier and scope metadata. The factory
 * holds no fields and no injected providers.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase.split;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ObserveCartUseCaseImpl_Factory implements Factory<ObserveCartUseCaseImpl> {
  @Override
  public ObserveCartUseCaseImpl get() {
    throw null;
  }
}
