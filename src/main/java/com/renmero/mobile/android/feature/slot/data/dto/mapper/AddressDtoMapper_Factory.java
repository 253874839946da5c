/*
 * Dagger Factory that constructs AddressDtoMapper with no arguments; it stores nothing, so each
 * get call gives a separate mapper.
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
public final class AddressDtoMapper_Factory implements Factory<AddressDtoMapper> {
  @Override
  public AddressDtoMapper get() {
    return new AddressDtoMapper();
  }

  /**
   * Declares no members.
   */
  public static final class InstanceHolder {
  }
}
