/*
 * Kotlin one-argument callback that switches the SSO registration screen to its error state. It
 * hides the loading view and the web view, shows the given message in the error text and makes the
 * error view visible.
 */
package app.sso.registration.viewmodel;

import android.view.View;

import com.renmero.mobile.android.feature.registration.sso.ui.SsoRegistrationActivity;

import kotlin.jvm.functions.Function1;

public final class ShowErrorAction implements Function1 {

    public final SsoRegistrationActivity activity;

    public ShowErrorAction(SsoRegistrationActivity activity) { this.activity = activity; }

    @Override
    public final Object invoke(Object value) {
        final SsoRegistrationActivity activity = this.activity;
        // The argument must be a String or null; any other type fails this cast.
        String message = (String) value;

        activity.binding.content.loadingView.setVisibility(View.GONE);
        activity.hideWebView();
        activity.binding.content.errorText.setText(message);
        activity.binding.content.errorView.setVisibility(View.VISIBLE);
        return null;
    }

}
