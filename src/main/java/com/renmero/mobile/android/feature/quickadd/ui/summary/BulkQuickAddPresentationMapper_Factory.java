/*
 * Implements Dagger's Factory for BulkQuickAddPresentationMapper, so the dependency graph calls
 * this class's get method when it needs that mapper.
 */
package com.renmero.mobile.android.feature.quickadd.ui.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BulkQuickAddPresentationMapper_Factory implements Factory<BulkQuickAddPresentationMapper> {
  @Override
  public BulkQuickAddPresentationMapper get() {
    throw null;
  }
}
