/*
 * Hosts the in-app registration web flow. The view model fetches the registration details when it
 * is created, and its LiveData first drives a loading view and then a WebView that loads the
 * registration URL. A custom WebViewClient watches for the redirect URI. When that URI is reached,
 * the WebView is hidden and the login screen is started for a result. Any result carrying the
 * login request code then finishes this activity, and the login launcher is cleared on destroy.
 */
package com.renmero.mobile.android.feature.authentication.sso.registration.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.extensions.hide
import app.extensions.show
import com.renmero.mobile.android.core.common.login.AuthenticationLauncher
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.authentication.R
import com.renmero.mobile.android.feature.authentication.databinding.ActivitySsoRegistrationBinding
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SsoRegistrationActivity :
    Hilt_SsoRegistrationActivity(),
    PageViewEventProvider {

    @Inject
    internal lateinit var loginLauncher: AuthenticationLauncher

    @Inject
    internal lateinit var webViewClientFactory: SsoRegistrationWebViewClient.Factory

    /**
     * Inflated on first access in onCreate; `NONE` skips locking because activity callbacks run on
     * the main thread.
     */
    private val binding: ActivitySsoRegistrationBinding by lazy(LazyThreadSafetyMode.NONE) { ActivitySsoRegistrationBinding.inflate(layoutInflater) }
    private lateinit var viewModel: SsoRegistrationViewModel

    override fun providePageViewEvent(): PageViewEvent = PageViewEvent(
        pageId = PageId.REGISTRATION
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes whatever the result code is, so leaving login without signing in also closes
        // registration.
        if (requestCode == LOGIN_REQUEST_CODE) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(this, getString(R.string.sso_registration_title), true, null)

        // The provider returns the same instance across configuration changes, so the fetch in the
        // view model's init runs once, and the latest state is replayed to the new observer after
        // rotation.
        viewModel = ViewModelProvider(this).get(SsoRegistrationViewModel::class.java)
        // Loading shows the spinner and Success swaps it for the web view. Any other state, such
        // as an error, only hides the spinner and leaves the web view hidden.
        viewModel.resourceLiveData.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> binding.loadingStateView.show()
                is Resource.Success -> updateView(resource.data)
                else -> binding.loadingStateView.hide()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the launcher state tied to this activity once the activity is gone.
        loginLauncher.clear()
    }

    private fun updateView(data: SsoRegistrationViewState) {
        binding.loadingStateView.hide()
        showWebView(data.ssoRegistrationDetails)
    }

    private fun showWebView(registrationDetails: SsoRegistrationDetails) {
        binding.webView.apply {
            visibility = View.VISIBLE
            // Enabled so the registration page can run its scripts.
            settings.javaScriptEnabled = true
            // The client compares each navigation with the redirect URI and, on a match, calls the
            // listener instead of loading that page.
            webViewClient = webViewClientFactory.create(
                finishedUrl = registrationDetails.redirectUri,
                listener = object : SsoRegistrationListener {
                    override fun onRegistrationFinished() {
                        binding.webView.visibility = View.GONE
                        loginLauncher.launchForResult(this@SsoRegistrationActivity, LOGIN_REQUEST_CODE)
                    }
                }
            )
            // Loads the registration page after the client is installed, so the very first
            // redirect is already watched.
            loadUrl(registrationDetails.registrationUrl.toString())
        }
    }

    companion object {
        // Request code for the login screen opened once registration has finished
        private const val LOGIN_REQUEST_CODE = 60
    }
}
