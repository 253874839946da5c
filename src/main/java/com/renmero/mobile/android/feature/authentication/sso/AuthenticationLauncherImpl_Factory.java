/*
 * Dagger Factory for AuthenticationLauncherImpl, carrying Dagger's scope and qualifier metadata
 * annotations so a component can supply the authentication launcher.
 */
package com.renmero.mobile.android.feature.authentication.sso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationLauncherImpl_Factory implements Factory<AuthenticationLauncherImpl> {
  @Override
  public final AuthenticationLauncherImpl get() {
    throw null;
  }
}
