/*
 * Hilt entry point installed in the FragmentComponent for injecting a QuickAddBottomSheetFragment.
 * Hilt_QuickAddBottomSheetFragment casts its component to this interface and calls inject from
 * onAttach, at most once per instance.
 */
package com.renmero.mobile.android.feature.quickadd.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuickAddBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings("nullness")
public interface QuickAddBottomSheetFragment_GeneratedInjector {
  void inject(QuickAddBottomSheetFragment quickAddBottomSheetFragment);
}
