/*
 * Dagger Factory for AuthenticationNavigator, carrying Dagger's scope and qualifier metadata
 * annotations so a component can supply the navigator.
 */
package com.renmero.mobile.android.feature.authentication.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationNavigator_Factory implements Factory<AuthenticationNavigator> {
  @Override
  public final AuthenticationNavigator get() {
    throw null;
  }
}
