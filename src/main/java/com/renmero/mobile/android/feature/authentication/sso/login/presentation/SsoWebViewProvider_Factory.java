/*
 * Dagger Factory for SsoWebViewProvider, carrying Dagger's scope and qualifier metadata
 * annotations so a component can supply the web view provider.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoWebViewProvider_Factory implements Factory<SsoWebViewProvider> {
  @Override
  public final SsoWebViewProvider get() {
    throw null;
  }
}
