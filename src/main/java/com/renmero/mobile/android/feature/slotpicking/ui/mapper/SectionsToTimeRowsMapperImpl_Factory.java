/*
 * Dagger Factory binding for SectionsToTimeRowsMapperImpl, carrying empty scope and qualifier
 * metadata, so the graph requests it as an unscoped, unqualified dependency.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SectionsToTimeRowsMapperImpl_Factory implements Factory<SectionsToTimeRowsMapperImpl> {
  @Override
  public SectionsToTimeRowsMapperImpl get() {
    throw null;
  }
}
