package com.renmero.mobile.android.feature.slotbookingcalendar.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point. Hilt_SlotBookingCalendarActivity casts its generated component to this type to inject.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SlotBookingCalendarActivity.class)
@GeneratedEntryPoint
public interface SlotBookingCalendarActivity_GeneratedInjector {
    void injectSlotBookingCalendarActivity(SlotBookingCalendarActivity slotBookingCalendarActivity);
}
