/*
 * Dagger Factory for LoginNetworkDataSource, carrying Dagger's scope and qualifier metadata
 * annotations so a component can supply the network data source.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginNetworkDataSource_Factory implements Factory<LoginNetworkDataSource> {
  @Override
  public final LoginNetworkDataSource get() {
    throw null;
  }
}
