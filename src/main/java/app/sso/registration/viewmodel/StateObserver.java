/*
 * androidx lifecycle Observer for the SSO registration screen. It casts each new value to State
 * and passes State.handle three callbacks built on the same activity: ShowLoadingAction,
 * ShowErrorAction and SsoWebViewLoader.
 */
package app.sso.registration.viewmodel;

import androidx.lifecycle.Observer;

import com.renmero.mobile.android.feature.registration.sso.ui.SsoRegistrationActivity;

import app.common.viewmodel.State;

public final class StateObserver implements Observer {

    public final SsoRegistrationActivity activity;

    public StateObserver(SsoRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        SsoRegistrationActivity activity = this.activity;
        // A fresh set of callbacks is built on every change, and any value that is not a State
        // fails this cast.
        State state = (State) o;
        // loading, error and loaded callbacks
        state.handle(new ShowLoadingAction(activity), new ShowErrorAction(activity), new SsoWebViewLoader(activity));
    }
}
