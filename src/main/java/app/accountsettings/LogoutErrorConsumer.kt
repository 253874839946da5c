/*
 * RxJava error callback for logout: it ignores the received value and posts a one-shot error State
 * to logoutResult.
 */
package app.accountsettings

import app.common.viewmodel.Event
import app.common.viewmodel.State
import io.reactivex.functions.Consumer

class LogoutErrorConsumer<T>(
    val viewModel: AccountSettingsViewModel
) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.logoutResult.value = Event(State.Error(""))
    }
}
