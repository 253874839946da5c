/*
 * Hilt entry point installed in the fragment component. Hilt_SlotConfirmationFragment casts its
 * generated component to this type and calls inject from onAttach.
 */
package com.renmero.mobile.android.feature.slotconfirmation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SlotConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SlotConfirmationFragment_GeneratedInjector {
  void inject(SlotConfirmationFragment slotConfirmationFragment);
}
