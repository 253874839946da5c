/*
 * Dagger Factory for DeltasPresentationMapper. Its get() builds no mapper and throws
 * NullPointerException on every call, so any request through it fails.
 */
package com.renmero.mobile.android.lib.summarywidget.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeltasPresentationMapper_Factory implements Factory<DeltasPresentationMapper> {
  @Override
  public final DeltasPresentationMapper get() {
    throw new NullPointerException();
  }
}
