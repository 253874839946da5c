/*
 * Dagger factory with no inputs that returns a newly constructed HomeToBrowseContainerLauncherImpl
 * on every get call, keeping no reference to earlier instances.
 */
package com.renmero.mobile.android.feature.home.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeToBrowseContainerLauncherImpl_Factory implements Factory<HomeToBrowseContainerLauncherImpl> {
  @Override
  public HomeToBrowseContainerLauncherImpl get() {
    return new HomeToBrowseContainerLauncherImpl();
  }

  public static final class InstanceHolder {
  }
}
