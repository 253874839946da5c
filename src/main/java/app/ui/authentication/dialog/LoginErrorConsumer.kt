/*
 * Rx error callback that publishes a State.Error holding the message from the view model's
 * ErrorMessageProvider.
 */
package app.ui.authentication.dialog

import app.common.viewmodel.State
import io.reactivex.functions.Consumer

internal class LoginErrorConsumer(private val viewModel: SsoLoginViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.loginState.value = State.Error(viewModel.messageProvider.toErrorMessage(error))
    }
}
