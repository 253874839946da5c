package com.renmero.mobile.android.feature.slotpicking.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point whose inject method fills SlotPickerActivity's injected members.
 * Hilt_SlotPickerActivity$1 reaches it through generatedComponent().
 */
@OriginatingElement(topLevelClass = SlotPickerActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SlotPickerActivity_GeneratedInjector {
    void inject(SlotPickerActivity activity);
}
