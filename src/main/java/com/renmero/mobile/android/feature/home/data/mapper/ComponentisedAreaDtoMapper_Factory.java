/*
 * Dagger factory that constructs nothing: every get call returns the same static
 * ComponentisedAreaDtoMapper.INSTANCE, so all injection sites share one mapper object.
 */
package com.renmero.mobile.android.feature.home.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComponentisedAreaDtoMapper_Factory implements Factory<ComponentisedAreaDtoMapper> {
  @Override
  public ComponentisedAreaDtoMapper get() {
    return ComponentisedAreaDtoMapper.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
