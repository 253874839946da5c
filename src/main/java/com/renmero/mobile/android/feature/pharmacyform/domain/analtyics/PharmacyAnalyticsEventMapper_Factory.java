/*
 * Dagger Factory for PharmacyAnalyticsEventMapper with no inputs: every get call returns a fresh
 * mapper from the no-argument constructor, so callers never share one instance, and InstanceHolder
 * stays empty.
 */
package com.renmero.mobile.android.feature.pharmacyform.domain.analtyics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyAnalyticsEventMapper_Factory implements Factory<PharmacyAnalyticsEventMapper> {
  @Override
  public PharmacyAnalyticsEventMapper get() {
    return new PharmacyAnalyticsEventMapper();
  }

  public static final class InstanceHolder {
  }
}
