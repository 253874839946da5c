/*
 * Dagger Factory declared for ExternalAddressDtoMapper, reached through the Factory interface's
 * get method.
 */
package com.renmero.mobile.android.core.common.data.dto.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExternalAddressDtoMapper_Factory implements Factory<ExternalAddressDtoMapper> {
  @Override
  public ExternalAddressDtoMapper get() {
    // Throwing a null reference raises NullPointerException, so get never returns a mapper.
    throw null;
  }
}
