/*
 * Dagger Factory for RealSettingsVersionProvider in the version-provider package; it keeps no
 * state, and empty qualifier and scope metadata leave the binding unqualified and unscoped.
 */
package com.renmero.mobile.android.feature.settings.domain.versionprovider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RealSettingsVersionProvider_Factory implements Factory<RealSettingsVersionProvider> {
  @Override
  public RealSettingsVersionProvider get() {
    throw null;
  }
}
