/*
 * Implements Dagger's Factory for BulkQuickAddBottomSheetNavigator, so the dependency graph calls
 * this class's get method when it needs that navigator.
 */
package com.renmero.mobile.android.feature.quickadd.ui.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BulkQuickAddBottomSheetNavigator_Factory implements Factory<BulkQuickAddBottomSheetNavigator> {
  @Override
  public BulkQuickAddBottomSheetNavigator get() {
    throw null;
  }
}
