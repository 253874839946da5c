/*
 * Runs the single sign-on screen. It reads launch extras, builds a SsoLoginViewModel through a
 * ViewModelFactory, and switches a spinner, an error panel and a WebView as the view model's
 * loginState changes. A Success carrying PendingLogin either hands a token back to the caller and
 * finishes, or loads the login page in the WebView with a redirect client. A LoginState.Error
 * clears cookies, cancels, and opens a URL in another app. Callers launch it through createIntent
 * or startForResult and read the token from the result Intent.
 */
package com.renmero.mobile.android.feature.login.ui.sso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.morrisons.atm.mobile.android.R
import app.activity.web.BaseActivity
import app.activity.web.ProductListMarker
import app.di.AppComponent
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.common.viewmodel.State
import app.web.CookieClearer
import com.renmero.mobile.android.core.util.compatibility.CookieManagerCompat
import app.di.ViewModelFactory
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import javax.inject.Inject
import android.webkit.WebView
import android.widget.TextView
import app.ui.authentication.dialog.EmptyLoginPlaceholder
import app.ui.authentication.dialog.LoginState
import app.ui.authentication.dialog.LoginViewModelProvider
import app.ui.authentication.dialog.RedirectResultHandler
import app.ui.authentication.dialog.RequestRedirectClient
import app.ui.authentication.dialog.SsoLoginViewModel
import app.ui.authentication.dialog.UrlRedirectClient

class SsoLoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sso_login)
        // Missing extras default to false. startForResult passes createIntent's defaults, so it
        // always launches a plain login rather than a registration.
        useReauthentication = intent.getBooleanExtra(ARG_FORCE_REAUTHENTICATION, false)
        isRegistration = intent.getBooleanExtra(ARG_IS_REGISTRATION, false)
        // The title follows isRegistration. The last argument is true only when STORE_SELECTOR is
        // disabled. features is lateinit, so injection must have run before this line.
        setupToolbar(this, if (isRegistration) getString(R.string.registration_activity_title)
        else getString(R.string.login_title), !features.areFeaturesEnabled(FeatureFlag.STORE_SELECTOR))
        // Because the view model is scoped to this activity, a rotation gets the same instance
        // back and the observer below receives its current loginState.
        viewModel = ViewModelProvider(this, ViewModelFactory(LoginViewModelProvider(this))).get(SsoLoginViewModel::class.java)

        val error_retry_button = findViewById<View>(R.id.error_retry_button)
        val webview = findViewById<WebView>(R.id.webview)
        val loading_spinner = findViewById<View>(R.id.loading_spinner)
        val error_layout = findViewById<View>(R.id.error_layout)
        val error_message = findViewById<TextView>(R.id.error_message)
        // Retry only re-runs loadLoginDetails. The states it produces are handled by the observer
        // below, not here.
        error_retry_button.setOnClickListener {
            viewModel.loadLoginDetails()
        }

        // These settings are applied before the PendingLogin branch calls loadUrl, so the first
        // page load already has JavaScript and DOM storage.
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        // The observer is bound to this activity's lifecycle, so it gets no states after the
        // activity is destroyed.
        viewModel.loginState.observe(this, Observer { state ->
            when (state) {
                is State.Loading -> {
                    // While loading, only the spinner is visible.
                    loading_spinner.visibility = View.VISIBLE
                    error_layout.visibility = View.GONE
                    webview.visibility = View.GONE
                }
                is State.Error -> {
                    loading_spinner.visibility = View.GONE
                    webview.visibility = View.GONE
                    // The error panel shows the message carried by the State.Error and hides the
                    // WebView.
                    error_message.text = state.error
                    error_layout.visibility = View.VISIBLE
                }
                is State.Success<LoginState> -> {
                    when (val viewState = state.data) {
                        is LoginState.PendingLogin -> {
                            // If consume() yields a token, the flow ends with RESULT_OK. If it
                            // yields null, the run block shows the login page instead.
                            viewState.token?.consume()?.let { token ->
                                setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_RETURN_TOKEN, token))
                                // The ARG_URI extra is optional. When it is present, it is routed
                                // before the activity finishes.
                                intent.getParcelableExtra<Uri>(ARG_URI)?.let {
                                    deepLinkRouter.route(this@SsoLoginActivity, it)
                                }
                                finish()
                            } ?: run {
                                loading_spinner.visibility = View.GONE
                                error_layout.visibility = View.GONE
                                // The client is chosen by API level: N and above get
                                // RequestRedirectClient, older devices get UrlRedirectClient. Both
                                // receive the parsed redirectUrl and a new RedirectResultHandler.
                                webview.webViewClient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    RequestRedirectClient(Uri.parse(viewState.redirectUrl), RedirectResultHandler())
                                } else {
                                    UrlRedirectClient(Uri.parse(viewState.redirectUrl), RedirectResultHandler())
                                }
                                // This is set before loadUrl, so the shared signInHost already
                                // holds the login page's host when loading starts. It may be null
                                // if loginUrl has no host.
                                CookieManagerCompat.signInHost = Uri.parse(viewState.loginUrl).host
                                webview.loadUrl(viewState.loginUrl)
                                webview.visibility = View.VISIBLE
                            }
                        }
                        is LoginState.Error -> {
                            // finish() only schedules closing, so the startActivity after it still
                            // opens viewState.url in whichever app handles ACTION_VIEW.
                            cookieManagerCompat.clearCookies()
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewState.url)))
                        }
                    }
                }
                else -> Unit
            }
        })
    }

    /**
     * The cast throws ClassCastException if the component is any other ProductListMarker
     * implementation.
     */
    override fun inject(activityComponent: ProductListMarker) {
        super.inject(activityComponent)
        (activityComponent as AppComponent.ActivityComponentImpl).inject(this)
    }

    /**
     * Every visit to this screen is reported as the LOGIN page.
     */
    override fun getPageViewEvent() = PageViewEvent(PageId.LOGIN)
    @Inject
    internal lateinit var interactor: SsoLoginViewModel.Factory
    /**
     * This is used only to clear cookies when the state is LoginState.Error.
     */
    @Inject
    lateinit var cookieManagerCompat: CookieClearer
    @Inject
    internal lateinit var ssoWebViewProvider: EmptyLoginPlaceholder
    @Inject
    lateinit var features: FeatureChecker
    internal var useReauthentication: Boolean = false
    internal var isRegistration: Boolean = false
    /**
     * This is assigned in onCreate. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: SsoLoginViewModel

    /**
     * RESULT_RETURN_TOKEN is the result-Intent key under which the caller finds the token string.
     */
    companion object {
        private const val ARG_FORCE_REAUTHENTICATION = "extraUseReauthentication"
        private const val ARG_IS_REGISTRATION = "extraIsRegistration"
        private const val ARG_URI = "extraUri"
        private const val RESULT_RETURN_TOKEN = "returnToken"
        fun createIntent(context: Context?, useReauthentication: Boolean = false, isRegistration: Boolean = false): Intent =
                Intent(context, SsoLoginActivity::class.java).putExtra(ARG_FORCE_REAUTHENTICATION, useReauthentication)
                        .putExtra(ARG_IS_REGISTRATION, isRegistration)

        /**
         * Both flags are false here. The outcome arrives in the fragment's onActivityResult under
         * the given requestCode.
         */
        fun startForResult(fragment: Fragment, requestCode: Int) =
                fragment.startActivityForResult(createIntent(fragment.context), requestCode)
    }
}
