/*
 * Supplies NavControllerProvider to Dagger by calling its no-argument constructor, so this binding
 * depends on nothing else.
 */
package com.renmero.mobile.android.core.util.archcomponents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NavControllerProvider_Factory implements Factory<NavControllerProvider> {
  @Override
  public final NavControllerProvider get() {
    // Each request builds a new provider, so any sharing has to come from component scoping.
    return new NavControllerProvider();
  }

  public static final class InstanceHolder {
  }
}
