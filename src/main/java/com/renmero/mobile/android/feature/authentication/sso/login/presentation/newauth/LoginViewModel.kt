/*
 * Drives the login screen's sign-in flow and publishes each outcome on authResultLiveData as a
 * Resource holding an AuthResult or an Error. registerAndReport runs the login with retry, catches
 * any failure except cancellation, and then switches to the main dispatcher to post either
 * RegistrationCompleted or a generic error message. Clearing the view model resumes the login
 * object. Helper methods report a login together with the recent order count and active
 * subscription, force a reload of user services, and compare a URI's scheme and authority.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.newauth

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.UserServicesLoader
import com.renmero.mobile.android.core.common.login.Login
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.order.domain.usecase.GetOrdersCountForLast90DaysUseCaseImpl
import com.renmero.mobile.android.feature.subscriptions.domain.usecase.GetActiveSubscriptionUseCaseImpl
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.order.domain.usecase.GetOrdersCountForLast90DaysUseCase
import com.renmero.mobile.android.lib.subscription.domain.GetActiveSubscriptionUseCase
import com.renmero.mobile.android.service.analytics.RegistrationEventReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Hilt supplies every constructor argument; several use cases arrive as concrete implementations
 * and are stored below under their interface types.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val resources: Resources,
    private val loginUriParser: LoginUriParser,
    private val login: Login,
    private val schedulers: AppSchedulers,
    private val appCoroutinesDispatchers: AppCoroutinesDispatchers,
    private val userServicesLoader: UserServicesLoader,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val config: Config,
    private val uriParser: UriParser,
    private val registrationEventReporter: RegistrationEventReporter,
    dispatchers: AppCoroutinesDispatchers,
    getOrdersCountForLast90Days: GetOrdersCountForLast90DaysUseCaseImpl,
    getActiveSubscription: GetActiveSubscriptionUseCaseImpl,
) : AutoClearViewModel() {
    /**
     * Narrowing to the interface type means the rest of the class depends only on the use-case
     * contracts, not on their implementations.
     */
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled
    private val getOrdersCountForLast90DaysUseCase: GetOrdersCountForLast90DaysUseCase = getOrdersCountForLast90Days
    private val getActiveSubscriptionUseCase: GetActiveSubscriptionUseCase = getActiveSubscription
    private val dispatchers: AppCoroutinesDispatchers = dispatchers
    /**
     * This is set only inside a main-dispatcher block, because LiveData.value may only be assigned
     * on the main thread.
     */
    val authResultLiveData: MutableLiveData<Resource<AuthResult>> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        // Runs after the base class has finished its own clearing.
        login.resume()
    }

    private suspend fun reportLogin(params: LoginUriParser.Params) {
        // The registration id comes from the parsed parameters' retailerCustomerId, which may be
        // null.
        reportLogin(params.retailerCustomerId)
    }

    private suspend fun reportLogin(registrationId: String?) {
        // Both suspending lookups run in argument order, order count first, before the reporter is
        // called; if either throws, nothing is reported and the exception reaches the caller.
        registrationEventReporter.reportLogin(
            registrationId,
            getOrdersCountForLast90DaysUseCase(),
            getActiveSubscriptionUseCase.getActiveSubscription()
        )
    }

    private suspend fun refreshUserServices() {
        // The refresh is forced on every call, and the caller suspends until loading completes or
        // throws.
        userServicesLoader.loadUserServices(forceRefresh = true)
    }

    private suspend fun registerAndReport() {
        // The try expression yields null on success or the caught throwable, so the result is
        // published in one place afterwards.
        val throwable = try {
            login.login(retry = true)
            null
        } catch (e: CancellationException) {
            // cancellation must keep propagating
            throw e
        } catch (e: Throwable) {
            // Any other failure, Errors included, becomes the value instead of escaping, so the
            // screen always gets a result.
            e
        }
        // The login itself runs on the caller's context; only publishing the result moves to the
        // main thread.
        withContext(dispatchers.mainDispatcher) {
            if (throwable == null) {
                authResultLiveData.value = Resource.Success(AuthResult.RegistrationCompleted)
            } else {
                // The cause is only logged at debug level, and the user sees a generic string.
                Timber.d(throwable)
                authResultLiveData.value = Resource.Error(
                    LoginViewModel.Error(
                        msg = resources.getString(R.string.error_generic_message)
                    )
                )
            }
        }
    }

    /**
     * The unfinished outcomes carry the Uri involved, while the completed outcomes are singletons
     * with no data.
     */
    sealed class AuthResult {
        class Incomplete(val uri: Uri) : AuthResult()

        // the user refused to grant us access
        class AccessDenied(val uri: Uri) : AuthResult()

        /**
         * This is the only outcome this class posts itself.
         */
        object RegistrationCompleted : AuthResult()

        object LoginCompleted : AuthResult()
    }

    companion object {
        private fun isUrlMatching(actualUri: Uri, expectedScheme: String?, expectedAuthority: String?): Boolean {
            Timber.d("URL Matching: Actual URL = $actualUri")
            Timber.d("URL Matching: Expected Scheme = $expectedScheme")
            Timber.d("URL Matching: Expected Path  = $expectedAuthority")
            // Path and query are ignored, and a null expected value matches only a URI that has no
            // scheme or authority.
            val result = actualUri.scheme == expectedScheme && actualUri.authority == expectedAuthority
            Timber.d("URL Matching: $result")
            return result
        }
    }

    /**
     * registerAndReport fills only msg and leaves title null.
     */
    data class Error(val title: String? = null, val msg: String)
}
