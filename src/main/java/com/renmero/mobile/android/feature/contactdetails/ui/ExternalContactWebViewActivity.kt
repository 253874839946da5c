/*
 * Shows an external contact-management web page in a WebView and closes with RESULT_OK once the
 * redirect URL is reached. Both URLs come from intent extras, and the loading view covers the page
 * until the client reports it loaded.
 */
package com.renmero.mobile.android.feature.contactdetails.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.annotation.IdRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.analytics.events2.PageViewEvent
import app.activity.web.BaseActivity
import app.contactdetails.ui.RedirectWebViewClient
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.LoadingStateView

class ExternalContactWebViewActivity : BaseActivity() {
  /**
   * Both URLs are lateinit and assigned in onCreate before the WebView client is built.
   */
  private lateinit var externalContactUrl: String
  private lateinit var externalContactRedirectUrl: String

  /**
   * Resolved on first access, which comes after setContentView in onCreate; earlier access would
   * find no view.
   */
  private val webView by lazyView<WebView>(R.id.external_contact_webview)
  private val loadingView by lazyView<LoadingStateView>(R.id.external_contact_loading)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_external_contact_management)
    setupToolbar(this, getString(R.string.settings_account_details), true)

    // Throws when the extra is absent, so the launcher must always supply both URLs.
    externalContactUrl = intent.getStringExtra("externalCustomerUrl") ?: throw IllegalStateException(
        "EXTRA_EXTERNAL_CUSTOMER_URL shouldn't be null.",
    )

    externalContactRedirectUrl = intent.getStringExtra("externalCustomerRedirectUrl") ?: throw IllegalStateException(
        "EXTRA_EXTERNAL_CUSTOMER_REDIRECT_URL shouldn't be null.",
    )

    with(webView) {
      // isInvisible keeps the WebView laid out while hidden, so it can load behind the loading
      // view.
      isInvisible = true
      loadingView.isVisible = true

      // onRedirect reports RESULT_OK and closes the screen; onLoadAction swaps the loading view
      // for the page.
      webViewClient = RedirectWebViewClient(
          externalContactRedirectUrl,
          onRedirect = {
            setResult(Activity.RESULT_OK)
            finish()
          },
          onLoadAction = {
            webView.isVisible = true
            loadingView.isVisible = false
          },
      )

      settings.javaScriptEnabled = true
      // NOTE: Without enabling DOM storage, window.localStorage in a browser is unavailable.
      settings.domStorageEnabled = true
      // The load starts only after the client and settings are in place, so the first page already
      // goes through RedirectWebViewClient.
      loadUrl(externalContactUrl)
    }
  }

  @Suppress("SameParameterValue", "UNCHECKED_CAST")
  private fun <T : View> Activity.lazyView(@IdRes viewId: Int): Lazy<T> {
    return lazy { findViewById<T>(viewId) }
  }

  /**
   * Returns null: this screen supplies no page view event.
   */
  override fun getPageViewEvent(): PageViewEvent? {
    return null
  }
}
