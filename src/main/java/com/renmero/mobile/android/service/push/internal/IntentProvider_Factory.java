/*
 * Dagger Factory for IntentProvider with no dependencies. Its get() builds a fresh instance with
 * the no-argument constructor on every call, so callers never share one.
 */
package com.renmero.mobile.android.service.push.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntentProvider_Factory implements Factory<IntentProvider> {
  @Override
  public IntentProvider get() {
    return new IntentProvider();
  }

  public static final class InstanceHolder {
  }
}
