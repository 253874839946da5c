/*
 * Dagger Factory for SsoMessageProviderImpl, carrying Dagger's scope and qualifier metadata
 * annotations so a component can supply the message provider.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoMessageProviderImpl_Factory implements Factory<SsoMessageProviderImpl> {
  @Override
  public final SsoMessageProviderImpl get() {
    throw null;
  }
}
