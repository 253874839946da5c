/*
 * Turns a login failure into an error view state on the view model.
 */
package app.auth.ui

import com.morrisons.atm.mobile.android.R
import timber.log.Timber

class LoginErrorFunction(private val viewModel: LoginViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // An IllegalStateException gets the security-check title and message. Any other error is
        // logged and shown as the general message with no title.
        if (e is IllegalStateException) {
            val title = viewModel.resources.getString(R.string.security_check_failed_dialog_title)
            val msg = viewModel.resources.getString(R.string.security_check_failed_dialog_message)
            // Setting value directly means this must run on the main thread.
            viewModel.viewState.value = LoginViewState.Error(title, msg)
        } else {
            Timber.e(e)
            val msg = viewModel.resources.getString(R.string.error_general)
            viewModel.viewState.value = LoginViewState.Error(null, msg)
        }
    }
}
