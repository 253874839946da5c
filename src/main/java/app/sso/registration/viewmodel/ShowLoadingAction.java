/*
 * Kotlin no-argument callback that puts the SSO registration screen into its loading state: it
 * shows the loading view, hides both the error view and the web view, and returns null.
 */
package app.sso.registration.viewmodel;

import android.view.View;

import com.renmero.mobile.android.feature.registration.sso.ui.SsoRegistrationActivity;

import kotlin.jvm.functions.Function0;

public final class ShowLoadingAction implements Function0 {

    public final SsoRegistrationActivity activity;
    public ShowLoadingAction(SsoRegistrationActivity activity) { this.activity = activity; }

    @Override public final Object invoke() {
       final SsoRegistrationActivity activity = this.activity;
        activity.binding.content.loadingView.setVisibility(View.VISIBLE);
        activity.binding.content.errorView.setVisibility(View.GONE);
        activity.hideWebView();
        return null;
    }
}
