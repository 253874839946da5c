/*
 * Dagger Factory for SsoLoginDetailsFactory, carrying Dagger's scope and qualifier metadata
 * annotations so a component can supply the login details factory.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoLoginDetailsFactory_Factory implements Factory<SsoLoginDetailsFactory> {
  @Override
  public final SsoLoginDetailsFactory get() {
    throw null;
  }
}
