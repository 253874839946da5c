/*
 * Kotlin one-argument callback for the loaded state. It takes the SsoRegistrationViewState, hides
 * the loading view and loads the registration URL from the state's details into the web view. It
 * also installs an SsoWebViewClient that watches for the matching redirect URI.
 */
package app.sso.registration.viewmodel;

import android.view.View;

import com.renmero.mobile.android.feature.registration.sso.ui.SsoRegistrationActivity;

import app.di.sso.factory.SsoRegistrationDetails;

import kotlin.jvm.functions.Function1;

public final class SsoWebViewLoader implements Function1 {

    public final SsoRegistrationActivity activity;
    public SsoWebViewLoader(SsoRegistrationActivity activity) { this.activity = activity; }

    @Override public final Object invoke(Object value) {
        final SsoRegistrationActivity activity = this.activity;
        SsoRegistrationViewState state = (SsoRegistrationViewState) value;
        activity.binding.content.loadingView.setVisibility(View.GONE);
        final SsoRegistrationDetails details = state.getSsoRegistrationDetails();
        // Both settings are applied before loadUrl below, so they already hold for the first page.
        activity.binding.content.webView.getSettings().setJavaScriptEnabled(true);
        activity.binding.content.webView.getSettings().setDomStorageEnabled(true);
        // The client is installed before loadUrl, so the very first page start also reaches the
        // redirect check.
        activity.binding.content.webView.setWebViewClient(new SsoWebViewClient(details.getRedirectUri(), new ActivityHolder(activity)));
        activity.binding.content.webView.loadUrl(details.getRegistrationUrl().toString());
        activity.binding.content.webView.setVisibility(View.VISIBLE);
        return null;
    }

}
