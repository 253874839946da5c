/*
 * Dagger factory that builds a new BuildProvider on every get call, with no dependencies; the
 * nested InstanceHolder has no members.
 */
package com.renmero.mobile.android.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildProvider_Factory implements Factory<BuildProvider> {
  @Override
  public BuildProvider get() {
    return new BuildProvider();
  }

  public static final class InstanceHolder {
  }
}
