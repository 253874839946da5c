/*
 * Builds CarrierLayoutPresentationMapper for Dagger through the Factory interface. get() needs no
 * dependencies and returns a new mapper on each call, so two callers never share an instance
 * through this factory.
 */
package com.renmero.mobile.android.feature.carriers.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CarrierLayoutPresentationMapper_Factory implements Factory<CarrierLayoutPresentationMapper> {
  @Override
  public final CarrierLayoutPresentationMapper get() {
    return new CarrierLayoutPresentationMapper();
  }

  public static final class InstanceHolder {
  }
}
