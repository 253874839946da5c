/*
 * Dagger Factory that supplies SlotsPageEventMapperImpl through its no-argument constructor; the
 * factory itself holds no state and no dependencies.
 */
package com.renmero.mobile.android.feature.slot.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class SlotsPageEventMapperImpl_Factory implements Factory<SlotsPageEventMapperImpl> {
  @Override
  public SlotsPageEventMapperImpl get() {
    // Each call yields a fresh mapper.
    return new SlotsPageEventMapperImpl();
  }

  /**
   * Nested class with no members; get does not refer to it.
   */
  public static final class InstanceHolder {
  }
}
