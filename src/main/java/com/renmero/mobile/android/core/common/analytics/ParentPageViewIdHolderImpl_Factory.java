/*
 * Dagger Factory that supplies ParentPageViewIdHolderImpl objects when the graph calls get.
 */
package com.renmero.mobile.android.core.common.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ParentPageViewIdHolderImpl_Factory implements Factory<ParentPageViewIdHolderImpl> {
  @Override
  public ParentPageViewIdHolderImpl get() {
    // Each call runs the no-argument constructor, so two get calls return two distinct holders
    // rather than a shared one.
    return new ParentPageViewIdHolderImpl();
  }

  public static final class InstanceHolder {
  }
}
