/*
 * Dagger Factory for SsoChangeCredentialsViewModel that the dependency graph calls through get().
 * Each call throws a NullPointerException, so no view model instance comes back.
 */
package com.renmero.mobile.android.feature.contactdetails.credentials.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoChangeCredentialsViewModel_Factory implements Factory<SsoChangeCredentialsViewModel> {
  @Override
  public SsoChangeCredentialsViewModel get() {
    throw null;
  }

}
