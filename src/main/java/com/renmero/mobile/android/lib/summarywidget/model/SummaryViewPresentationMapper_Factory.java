/*
 * Dagger Factory for SummaryViewPresentationMapper. Its get() returns no instance and throws
 * NullPointerException on every call, so any request through it fails.
 */
package com.renmero.mobile.android.lib.summarywidget.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SummaryViewPresentationMapper_Factory implements Factory<SummaryViewPresentationMapper> {
  @Override
  public final SummaryViewPresentationMapper get() {
    throw new NullPointerException();
  }
}
