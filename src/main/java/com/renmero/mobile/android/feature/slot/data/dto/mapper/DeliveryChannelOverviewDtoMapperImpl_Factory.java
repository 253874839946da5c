/*
 * Dagger Factory that builds DeliveryChannelOverviewDtoMapperImpl through its no-argument
 * constructor; with no stored state, every get call returns a separate instance.
 */
package com.renmero.mobile.android.feature.slot.data.dto.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class DeliveryChannelOverviewDtoMapperImpl_Factory implements Factory<DeliveryChannelOverviewDtoMapperImpl> {
  @Override
  public DeliveryChannelOverviewDtoMapperImpl get() {
    return new DeliveryChannelOverviewDtoMapperImpl();
  }

  /**
   * Nested class with no fields or methods.
   */
  public static final class InstanceHolder {
  }
}
