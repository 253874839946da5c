package com.renmero.mobile.android.feature.authentication.sso.login.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider that supplies SsoLoginErrorUrlFactory instances on request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoLoginErrorUrlFactory_Factory implements Factory<SsoLoginErrorUrlFactory> {
  @Override
  public final SsoLoginErrorUrlFactory get() {
    throw null;
  }
}
