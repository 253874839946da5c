/*
 * Dagger Factory for SwitchEnvironmentUseCase with no fields; its empty qualifier and scope
 * metadata annotations make the binding unqualified and unscoped within the Dagger graph.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SwitchEnvironmentUseCase_Factory implements Factory<SwitchEnvironmentUseCase> {
  @Override
  public SwitchEnvironmentUseCase get() {
    throw null;
  }
}
