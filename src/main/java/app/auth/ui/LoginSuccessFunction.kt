/*
 * Sets the view model's state to SuccessState each time it is invoked.
 */
package app.auth.ui

class LoginSuccessFunction(private val viewModel: LoginViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewState.value = LoginViewState.SuccessState
    }
}
