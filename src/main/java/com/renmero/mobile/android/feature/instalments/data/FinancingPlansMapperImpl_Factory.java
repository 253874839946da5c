/*
 * Dagger Factory for FinancingPlansMapperImpl. Every get call creates a separate instance through
 * the no-argument constructor, and none is reused.
 */
package com.renmero.mobile.android.feature.instalments.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinancingPlansMapperImpl_Factory implements Factory<FinancingPlansMapperImpl> {
  @Override
  public FinancingPlansMapperImpl get() {
    return new FinancingPlansMapperImpl();
  }

  public static final class InstanceHolder {
  }
}
