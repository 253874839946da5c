/*
 * Dagger Factory for OAuthLoginResultDtoMapper, carrying scope and qualifier metadata annotations.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OAuthLoginResultDtoMapper_Factory implements Factory<OAuthLoginResultDtoMapper> {
  @Override
  public final OAuthLoginResultDtoMapper get() {
    // Each call builds a new mapper through its no-argument constructor, so no instance is cached
    // or shared between callers of get.
    return new OAuthLoginResultDtoMapper();
  }

  public static final class InstanceHolder {
  }
}
