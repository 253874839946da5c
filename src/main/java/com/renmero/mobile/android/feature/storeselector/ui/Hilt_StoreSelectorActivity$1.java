/*
 * Listener that injects the store selector activity's members when a context becomes available. It
 * gets the injector by casting the activity's generated component.
 */
package com.renmero.mobile.android.feature.storeselector.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_StoreSelectorActivity$1 implements OnContextAvailableListener {
    public final Hilt_StoreSelectorActivity activity;

    public Hilt_StoreSelectorActivity$1(StoreSelectorActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_StoreSelectorActivity activity = this.activity;
        // The injected flag is set before injecting, so any later callback skips injection and it
        // runs at most once per activity.
        if (!activity.injected) {
            activity.injected = true;
            ((StoreSelectorActivity_GeneratedInjector) activity.generatedComponent()).injectActivity((StoreSelectorActivity) activity);
        }
    }
}
