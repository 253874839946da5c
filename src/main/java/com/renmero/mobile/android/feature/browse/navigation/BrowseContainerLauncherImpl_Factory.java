/*
 * Dagger factory whose get() builds a BrowseContainerLauncherImpl with its no-argument
 * constructor, so each call returns a distinct object and needs no other bindings.
 */
package com.renmero.mobile.android.feature.browse.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseContainerLauncherImpl_Factory implements Factory<BrowseContainerLauncherImpl> {
  @Override
  public BrowseContainerLauncherImpl get() {
    return new BrowseContainerLauncherImpl();
  }

  public static final class InstanceHolder {
  }
}
