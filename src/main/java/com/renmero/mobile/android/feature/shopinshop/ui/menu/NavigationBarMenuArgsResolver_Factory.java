/*
 * Dagger Factory whose get() builds a new NavigationBarMenuArgsResolver on every call, passing 0
 * to its constructor; InstanceHolder is an empty nested class.
 */
package com.renmero.mobile.android.feature.shopinshop.ui.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationBarMenuArgsResolver_Factory implements Factory<NavigationBarMenuArgsResolver> {
  @Override
  public final NavigationBarMenuArgsResolver get() {
    return new NavigationBarMenuArgsResolver(0);
  }

  public static final class InstanceHolder {
  }
}
