/*
 * Implements Dagger's Factory interface for LoginCompleteListener, a type from the SSO
 * authentication package, so Dagger-generated code can hold this object as the provider it calls
 * get on. The class carries scope and qualifier metadata annotations and has no fields.
 */
package com.renmero.mobile.android.feature.login.di;

import com.renmero.mobile.android.feature.authentication.sso.login.data.LoginCompleteListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginListenerModule_ProvideLoginCompleteListenerFactory implements Factory<LoginCompleteListener> {
  @Override
  public final LoginCompleteListener get() {
    throw null;
  }
}
