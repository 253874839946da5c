/*
 * Supplies AuthenticationFragmentLauncherImpl through Dagger's Factory interface by calling its
 * no-argument constructor.
 */
package com.renmero.mobile.android.feature.login.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationFragmentLauncherImpl_Factory implements Factory<AuthenticationFragmentLauncherImpl> {
  @Override
  public final AuthenticationFragmentLauncherImpl get() {
    // A new launcher is built on every call, so two requests never receive the same object and
    // nothing is cached here.
    return new AuthenticationFragmentLauncherImpl();
  }

  /**
   * Declares no members.
   */
  public static final class InstanceHolder {
  }
}
