/*
 * Holds the login screen's state as LiveData. LoginSuccessFunction and LoginErrorFunction write
 * viewState, and resources is public so the error function can read dialog strings.
 */
package app.auth.ui

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.auth.login.LoginManager
import app.common.viewmodel.DisposableViewModel
import app.di.context.IntentUtils
import app.di.rx.SchedulerProvider
import app.session.ServicesLoader

class LoginViewModel(
    private val loginUriParser: IntentUtils,
    private val login: LoginManager,
    private val schedulers: SchedulerProvider,
    val resources: Resources,
    private val userServicesLoader: ServicesLoader
) : DisposableViewModel() {
    val viewState = MutableLiveData<LoginViewState>()
}
