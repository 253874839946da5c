/*
 * Dagger Factory that supplies CoroutinesPageViewIdHolder objects when the graph calls get.
 */
package com.renmero.mobile.android.core.common.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoroutinesPageViewIdHolder_Factory implements Factory<CoroutinesPageViewIdHolder> {
  @Override
  public CoroutinesPageViewIdHolder get() {
    // Each call runs the no-argument constructor, so two get calls return two distinct holders
    // rather than a shared one.
    return new CoroutinesPageViewIdHolder();
  }

  public static final class InstanceHolder {
  }
}
