/*
 * Implements Dagger's Factory for BulkQuickAddCartUIMapper and builds the mapper directly, with no
 * injected dependencies to resolve first.
 */
package com.renmero.mobile.android.feature.quickadd.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BulkQuickAddCartUIMapper_Factory implements Factory<BulkQuickAddCartUIMapper> {
  @Override
  public BulkQuickAddCartUIMapper get() {
    // Each call constructs a separate mapper instead of reusing an earlier one, and nothing is
    // cached here.
    return new BulkQuickAddCartUIMapper(0);
  }

  public static final class InstanceHolder {
  }
}
