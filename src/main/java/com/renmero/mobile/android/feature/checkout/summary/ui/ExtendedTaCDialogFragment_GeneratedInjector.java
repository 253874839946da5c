/*
 * Hilt entry point installed in FragmentComponent for ExtendedTaCDialogFragment;
 * Hilt_ExtendedTaCDialogFragment casts its component to this interface and calls inject on the
 * fragment's first attach.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ExtendedTaCDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExtendedTaCDialogFragment_GeneratedInjector {
  /**
   * Runs at most once per fragment instance, because both onAttach overloads set the injected flag
   * before they call it.
   */
  void inject(ExtendedTaCDialogFragment extendedTaCDialogFragment);
}
