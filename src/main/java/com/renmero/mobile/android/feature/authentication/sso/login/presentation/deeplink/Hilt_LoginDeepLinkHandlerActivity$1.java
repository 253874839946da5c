/*
 * Listener that the login deep-link base activity registers: once the activity's context becomes
 * available, it marks the activity as injected and resolves its Hilt component.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginDeepLinkHandlerActivity$1 implements OnContextAvailableListener {
    public final Hilt_LoginDeepLinkHandlerActivity activity;

    public Hilt_LoginDeepLinkHandlerActivity$1(LoginDeepLinkHandlerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag limits this work to one pass per activity instance, and it is set
        // before the component is resolved, so if resolving throws, the work is not retried.
        if (!activity.injected) {
            activity.injected = true;
            // The generated injector declares no members, so only the component is resolved.
            LoginDeepLinkHandlerActivity_GeneratedInjector injector =
                    (LoginDeepLinkHandlerActivity_GeneratedInjector) activity.generatedComponent();
        }
    }
}
