/*
 * Holds the SSO registration activity so that SsoWebViewClient can reach it once the web view
 * arrives at the redirect URI.
 */
package app.sso.registration.viewmodel;

import com.renmero.mobile.android.feature.registration.sso.ui.SsoRegistrationActivity;

public final class ActivityHolder {

    public final SsoRegistrationActivity activity;

    public ActivityHolder(SsoRegistrationActivity activity) {
        this.activity =  activity;
    }

}
