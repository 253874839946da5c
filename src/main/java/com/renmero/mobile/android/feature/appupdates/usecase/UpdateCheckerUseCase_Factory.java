/*
 * Dagger Factory for UpdateCheckerUseCase, carrying Dagger's scope and qualifier metadata
 * annotations so a component can supply that use case.
 */
package com.renmero.mobile.android.feature.appupdates.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateCheckerUseCase_Factory implements Factory<UpdateCheckerUseCase> {
  @Override
  public final UpdateCheckerUseCase get() {
    throw null;
  }
}
