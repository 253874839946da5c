/*
 * Dagger Factory for EnqueueUpdateTopTabsWorkerUseCase; the empty qualifier and scope metadata
 * mark the binding as unqualified and unscoped, and get() takes no arguments.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EnqueueUpdateTopTabsWorkerUseCase_Factory implements Factory<EnqueueUpdateTopTabsWorkerUseCase> {
  @Override
  public EnqueueUpdateTopTabsWorkerUseCase get() {
    throw null;
  }
}
