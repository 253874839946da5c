/*
 * Holds the SSO login screen's state as LiveData. On creation it fetches login details for this
 * device, stores the error page URL, and publishes a pending login. The URL for that login is
 * chosen by the reauthentication flag and rewritten by the assisted RedirectUrlFactory. Redirect
 * handling and the consumers elsewhere in this package read and write its internal fields.
 * Subscriptions are registered through autoClear.
 */
package app.ui.authentication.dialog

import androidx.lifecycle.MutableLiveData
import app.di.rx.SchedulerProvider
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.State
import app.email.resolver.factory.GetDeviceId
import app.di.repository.SsoLoginDetails
import p.a.a.a.a.s.login.SsoLoginRepository
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.functions.Consumer

internal class SsoLoginViewModel @AssistedInject constructor(
    internal val loginRepository: SsoLoginRepository,
    internal val appSchedulers: SchedulerProvider,
    internal val messageProvider: ErrorMessageProvider,
    private val getDeviceId: GetDeviceId,
    @Assisted private val urlFactory: RedirectUrlFactory,
    internal val errorUrlFactory: ErrorUrlBuilder,
    @Assisted private val useReauthentication: Boolean
) : DisposableViewModel() {

    /**
     * Error page URL from the loaded details. It stays null until they arrive, and
     * handleRedirectResult drops error redirects while it is null.
     */
    internal var loginPageUrl: String? = null

    /**
     * The first type argument carries error messages and the second the success payload. Every
     * write uses value, which LiveData requires on the main thread; the observeOn calls provide
     * this.
     */
    internal val loginState = MutableLiveData<State<String, LoginState>>()

    /**
     * Loading starts in the constructor, so every dependency must be usable as soon as the factory
     * creates the view model.
     */
    init {
        loadLoginDetails()
    }

    /**
     * The method can be called again. Each call resets the state to Loading and starts a new
     * details request.
     */
    internal fun loadLoginDetails() {
        loginState.value = State.Loading
        // getDeviceId and getSsoLoginDetails are called on the calling thread, and only the
        // subscription runs on the io scheduler.
        getDeviceId.getDeviceId()
            .let { deviceId -> loginRepository.getSsoLoginDetails(deviceId, useReauthentication) }
            .subscribeOn(appSchedulers.io)
            .observeOn(appSchedulers.mainThread)
            .subscribe(loginDetailsConsumer(), loginErrorConsumer())
            .autoClear()
    }

    private fun loginDetailsConsumer(): Consumer<SsoLoginDetails> {
        return Consumer { details ->
            loginPageUrl = details.errorUrl
            // Reauthentication loads reauthenticationUri instead of loginWidgetUrl. Both branches
            // use the same redirectUrl and leave the token null.
            if (useReauthentication) {
                loginState.value = State.Success(
                    LoginState.PendingLogin(
                        loginUrl = urlFactory.transform(details.reauthenticationUri),
                        redirectUrl = details.redirectUrl
                    )
                )
            } else {
                loginState.value = State.Success(
                    LoginState.PendingLogin(
                        loginUrl = urlFactory.transform(details.loginWidgetUrl),
                        redirectUrl = details.redirectUrl
                    )
                )
            }
        }
    }

    /**
     * Same mapping as LoginErrorConsumer, used for the details request.
     */
    private fun loginErrorConsumer(): Consumer<Throwable> {
        return Consumer { error ->
            loginState.value = State.Error(messageProvider.toErrorMessage(error))
        }
    }

    /**
     * Supplies the two assisted parameters, while the other constructor arguments come from
     * injection.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(urlFactory: RedirectUrlFactory, useReauthentication: Boolean): SsoLoginViewModel
    }
}
