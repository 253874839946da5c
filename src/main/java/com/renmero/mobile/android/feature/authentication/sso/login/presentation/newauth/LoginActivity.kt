/*
 * Turns URIs that bring the user back into the app after external sign-in into login steps and
 * screen changes. shouldInterceptUri sorts each URI into a login redirect, a registration return,
 * any other URI with the app scheme, or an access-denied error. Each of these cases returns true;
 * any other URI returns false. It drives login through the view model and reports progress through
 * authResultLiveData. onCreate observes that LiveData and passes each value to handleAuthResult,
 * which finishes the login, hands the URI on, or collapses the bottom sheets.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.newauth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.deeplinking.LaunchDeepLink
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.warning.WarnerDialogFragment
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.authentication.sso.login.presentation.newauth.LoginViewModel.AuthResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxCompletable
import timber.log.Timber

@AndroidEntryPoint
internal class LoginActivity : EasterEggsWrapperActivity(), WarnerDialogFragment.Callback {

    private val viewModel: LoginViewModel by viewModels()

    @Inject lateinit var preferenceStore: PreferenceStore

    @Inject lateinit var navigator: Navigator

    @Inject lateinit var launchDeepLink: LaunchDeepLink

    /**
     * The when branches are tried from top to bottom. The redirect and register path checks must
     * stay above the plain scheme check, which matches any URI with the same scheme.
     */
    override fun shouldInterceptUri(uri: Uri): Boolean {
        val authority = getString(R.string.auth_allowedHosts_auth)
        val redirectPath = getString(R.string.navigation_deeplink_auth_redirect_path)
        val registerPath = getString(R.string.navigation_deeplink_auth_register_path)
        val scheme = getString(R.string.navigation_deeplink_scheme)
        val returnedToApp = when {
            LoginViewModel.isUrlMatching(uri, scheme, authority) && uri.lastPathSegment == redirectPath -> {
                // Setting value directly needs the main thread, unlike the post from the
                // background coroutine in the register branch.
                viewModel.authResultLiveData.value = Resource.Loading
                // A missing code or state makes requireNotNull throw here, so no login call is
                // made.
                val (code, state, isReg, retailCustomerId) = viewModel.loginUriParser.parse(uri)
                if (isReg) {
                    // Only registration redirects are reported. The report runs in its own
                    // coroutine, so the login chain below does not wait for it.
                    viewModel.viewModelScope.launch {
                        reportLoginDeepLink(viewModel, code, state, isReg, retailCustomerId)
                    }
                }
                // completeLoginDeepLink runs on the io dispatcher only after login(code, state)
                // completes. Success resets detection on the main thread, and any error from
                // either step goes to onLoginFailure.
                viewModel.login
                    .login(code, state)
                    .subscribeOn(viewModel.schedulers.io)
                    .andThen(rxCompletable(viewModel.coroutineDispatchers.io) { completeLoginDeepLink(viewModel) })
                    .observeOn(viewModel.schedulers.mainThread)
                    .subscribe(
                        { viewModel.resetNewAuthLastOnDeviceDetection() },
                        viewModel::onLoginFailure
                    )
                    .disposeOnCleared(viewModel)
                true
            }
            LoginViewModel.isUrlMatching(uri, scheme, authority) && uri.lastPathSegment == registerPath -> {
                // This block runs on the io dispatcher, so loading is posted rather than set. The
                // registration report finishes before the login resumes.
                viewModel.viewModelScope.launch(viewModel.coroutineDispatchers.io) {
                    viewModel.authResultLiveData.postLoading()
                    reportRegistrationDeepLink(viewModel)
                    viewModel.loginContinuation.resumeLogin()
                }
                true
            }
            isEqualScheme(scheme, uri) -> {
                viewModel.authResultLiveData.value = Resource.Success(AuthResult.Incomplete(uri))
                true
            }
            isAccessDeniedError(uri) ->{
                viewModel.authResultLiveData.value = Resource.Success(AuthResult.AccessDenied(viewModel.redirectUri))
                true
            }
            else -> false
        }

        return returnedToApp
    }

    /**
     * The flag is checked first, so the query parameter is read only when ACCESS_DENIED is
     * enabled.
     */
    private fun isAccessDeniedError(uri: Uri) =
        viewModel.isFeatureEnabledUseCase(FeatureFlag.ACCESS_DENIED) && uri.getQueryParameter("error") == "access_denied"

    private fun isEqualScheme(scheme: String, uri: Uri): Boolean {
        Timber.d("URL External Deeplink Matching: Actual URL = $uri")
        Timber.d("URL External Deeplink Matching: Expected Scheme = $scheme")
        val match = uri.scheme == scheme
        Timber.d("URL External Deeplink Matching: $match")
        return match
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            authResultLiveData.observe(this@LoginActivity, ::handleAuthResult)
        }
    }

    /**
     * Only success values act here: Complete finishes the login, Incomplete hands the URI to
     * launchDeepLink, and AccessDenied collapses the sheets.
     */
    private fun handleAuthResult(authResult: Resource<AuthResult>) {
        authResult
            .onSuccess {
                when (it) {
                    is AuthResult.Complete -> onLoginSuccess(it.isFirstLogin)
                    is AuthResult.Incomplete -> launchDeepLink.launchForUriAndFinishUnlessNotExported(this, it.uri)
                    is AuthResult.AccessDenied -> updateBottomSheetFragmentsState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
    }

    /**
     * Example: on a first login the sheets are hidden and the app goes to intentid_find_store.
     * Otherwise they collapse and the settings login-success id is used. The same id builds both
     * the NavigationIntent and the deep-link URI.
     */
    fun onLoginSuccess(
        isFirstLogin: Boolean
    ) {
        preferenceStore.edit { setString(R.string.preference_key_account_type, KEY_NON_GUEST) }
        val replacementIntentId = if (isFirstLogin) {
            updateBottomSheetFragmentsState(BottomSheetBehavior.STATE_HIDDEN)
            R.id.intentid_find_store
        } else {
            updateBottomSheetFragmentsState(BottomSheetBehavior.STATE_COLLAPSED)
            Constants.REPLACEMENT_INTENT_ID_SETTINGS_LOGIN_SUCCESS
        }
        val deepLinks = listOf(Intent(Intent.ACTION_VIEW, IntegrationUtils.getMainUri(replacementIntentId)))
        navigator.navigateTo(
            context = this,
            intent = NavigationIntent(replacementIntentId, wrapInEasterEggs = true),
            _deepLinks = deepLinks.toTypedArray()
        )
    }
}
