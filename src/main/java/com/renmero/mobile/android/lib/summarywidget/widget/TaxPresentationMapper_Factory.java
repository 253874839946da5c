/*
 * Dagger Factory for TaxPresentationMapper. Its get() returns no mapper and throws
 * NullPointerException on every call, so any request through it fails.
 */
package com.renmero.mobile.android.lib.summarywidget.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TaxPresentationMapper_Factory implements Factory<TaxPresentationMapper> {
  @Override
  public final TaxPresentationMapper get() {
    throw new NullPointerException();
  }
}
