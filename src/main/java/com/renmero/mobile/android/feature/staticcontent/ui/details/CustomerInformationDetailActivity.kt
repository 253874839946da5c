/*
 * Shows one static content page passed in through intent extras. The title and HTML from the
 * extras are wrapped in a StaticContent and handed, with the page id, to a StaticContentViewModel
 * built by the injected factory. The activity then observes the view model's state: it shows the
 * progress bar while loading, renders the HTML in the WebView on success and shows a toast on
 * error. viewModelFactory must already be injected when the provider lambda runs inside onCreate.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.details

import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.activity.web.BaseActivity
import app.activity.web.ProductListMarker
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.di.AppComponent
import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent
import app.di.ViewModelFactory
import app.staticcontent.page.StaticContentViewModel
import app.staticcontent.page.ViewState
import app.webview.ExternalLinkWebViewClient
import com.morrisons.atm.mobile.android.R
import javax.inject.Inject
import javax.inject.Provider
import android.webkit.WebView
import android.widget.ProgressBar

class CustomerInformationDetailActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: StaticContentViewModel.Factory
    private lateinit var viewModel: StaticContentViewModel

    override fun getPageViewEvent(): PageViewEvent = PageViewEvent(PageId.STATIC_CONTENT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_information_detail)
        // Missing extras fall back to empty strings, so the page still builds with a blank title
        // or blank content.
        val title = (intent.getStringExtra(EXTRA_CUSTOMER_INFORMATION_TITLE)) ?: ""
        val htmlContent = (intent.getStringExtra(EXTRA_CUSTOMER_INFORMATION)) ?: ""
        setupToolbar(this, title, true)
        // Unlike the title and content, the page id has no fallback and may reach the factory as
        // null.
        val pageId = intent.getStringExtra(EXTRA_PAGE_ID)
        val staticContent = StaticContent(
            title = title,
            htmlContent = htmlContent,
            type = null,
            id = null
        )
        // ViewModelProvider calls the lambda only when no StaticContentViewModel is stored for
        // this activity yet. After a configuration change, the existing view model and its state
        // are reused rather than rebuilt from the extras.
        viewModel =
            ViewModelProvider(this, ViewModelFactory(Provider { viewModelFactory.create(pageId, staticContent) }))
                .get(StaticContentViewModel::class.java)
        val progress_circular = findViewById<ProgressBar>(R.id.progress_circular)
        val customer_information_detail = findViewById<WebView>(R.id.customer_information_detail)
        viewModel.state.observe(this, Observer { viewState ->
            progress_circular.isVisible = viewState is ViewState.Loading
            // Both flags are set on every state, so Error and any other state hide both the
            // spinner and the WebView.
            customer_information_detail.isVisible = viewState is ViewState.Success
            when (viewState) {
                is ViewState.Success -> {
                    // The title comes from the success state, so it replaces whatever title
                    // setupToolbar set from the extra.
                    setTitle(viewState.staticContent.title)
                    // The client is set before loading, so it is already in place for any
                    // navigation from the loaded page.
                    customer_information_detail.webViewClient = ExternalLinkWebViewClient(this)
                    // Relative URLs inside the HTML resolve against the localhost base URL. A null
                    // history URL is passed.
                    customer_information_detail.loadDataWithBaseURL(
                        "http://localhost/",
                        viewState.staticContent.htmlContent,
                        "text/html", "utf-8", null
                    )
                }
                is ViewState.Error -> {
                    Toast.makeText(this, R.string.error_general, Toast.LENGTH_LONG).show()
                }
                else -> Unit
            }
        })
    }

    /**
     * Runs the base injection first. The cast then throws ClassCastException for any
     * ProductListMarker that is not an ActivityComponentImpl.
     */
    override fun inject(
        activityComponent: ProductListMarker
    ) {
        super.inject(activityComponent)
        (activityComponent as AppComponent.ActivityComponentImpl).inject(this)
    }

    companion object {

        /**
         * The keys are private, so only code inside this class can read or write these extras.
         */
        private const val EXTRA_CUSTOMER_INFORMATION = "extraCustomerInformation"
        private const val EXTRA_CUSTOMER_INFORMATION_TITLE = "extraCustomerInformationTitle"
        private const val EXTRA_PAGE_ID = "extraPageId"
    }
}
