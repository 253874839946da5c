/*
 * Dagger factory that calls the no-argument constructor on each get, so every injection receives a
 * separate HomeFragmentLauncherImpl instance.
 */
package com.renmero.mobile.android.feature.home.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeFragmentLauncherImpl_Factory implements Factory<HomeFragmentLauncherImpl> {
  @Override
  public HomeFragmentLauncherImpl get() {
    return new HomeFragmentLauncherImpl();
  }

  public static final class InstanceHolder {
  }
}
