/*
 * Dagger Factory binding for SlotsToSectionsMapperImpl, marked with empty scope and qualifier
 * metadata, so the graph treats it as unscoped and unqualified.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SlotsToSectionsMapperImpl_Factory implements Factory<SlotsToSectionsMapperImpl> {
  @Override
  public SlotsToSectionsMapperImpl get() {
    throw null;
  }
}
