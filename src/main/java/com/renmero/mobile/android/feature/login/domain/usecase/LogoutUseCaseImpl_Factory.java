/*
 * Implements Dagger's Factory interface for LogoutUseCaseImpl, so Dagger-generated code can hold
 * this object as the provider it calls get on. It has no fields.
 */
package com.renmero.mobile.android.feature.login.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
  @Override
  public final LogoutUseCaseImpl get() {
    throw null;
  }
}
