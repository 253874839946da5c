/*
 * Dagger Factory for OAuthDtoMapper, carrying scope and qualifier metadata annotations.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OAuthDtoMapper_Factory implements Factory<OAuthDtoMapper> {
  @Override
  public final OAuthDtoMapper get() {
    // Each call builds a fresh mapper with its no-argument constructor, so callers never share an
    // instance.
    return new OAuthDtoMapper();
  }

  public static final class InstanceHolder {
  }
}
