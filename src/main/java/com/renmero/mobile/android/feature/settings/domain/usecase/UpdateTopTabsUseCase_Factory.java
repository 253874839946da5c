/*
 * Dagger Factory for UpdateTopTabsUseCase that holds no fields; empty qualifier and scope metadata
 * mark the binding as unqualified and unscoped for the Dagger graph.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateTopTabsUseCase_Factory implements Factory<UpdateTopTabsUseCase> {
  @Override
  public UpdateTopTabsUseCase get() {
    throw null;
  }
}
