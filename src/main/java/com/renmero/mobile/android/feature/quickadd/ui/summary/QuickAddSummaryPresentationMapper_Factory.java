/*
 * Implements Dagger's Factory for QuickAddSummaryPresentationMapper, so the dependency graph calls
 * this class's get method whenever it needs that mapper.
 */
package com.renmero.mobile.android.feature.quickadd.ui.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickAddSummaryPresentationMapper_Factory implements Factory<QuickAddSummaryPresentationMapper> {
  @Override
  public QuickAddSummaryPresentationMapper get() {
    throw null;
  }
}
