/*
 * Dagger factory for HexadecimalColorMapper, implementing Factory so a component can request
 * instances; its scope and qualifier metadata annotations carry no values.
 */
package com.renmero.mobile.android.core.common.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HexadecimalColorMapper_Factory implements Factory<HexadecimalColorMapper> {
  @Override
  public final HexadecimalColorMapper get() {
    throw null;
  }
}
