/*
 * Dagger Factory for ChangeCredentialsRepository that the dependency graph calls through get().
 * Each call throws a NullPointerException, so no repository instance comes back.
 */
package com.renmero.mobile.android.feature.contactdetails.credentials.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeCredentialsRepository_Factory implements Factory<ChangeCredentialsRepository> {
  @Override
  public ChangeCredentialsRepository get() {
    throw null;
  }

}
