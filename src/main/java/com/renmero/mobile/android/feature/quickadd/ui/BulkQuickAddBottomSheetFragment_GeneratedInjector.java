/*
 * Hilt entry point installed in the FragmentComponent for injecting a
 * BulkQuickAddBottomSheetFragment. Hilt_BulkQuickAddBottomSheetFragment casts its component to
 * this interface in onAttach and calls inject behind its injected flag.
 */
package com.renmero.mobile.android.feature.quickadd.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BulkQuickAddBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings("nullness")
public interface BulkQuickAddBottomSheetFragment_GeneratedInjector {
  void inject(BulkQuickAddBottomSheetFragment bulkQuickAddBottomSheetFragment);
}
