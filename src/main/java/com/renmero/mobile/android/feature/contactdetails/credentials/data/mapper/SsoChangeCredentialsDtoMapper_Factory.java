/*
 * Dagger Factory for SsoChangeCredentialsDtoMapper that the dependency graph calls through get().
 * Each call to get() throws a NullPointerException, so no mapper instance is returned.
 */
package com.renmero.mobile.android.feature.contactdetails.credentials.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoChangeCredentialsDtoMapper_Factory implements Factory<SsoChangeCredentialsDtoMapper> {
  @Override
  public SsoChangeCredentialsDtoMapper get() {
    throw null;
  }

}
