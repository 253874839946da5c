/*
 * Hosts the SSO login or registration web flow. Intent extras choose reauthentication and
 * registration mode, and these pick the toolbar title and the URL factory handed to the view
 * model. The activity observes the view model's state and maps each status to one of three panels:
 * loading, web view or error. Most success states pass a URL to ssoWebViewProvider together with
 * per-state predicates and callbacks, with viewModel::loadUrl as subscriber, so the view model
 * moves the flow to its next state. The HTTP authentication state instead ends the activity with a
 * result, and unhandled deep links are launched before the activity finishes.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.renmero.mobile.android.core.common.deeplinking.LaunchDeepLink
import com.renmero.mobile.android.core.injection.ViewModelFactory
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.compatibility.CookieManagerCompat
import com.renmero.mobile.android.feature.authentication.R
import com.renmero.mobile.android.feature.authentication.databinding.ActivitySsoLoginBinding
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
internal class SsoLoginActivity : Hilt_SsoLoginActivity(), PageViewEventProvider {

    /**
     * These are read lazily because intent cannot be used until the activity is attached. A
     * missing extra reads as false.
     */
    private val useReauthentication by lazy { intent.getBooleanExtra(EXTRA_USE_REAUTHENTICATION, false) }
    private val isRegistration by lazy { intent.getBooleanExtra(EXTRA_IS_REGISTRATION, false) }

    @Inject
    lateinit var viewModelFactory: SsoLoginViewModel.Factory

    @Inject
    lateinit var cookieManagerCompat: CookieManagerCompat

    @Inject
    lateinit var ssoWebViewProvider: SsoWebViewProvider

    @Inject
    lateinit var uriParser: Lazy<UriParser>

    @Inject
    lateinit var launchDeepLink: LaunchDeepLink

    private lateinit var viewModel: SsoLoginViewModel

    private lateinit var binding: ActivitySsoLoginBinding

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySsoLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val titleRes = if (isRegistration) R.string.registration_registration else R.string.login_link_text
        setupToolbar(this, getString(titleRes), showCloseButton = true, customCloseListener = null)

        // ViewModelProvider returns any view model already held in this activity's store. The
        // Provider lambda therefore builds one only on first creation, for example not again after
        // a rotation.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                Provider {
                    val urlFactory = if (isRegistration) SsoLoginUrlFactory.Registration(uriParser.get()) else SsoLoginUrlFactory.Default()
                    viewModelFactory.create(useReauthentication, urlFactory)
                }
            )
        ).get(SsoLoginViewModel::class.java)

        // Both settings are made before the state observer is added, so every state handler below
        // finds them already in place.
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.settings.domStorageEnabled = true

        // LiveData calls this observer on the main thread, only while the activity is at least
        // started, and removes it when the activity is destroyed.
        viewModel.state.observe(
            this,
            Observer { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> showLoading()
                    Resource.Status.SUCCESS -> {
                        when (val viewState = resource.data) {
                            is SsoLoginViewState.RequireAuthenticationUrl -> onAuthenticationUrlReceived(viewState.url)
                            is SsoLoginViewState.RequireHttpAuthentication -> onHttpAuthenticationUrlReceived(viewState.url)
                            is SsoLoginViewState.RequireRemoveSessionCookieUrl -> onRemoveSessionCookieUrlReceived(viewState.url)
                            is SsoLoginViewState.RequireRemoveErrorCookieUrl -> onRemoveErrorCookieUrlReceived(viewState.url)
                            is SsoLoginViewState.Done -> onLoginDone()
                            is SsoLoginViewState.Error -> onLoginError(viewState.errorUrl)
                        }
                    }
                    Resource.Status.ERROR -> showError(resource.throwable)
                    // IDLE shows the same loading panel as LOADING.
                    Resource.Status.IDLE -> showLoading()
                }.exhaustive
            }
        )
    }

    /**
     * Each show helper hides the other two panels, so the web view, the loading view and the empty
     * state never show together.
     */
    private fun showLoading() {
        binding.webView.gone()
        binding.emptyStateView.gone()
        binding.loadingView.visible(animated = true)
    }

    private fun showWebView() {
        binding.loadingView.gone()
        binding.emptyStateView.gone()
        binding.webView.visible(animated = true)
    }

    private fun showError(throwable: Throwable?) {
        binding.webView.gone()
        binding.loadingView.gone()
        binding.emptyStateView.run {
            // The error panel's action asks the view model to remove the error cookie.
            showError(throwable) { viewModel.removeErrorCookie() }
            visible()
        }
    }

    /**
     * Only this handler ties the SSO web view to binding.webView with disposeOnDetach. The others
     * end with a removeSessionCookiesAndDispose or removeErrorCookiesAndDispose call on
     * cookieManagerCompat. Logout matching checks the whole URL text, so a URL on the API host
     * with SSO_LOGOUT anywhere, even in its query, counts as logout.
     */
    private fun onAuthenticationUrlReceived(url: String) {
        // Activity.runOnUiThread runs the block at once when called on the main thread, as it is
        // from the observer.
        runOnUiThread {
            showWebView()
            // A logout URL on the API host removes the session cookie. A URL with
            // RENMERO_GROUP_SCHEME is passed to the view model as a redirect result. Load errors
            // clear the error cookie.
            ssoWebViewProvider.provideSsoWebView(
                url = url,
                isLogoutReceivedPredicate = { newUrl -> uriParser.get().requireUri(newUrl).hasHost(ApiHost.get().host) && newUrl.contains(SSO_LOGOUT) },
                onLogoutReceivedAction = { viewModel.removeSessionCookie() },
                predicate = { newUrl -> uriParser.get().requireUri(newUrl).isScheme(RENMERO_GROUP_SCHEME) },
                onDeeplinkReceivedAction = { viewModel.prepareRedirectResult(it) },
                onUrlLoadingErrorAction = { viewModel.removeErrorCookie() },
                subscriber = viewModel::loadUrl
            ).disposeOnDetach(binding.webView)
        }
    }

    /**
     * No web view is shown for this state. setResult must come before finish, or the caller does
     * not receive the URL and the TYPE_HTTP marker.
     */
    private fun onHttpAuthenticationUrlReceived(url: String) = setResult(
        RESULT_OK,
        Intent()
            .putExtra(SsoActivityContract.Login.Result.EXTRA_URL, url)
            .putExtra(SsoActivityContract.Login.Result.EXTRA_VALUE_TYPE, SsoActivityContract.Login.Result.TYPE_HTTP)
    ).also {
        finish()
    }

    /**
     * Every URL matches the logout predicate, but its action is empty. A URL on the API host goes
     * to onUnhandledDeepLink, which launches it and closes the activity.
     */
    private fun onRemoveSessionCookieUrlReceived(url: String) = runOnUiThread {
        showWebView()
        ssoWebViewProvider.provideSsoWebView(
            url = url,
            isLogoutReceivedPredicate = { _ -> true },
            onLogoutReceivedAction = { },
            predicate = { newUrl -> uriParser.get().requireUri(newUrl).hasHost(ApiHost.get().host) },
            onUrlLoadingErrorAction = { viewModel.removeErrorCookie() },
            onDeeplinkReceivedAction = ::onUnhandledDeepLink,
            subscriber = viewModel::loadUrl
        ).removeSessionCookiesAndDispose(cookieManagerCompat)
    }

    /**
     * The setup is the same as in the session-cookie case. Only the final call differs: this one
     * uses removeErrorCookiesAndDispose.
     */
    private fun onRemoveErrorCookieUrlReceived(url: String) = runOnUiThread {
        showWebView()
        ssoWebViewProvider.provideSsoWebView(
            url = url,
            isLogoutReceivedPredicate = { _ -> true },
            onLogoutReceivedAction = { },
            predicate = { newUrl -> uriParser.get().requireUri(newUrl).hasHost(ApiHost.get().host) },
            onUrlLoadingErrorAction = { viewModel.removeErrorCookie() },
            onDeeplinkReceivedAction = ::onUnhandledDeepLink,
            subscriber = viewModel::loadUrl
        ).removeErrorCookiesAndDispose(cookieManagerCompat)
    }

    /**
     * This reloads viewModel.lastLoginUrl, with null turned into an empty string by orEmpty.
     * Unlike the other handlers, no URL counts as logout and no load-error action is passed.
     */
    private fun onLoginDone() = runOnUiThread {
        showWebView()
        ssoWebViewProvider.provideSsoWebView(
            url = viewModel.lastLoginUrl.orEmpty(),
            isLogoutReceivedPredicate = { _ -> false },
            onLogoutReceivedAction = { },
            predicate = { url -> uriParser.get().requireUri(url).hasHost(ApiHost.get().host) },
            onDeeplinkReceivedAction = ::onUnhandledDeepLink,
            subscriber = viewModel::loadUrl
        ).removeErrorCookiesAndDispose(cookieManagerCompat)
    }

    /**
     * Loads the error URL from the view state. Like the session-cookie state, it ends with
     * removeSessionCookiesAndDispose.
     */
    private fun onLoginError(errorUrl: String) = runOnUiThread {
        showWebView()
        ssoWebViewProvider.provideSsoWebView(
            url = errorUrl,
            isLogoutReceivedPredicate = { _ -> true },
            onLogoutReceivedAction = { },
            predicate = { url -> uriParser.get().requireUri(url).hasHost(ApiHost.get().host) },
            onDeeplinkReceivedAction = ::onUnhandledDeepLink,
            subscriber = viewModel::loadUrl
        ).removeSessionCookiesAndDispose(cookieManagerCompat)
    }

    /**
     * Turns the link into something launchable through the factory's deepLinkHandler, launches it
     * and then finishes, so the login screen does not stay on the back stack.
     */
    private fun onUnhandledDeepLink(deeplink: String) {
        launchDeepLink(this, viewModelFactory.deepLinkHandler.invoke(deeplink))
        finish()
    }

    /**
     * Both the login and the registration modes report the LOGIN page.
     */
    override fun providePageViewEvent(): PageViewEvent = PageViewEvent(pageId = PageId.LOGIN)

    companion object {

        private const val EXTRA_USE_REAUTHENTICATION = "extraUseReauthentication"
        private const val EXTRA_IS_REGISTRATION = "extraIsRegistration"

        // Both flags default to false, which gives plain login and matches the defaults read by
        // the lazy properties.
        fun createIntent(
            context: Context,
            useReauthentication: Boolean = false,
            isRegistration: Boolean = false
        ): Intent = Intent(context, SsoLoginActivity::class.java)
            .putExtra(EXTRA_USE_REAUTHENTICATION, useReauthentication)
            .putExtra(EXTRA_IS_REGISTRATION, isRegistration)
    }
}
