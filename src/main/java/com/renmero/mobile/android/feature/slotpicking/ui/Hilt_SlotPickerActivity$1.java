/*
 * Context-available listener that injects members into the slot picker activity once. It checks
 * the activity's shared injected flag, sets it, and only then calls inject through the activity's
 * generated component, so a repeated callback does nothing.
 */
package com.renmero.mobile.android.feature.slotpicking.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SlotPickerActivity$1 implements OnContextAvailableListener {
    public final Hilt_SlotPickerActivity activity;

    public Hilt_SlotPickerActivity$1(SlotPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_SlotPickerActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((SlotPickerActivity_GeneratedInjector) activity.generatedComponent()).inject(((SlotPickerActivity) activity));
        }
    }
}
