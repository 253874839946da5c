/*
 * Dagger Factory for LoginTempStatePrefsImpl, carrying Dagger's scope and qualifier metadata
 * annotations so a component can supply the temporary-state preferences.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.persist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginTempStatePrefsImpl_Factory implements Factory<LoginTempStatePrefsImpl> {
  @Override
  public final LoginTempStatePrefsImpl get() {
    throw null;
  }
}
