/*
 * RxJava completion callback for logout: it records an analytics event, then posts a one-shot
 * success State to the view model's logoutResult.
 */
package app.accountsettings

import app.analytics.events2.EmptyEvent
import app.common.viewmodel.Event
import app.common.viewmodel.State
import io.reactivex.functions.Action

class LogoutCompleteAction(
    val viewModel: AccountSettingsViewModel
) : Action {
    override fun run() {
        viewModel.analyticsManager.track(EmptyEvent())
        viewModel.logoutResult.value = Event(State.Success(Unit))
    }
}
