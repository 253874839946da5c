/*
 * Listener that calls injectIfNecessary on the login activity once its context is available; the
 * already-injected check lives in that method, not here.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.newauth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginActivity$1 implements OnContextAvailableListener {
    public final Hilt_LoginActivity activity;

    public Hilt_LoginActivity$1(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectIfNecessary();
    }
}
