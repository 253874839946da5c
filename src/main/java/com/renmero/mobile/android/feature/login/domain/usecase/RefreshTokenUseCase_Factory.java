/*
 * Implements Dagger's Factory interface for RefreshTokenUseCase, so Dagger-generated code can hold
 * this object as the provider it calls get on. It keeps no fields.
 */
package com.renmero.mobile.android.feature.login.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshTokenUseCase_Factory implements Factory<RefreshTokenUseCase> {
  @Override
  public final RefreshTokenUseCase get() {
    throw null;
  }
}
