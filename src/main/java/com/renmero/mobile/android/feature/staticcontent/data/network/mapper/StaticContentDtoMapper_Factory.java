/*
 * Dagger Factory for StaticContentDtoMapper whose get() calls the no-argument constructor on every
 * request, so each caller receives its own new mapper and no instance is shared.
 */
package com.renmero.mobile.android.feature.staticcontent.data.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StaticContentDtoMapper_Factory implements Factory<StaticContentDtoMapper> {
  @Override
  public StaticContentDtoMapper get() {
    return new StaticContentDtoMapper();
  }

  public static final class InstanceHolder {
  }
}
