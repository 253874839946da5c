/*
 * Dagger Factory for LoginImpl, carrying Dagger's scope and qualifier metadata annotations so a
 * component can supply the login implementation.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginImpl_Factory implements Factory<LoginImpl> {
  @Override
  public final LoginImpl get() {
    throw null;
  }
}
