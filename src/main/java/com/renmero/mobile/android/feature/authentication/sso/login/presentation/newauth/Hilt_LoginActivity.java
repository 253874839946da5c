/*
 * Adds one-time Hilt injection to the login activity on top of a web browser base activity.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.newauth;

import com.renmero.mobile.android.core.webbrowser.WebBrowserActivity;

public abstract class Hilt_LoginActivity extends WebBrowserActivity {
    public boolean injected = false;

    @Override
    public final void injectIfNecessary() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so a throw during injection is not retried.
        this.injected = true;
        ((LoginActivity_GeneratedInjector) generatedComponent()).inject((LoginActivity) this);
    }
}
