/*
 * Injects members into a ManageNotificationsActivity once the activity reports that a context is
 * available. It shares the activity's injected flag, so injection runs at most once.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ManageNotificationsActivityInjectionListener implements OnContextAvailableListener {

    public final Hilt_ManageNotificationsActivity activity;

    public ManageNotificationsActivityInjectionListener(ManageNotificationsActivity manageNotificationsActivity) {
        activity = manageNotificationsActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ManageNotificationsActivity activity = this.activity;
        // The flag is set before inject runs, so a repeated callback skips injection.
        if (!activity.injected) {
            activity.injected = true;
            ((ManageNotificationsActivity_GeneratedInjector) activity.generatedComponent()).inject(((ManageNotificationsActivity) activity));
        }
    }
}
