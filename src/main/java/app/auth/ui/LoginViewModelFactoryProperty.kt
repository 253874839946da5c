/*
 * Exposes the deep-link activity's viewModelFactory as a property, reading and writing the
 * activity's field directly and keeping no value of its own.
 */
package app.auth.ui

import app.di.ViewModelFactory
import com.renmero.mobile.android.feature.login.ui.LoginDeepLinkHandlerActivity

class LoginViewModelFactoryProperty(private val activity: LoginDeepLinkHandlerActivity) {
    var viewModelFactory: ViewModelFactory<LoginViewModel>
        get() = activity.viewModelFactory
        set(value) {
            activity.viewModelFactory = value
        }
}
