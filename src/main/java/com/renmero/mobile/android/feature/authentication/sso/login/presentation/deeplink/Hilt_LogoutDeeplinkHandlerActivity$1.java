/*
 * Listener for the logout deep-link activity: on first context availability, it flags the activity
 * as injected and asks its Hilt component to inject the activity's members.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LogoutDeeplinkHandlerActivity$1 implements OnContextAvailableListener {
    public final Hilt_LogoutDeeplinkHandlerActivity activity;

    public Hilt_LogoutDeeplinkHandlerActivity$1(LogoutDeeplinkHandlerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Checked first, so repeated callbacks on one instance inject only once.
        if (!activity.injected) {
            activity.injected = true;
            ((LogoutDeeplinkHandlerActivity_GeneratedInjector) activity.generatedComponent())
                    .inject((LogoutDeeplinkHandlerActivity) activity);
        }
    }
}
