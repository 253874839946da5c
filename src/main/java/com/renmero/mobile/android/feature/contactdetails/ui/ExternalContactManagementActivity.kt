/*
 * Shows the account contact-details form but hands the actual editing to an external web page
 * instead of submitting the form. onCreate fetches the page URL and redirect URL through
 * ContactDetailsViewModel's collaborators, and a state observer copies them into url and
 * redirectUrl. Pressing submit opens ExternalContactWebViewActivity with both URLs, or shows a
 * connection error if either is empty. When the web view returns RESULT_OK, the field states are
 * reset and the form is reloaded.
 */
package com.renmero.mobile.android.feature.contactdetails.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.events2.PageEvent
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.di.ViewModelFactory
import app.contactdetails.data.remote.ContactDetailsRepositoryImpl as ContactDetailsRestClient
import app.contactdetails.data.ContactDetailsUrlMapper
import app.contactdetails.ui.ContactDetailsErrorConsumer
import app.contactdetails.ui.ContactDetailsUrlConsumer
import app.contactdetails.ui.ExternalContactState as ContactDetailsState
import app.contactdetails.ui.ContactDetailsViewModel
import app.dynamicform.DynamicFieldLabelFormatter
import app.dynamicform.DynamicFormRepository
import app.dynamicform.DynamicFormRepositoryImpl
import app.dynamicform.ui.DynamicFormActivity
import app.activity.web.ProductListMarker
import app.di.AppComponent
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.CompletedForm
import javax.inject.Inject

class ExternalContactManagementActivity : DynamicFormActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ContactDetailsViewModel>

    @Inject
    lateinit var contactDetailsDynamicFormRestClient: ContactDetailsRestClient

    @Inject
    lateinit var dynamicFieldLabelFormatter: DynamicFieldLabelFormatter

    /**
     * Created in onCreate. Its state feeds url and redirectUrl, and its disposables own the URL
     * request.
     */
    private lateinit var viewModelExternal: ContactDetailsViewModel

    /**
     * Set only by the state observer in onCreate. An empty string means the Initial state was
     * received and no URL is available yet.
     */
    private lateinit var url: String
    private lateinit var redirectUrl: String

    public override fun createFormProvider(): DynamicFormRepository {
        return DynamicFormRepositoryImpl(contactDetailsDynamicFormRestClient, dynamicFieldLabelFormatter)
    }

    override val formId: String
        get() = getString(R.string.settings_account_details)

    public override fun finishForm() {
        showError(getString(R.string.error_message_unable_to_connect_to_server_suggesting_website))
    }

    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun getPageViewEvent(): PageViewEvent {
        return PageViewEvent(PageId.CUSTOMER_DETAILS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relabels the base form's submit button with the edit title, because pressing it opens
        // the external page.
        val btn = findViewById<Button>(R.id.submit_button)
        btn.text =  getString(R.string.controllers_contact_details_edit_button_title)
        // initialize view model
        viewModelExternal = ViewModelProvider(this, viewModelFactory).get(ContactDetailsViewModel::class.java)
        // Initial resets both URLs to empty, which makes submitForm show the error until
        // OnReceivedUrl arrives.
        viewModelExternal.state.observe(this, Observer { state ->
            when (state) {
                is ContactDetailsState.OnReceivedUrl -> {
                    url = state.url
                    redirectUrl = state.contactDetailRedirectUrl
                }
                is ContactDetailsState.Initial -> {
                    url = ""
                    redirectUrl = ""
                }
            }
        })
        // Fetches the web page and redirect URLs. The URL consumer turns them into OnReceivedUrl,
        // which fills url and redirectUrl. The view model's disposables tie the request to its
        // lifetime.
        val disposable = viewModelExternal.getExternalContactManagementUrl.externalContactManagementRepository.restClient.getContactDetailsUrl()
            .map(ContactDetailsUrlMapper)
            .subscribeOn(viewModelExternal.schedulers.io)
            .observeOn(viewModelExternal.schedulers.mainThread)
            .subscribe(ContactDetailsUrlConsumer(viewModelExternal), ContactDetailsErrorConsumer(viewModelExternal))
        viewModelExternal.disposables.add(disposable)
    }

    override fun submitForm(completedForm: CompletedForm) {
        // Both URLs are required. If either is empty, the user sees the connection error and no
        // web view is started.
        if (url.isNotEmpty() &&
            redirectUrl.isNotEmpty()
        ) {

            // The click is tracked as an analytics page event only when eventId is non-null.
            eventId?.let { uuid->
                viewModelExternal.analyticsManager.trackSessionSettings(
                    PageEvent(
                        uuid,
                        PageEvent.PageEventType.EXTERNAL_CUSTOMER_DETAILS_BUTTON_CLICKED,
                        emptyList()
                    )
                )
            }
            // The extra keys are plain strings that the web view activity has to read under the
            // same names.
            val intent = Intent(this, ExternalContactWebViewActivity::class.java)
            intent.putExtra("externalCustomerUrl", url)
            intent.putExtra("externalCustomerRedirectUrl", redirectUrl)
            // Started for a result so that onActivityResult can reload the form once the page is
            // closed with RESULT_OK.
            startActivityForResult(intent, REQUEST_CODE_WEB_VIEW)
        } else {
            showError(getString(R.string.error_message_unable_to_connect_to_server_suggesting_website))
        }
    }

    override fun inject(productListMarker: ProductListMarker) {
        super.inject(productListMarker)
        (productListMarker as AppComponent.ActivityComponentImpl).inject(this)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result, such as a cancelled web view, leaves the form as it
        // is.
        if (requestCode == REQUEST_CODE_WEB_VIEW && resultCode == Activity.RESULT_OK) {
            // Resets the cached fieldStates and then reloads the form after a successful web edit.
            fieldStates = null
            viewModel.loadForm()
        }
    }

    companion object {
        /**
         * Request code for the web view; onActivityResult matches on it.
         */
        const val REQUEST_CODE_WEB_VIEW = 50
    }
}
