/*
 * Builds the SSO login view model from an activity's flags. isRegistration chooses which
 * RedirectUrlFactory rewrites the login URL, and useReauthentication is passed through to the
 * interactor's create call.
 */
package app.ui.authentication.dialog

import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import javax.inject.Provider

internal class LoginViewModelProvider(
    private val activity: SsoLoginActivity
) : Provider<SsoLoginViewModel> {

    override fun get(): SsoLoginViewModel {
        with(activity) {
            val registration =
                if (isRegistration) RedirectUrlFactory.RegistrationUrlFactory() else RedirectUrlFactory.PassthroughUrlFactory()

            return interactor.create(registration, useReauthentication)
        }
    }
}
