/*
 * Dagger Factory for LoginRepositoryImpl, carrying Dagger's scope and qualifier metadata
 * annotations so a component can supply the login repository.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  @Override
  public final LoginRepositoryImpl get() {
    throw null;
  }
}
