/*
 * Dagger Factory for GetTopTabsUseCase with no fields or constructor inputs; empty qualifier and
 * scope metadata leave this binding unqualified and unscoped.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetTopTabsUseCase_Factory implements Factory<GetTopTabsUseCase> {
  @Override
  public GetTopTabsUseCase get() {
    throw null;
  }
}
