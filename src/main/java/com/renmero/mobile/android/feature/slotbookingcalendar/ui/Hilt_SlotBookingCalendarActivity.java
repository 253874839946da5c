/*
 * A listener registered in the constructor gets the generated component from an
 * ActivityComponentManager, casts it to the activity's injector interface and injects this
 * instance as a SlotBookingCalendarActivity.
 */
package com.renmero.mobile.android.feature.slotbookingcalendar.ui;

import com.renmero.mobile.android.core.common.activity.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base for SlotBookingCalendarActivity: injects the activity once, as soon as it has a context.
 */
public abstract class Hilt_SlotBookingCalendarActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_SlotBookingCalendarActivity() {
        addOnContextAvailableListener(context -> {
            // The injected flag makes any later context callback a no-op.
            if (!injected) {
                injected = true;
                ((SlotBookingCalendarActivity_GeneratedInjector) new ActivityComponentManager(this).generatedComponent())
                        .injectSlotBookingCalendarActivity((SlotBookingCalendarActivity) this);
            }
        });
    }
}
