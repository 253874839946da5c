/*
 * Loads a dynamic contact-details form through an injected provider, sometimes after a login step,
 * and publishes the result as a Resource<FormState> on stateLiveData. One-off requests for the
 * host go out on eventLiveData. Loading starts in the constructor, and the path it takes depends
 * on requiresLogin, the NEW_AUTH flag and whether this is the first launch. Rx subscriptions are
 * handed to addDisposable. A loaded form is cached so that submitForm can emit it again once a
 * submission succeeds.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.login.Login
import com.renmero.mobile.android.core.common.login.LoginCanceledException
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.ErrorMessageProvider
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.core.util.urilauncher.UriLauncher
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.UnauthorizedException
import com.renmero.mobile.android.feature.carriers.domain.usecase.GetSlotDisplayVariantUseCaseImpl
import com.renmero.mobile.android.feature.contactdetails.dynamic.DynamicFormProvider
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.AuthTokenRequiredException
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.CompletedForm
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.Form
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.FormState
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.slot.redesign.GetSlotDisplayVariantUseCase
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("Detekt.TooManyFunctions")
@HiltViewModel(assistedFactory = DynamicFormViewModel.Factory::class)
class DynamicFormViewModel @AssistedInject constructor(
    @Assisted private val requiresLogin: Boolean,
    @Assisted private val dynamicFormProvider: DynamicFormProvider,
    private val appSchedulers: AppSchedulers,
    private val appCoroutinesDispatchers: AppCoroutinesDispatchers,
    private val errorMessageProvider: ErrorMessageProvider,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val login: Login,
    private val preferenceStore: PreferenceStore,
    val pageViewEventReporterHelper: PageViewEventReporterHelper,
    val config: Config,
    val uriLauncher: UriLauncher,
    getSlotDisplayVariant: GetSlotDisplayVariantUseCaseImpl,
) : AutoClearViewModel() {

    /**
     * The injected implementations are held through their interface types; isFeatureEnabled is
     * called like a function, taking a FeatureFlag.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
    val getSlotDisplayVariant: GetSlotDisplayVariantUseCase = getSlotDisplayVariant

    /**
     * LoginAndLoadForm is emitted when a login is needed but this class does not run it itself.
     * LoginCanceled is emitted only when a login throws LoginCanceledException.
     */
    sealed class DynamicFormEvent {
        object LoginAndLoadForm : DynamicFormEvent()
        object LoginCanceled : DynamicFormEvent()
    }

    val stateLiveData = MutableLiveData<Resource<FormState>>()
    val eventLiveData = MutableLiveData<Event<DynamicFormEvent>>()
    /**
     * Set only by formLoaded when it gets a non-null form, and read back by emitCurrentForm.
     */
    private var currentForm: Form? = null

    @AssistedFactory
    interface Factory {
        fun create(dynamicFormProvider: DynamicFormProvider, requiresLogin: Boolean): DynamicFormViewModel
    }

    /**
     * Because init calls loadForm, stateLiveData already holds Loading when the view model is
     * first observed.
     */
    init {
        loadForm()
    }

    /**
     * With requiresLogin true and NEW_AUTH off, two cases follow. If this is not the first launch,
     * only the LoginAndLoadForm event is sent and the state stays Loading. If it is the first
     * launch, the code falls through to the else branch and loads the form with no login.
     */
    private fun loadForm() {
        stateLiveData.value = Resource.Loading
        if (requiresLogin && isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            loginWithNewAuth()
        } else if (requiresLogin && !preferenceStore.isFirstLaunch()) {
            eventLiveData.value = Event(DynamicFormEvent.LoginAndLoadForm)
        } else {
            dynamicFormProvider.loadForm()
                .subscribeOn(appSchedulers.io)
                .observeOn(appSchedulers.mainThread)
                .subscribe(
                    object : MaybeObserver<Form> {
                        override fun onSubscribe(disposable: Disposable) {
                            addDisposable(disposable)
                        }

                        override fun onError(exception: Throwable) {
                            // Authentication failures restart the login flow instead of showing an error
                            when (exception) {
                                is AuthTokenRequiredException -> startLoginFlow()
                                is UnauthorizedException -> startLoginFlow()
                                else -> {
                                    Timber.e(exception, "Loading dynamic form failed")
                                    stateLiveData.value = Resource.Error(
                                        errorMessageId = errorMessageProvider.getErrorMessageResId(exception),
                                    )
                                }
                            }
                        }

                        // An empty Maybe means no form is available, which becomes
                        // FormState.Absent rather than an error.
                        override fun onComplete() {
                            stateLiveData.value = formLoaded(form = null)
                        }

                        override fun onSuccess(form: Form) {
                            stateLiveData.value = formLoaded(form = form)
                        }
                    },
                )
        }
    }

    /**
     * The blocking login() runs on the IO dispatcher. Its failures go to handleLoadError, and the
     * early return skips the form load.
     */
    private fun loginWithNewAuth() {
        viewModelScope.launch {
            try {
                withContext(appCoroutinesDispatchers.ioDispatcher) { login.login() }
            } catch (cancellationException: CancellationException) {
                // Rethrown so that cancelling viewModelScope ends the coroutine instead of being
                // reported as a load error.
                throw cancellationException
            } catch (throwable: Throwable) {
                handleLoadError(throwable)
                return@launch
            }

            // andThen subscribes to loadForm only after loginCompletable completes, so the form is
            // requested only once a session exists.
            login.loginCompletable()
                .subscribeOn(appSchedulers.io)
                .andThen(dynamicFormProvider.loadForm())
                .observeOn(appSchedulers.mainThread)
                .doOnError { throwable ->
                    if (throwable is AuthTokenRequiredException) {
                        // doOnError runs before the error consumer, so the session is already
                        // cleared when handleLoadError reports the failure.
                        login.clearSession()
                    }
                }
                .subscribe(
                    { form: Form? ->
                        stateLiveData.value = formLoaded(form = form)
                    },
                    { exception: Throwable -> handleLoadError(exception) },
                )
                .run(::addDisposable)
        }
    }

    /**
     * When NEW_AUTH is off and this is the first launch, neither branch matches, so nothing
     * happens and the state remains Loading.
     */
    private fun startLoginFlow() {
        when {
            isFeatureEnabled(FeatureFlag.NEW_AUTH) -> loginWithNewAuth()
            !preferenceStore.isFirstLaunch() -> eventLiveData.value = Event(DynamicFormEvent.LoginAndLoadForm)
        }
    }

    /**
     * A non-null form is cached and wrapped as Incomplete with an empty list. A null form yields
     * Absent and leaves any earlier cached form in place.
     */
    private fun formLoaded(form: Form?): Resource.Success<FormState> =
        form?.let {
            currentForm = it
            Resource.Success(FormState.Incomplete(it, emptyList()))
        } ?: Resource.Success(FormState.Absent)

    private fun handleLoadError(throwable: Throwable) {
        // A cancelled login becomes an event rather than an error state, so stateLiveData is left
        // at Loading for the host to handle.
        if (throwable is LoginCanceledException) {
            eventLiveData.value = Event(DynamicFormEvent.LoginCanceled)
        } else {
            Timber.e(throwable, "Loading dynamic form failed")
            stateLiveData.value = Resource.Error(
                errorMessageId = errorMessageProvider.getErrorMessageResId(throwable),
            )
        }
    }

    /**
     * Sets Loading first, then on a successful submission calls emitCurrentForm, which shows the
     * cached form again as Incomplete with an empty list.
     */
    fun submitForm(completedForm: CompletedForm) {
        stateLiveData.value = Resource.Loading
        addDisposable(
            dynamicFormProvider.submitCompletedForm(completedForm)
                .subscribeOn(appSchedulers.io)
                .observeOn(appSchedulers.mainThread)
                .subscribe(
                    ::emitCurrentForm,
                    { throwable: Throwable ->
                        Timber.e(throwable, "Submitting dynamic form failed")
                        stateLiveData.value = Resource.Error(
                            errorMessageId = errorMessageProvider.getErrorMessageResId(throwable),
                        )
                    },
                ),
        )
    }

    /**
     * This is also public, so callers can re-emit the cached form directly. With no cached form, a
     * RuntimeException is built only so that it can be logged and mapped to an error message id;
     * it is never thrown.
     */
    fun emitCurrentForm() {
        stateLiveData.value = currentForm
            ?.let { form -> Resource.Success(FormState.Incomplete(form, emptyList())) }
            ?: RuntimeException("Form is null after the form has been completed").let { throwable ->
                Timber.e(throwable, "Loading dynamic form failed")
                Resource.Error(
                    errorMessageId = errorMessageProvider.getErrorMessageResId(throwable),
                )
            }
    }
}
