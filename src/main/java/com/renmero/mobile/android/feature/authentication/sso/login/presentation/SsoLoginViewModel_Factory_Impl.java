/*
 * Implements SsoLoginViewModel.Factory, whose create takes a boolean flag and an
 * SsoLoginUrlFactory, declared to return an SsoLoginViewModel.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SsoLoginViewModel_Factory_Impl implements SsoLoginViewModel.Factory {
  @Override
  public final SsoLoginViewModel create(boolean flag, SsoLoginUrlFactory ssoLoginUrlFactory) {
    throw null;
  }
}
