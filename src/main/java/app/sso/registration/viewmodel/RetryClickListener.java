/*
 * Click listener that forwards every click, from whatever view, to retry() on the activity's
 * viewModel. The field is read at click time, so the viewModel must be set before the first click.
 */
package app.sso.registration.viewmodel;

import android.view.View;

import com.renmero.mobile.android.feature.registration.sso.ui.SsoRegistrationActivity;

public final class RetryClickListener implements View.OnClickListener {

    public final SsoRegistrationActivity activity;
    public RetryClickListener(SsoRegistrationActivity activity) { this.activity = activity; }

    @Override public final void onClick(View view) {
        activity.viewModel.retry();
    }

}
