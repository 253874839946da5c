/*
 * Dagger Factory for AddressDetailsDtoMapper that builds a mapper whenever get is called.
 */
package com.renmero.mobile.android.core.common.data.dto.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddressDetailsDtoMapper_Factory implements Factory<AddressDetailsDtoMapper> {
  @Override
  public AddressDetailsDtoMapper get() {
    // Uses the no-argument constructor each time, so separate injections get separate mapper
    // objects instead of one shared one.
    return new AddressDetailsDtoMapper();
  }

  public static final class InstanceHolder {
  }
}
