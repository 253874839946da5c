/*
 * Entry point installed in Hilt's ActivityComponent; Hilt_SlotHostActivity casts its generated
 * component to this type and calls injectSlotHostActivity.
 */
package com.renmero.mobile.android.feature.booking.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SlotHostActivity.class
)
@InstallIn({
    ActivityComponent.class
})
@GeneratedEntryPoint
public interface SlotHostActivity_GeneratedInjector {
    void injectSlotHostActivity(SlotHostActivity slotHostActivity);
}
