/*
 * Dagger Factory for BaseGetSummaryWidgetUseCase. Its get() returns no use case and throws
 * NullPointerException on every call, so any request through it fails.
 */
package com.renmero.mobile.android.lib.summarywidget.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BaseGetSummaryWidgetUseCase_Factory implements Factory<BaseGetSummaryWidgetUseCase> {
  @Override
  public final BaseGetSummaryWidgetUseCase get() {
    throw new NullPointerException();
  }
}
