/*
 * Dagger Factory for LoginTempStateStoreImpl, carrying Dagger's scope and qualifier metadata
 * annotations so a component can supply the temporary-state store.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.persist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginTempStateStoreImpl_Factory implements Factory<LoginTempStateStoreImpl> {
  @Override
  public final LoginTempStateStoreImpl get() {
    throw null;
  }
}
