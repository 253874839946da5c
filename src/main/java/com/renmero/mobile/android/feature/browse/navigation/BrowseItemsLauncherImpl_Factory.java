/*
 * Dagger factory whose get() calls BrowseItemsLauncherImpl's no-argument constructor, so each call
 * returns a new object with no dependencies.
 */
package com.renmero.mobile.android.feature.browse.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseItemsLauncherImpl_Factory implements Factory<BrowseItemsLauncherImpl> {
  @Override
  public BrowseItemsLauncherImpl get() {
    return new BrowseItemsLauncherImpl();
  }

  public static final class InstanceHolder {
  }
}
