/*
 * Shows the account contact-details form and sends each submission through a reauthentication step
 * before it is submitted. submitForm holds the form in completedForm while
 * ElevatedAuthorizationDialog asks for confirmation. On confirmation, either the in-app login runs
 * (when NEW_AUTH is on) or an external reauthentication screen is started for a result. The held
 * form is then submitted with a token taken from the returned Intent in onActivityResult, or from
 * tokenStore in onResume, with reauthPending linking the in-app start to that onResume check. Both
 * values go into the saved-instance Bundle so the hand-off survives recreation, and a nested
 * header fragment offers a separate change-credentials link.
 */
package com.renmero.mobile.android.feature.contactdetails.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.di.ViewModelFactory
import com.renmero.mobile.android.core.util.hideKeyboard
import io.reactivex.rxkotlin.plusAssign
import app.auth.login.LoginManager
import app.auth.ui.SsoLoginLauncher
import app.contactdetails.data.remote.ContactDetailsRepositoryImpl as ContactDetailsRestClient
import app.contactdetails.ui.ContactDetailsDialogFragment as ElevatedAuthorizationDialog
import com.renmero.mobile.android.feature.contactdetails.credentials.ui.SsoChangeCredentialsViewModel
import app.dynamicform.DynamicFieldLabelFormatter
import app.dynamicform.DynamicFormRepository
import app.dynamicform.DynamicFormRepositoryImpl
import app.dynamicform.ui.DynamicFormActivity
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.getFragmentComponent
import app.activity.web.ProductListMarker
import app.di.AppComponent
import com.renmero.mobile.android.core.common.datamodel.preference.EncryptedPreferenceStore
import app.activity.web.SnackbarBuilder
import app.prefs.AuthenticationToken
import app.ui.CustomTabLauncher
import app.di.rx.SchedulerProvider
import com.google.android.material.snackbar.Snackbar
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.CompletedForm
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class ContactDetailsActivity : DynamicFormActivity(), ElevatedAuthorizationDialog.ElevatedAuthorizationListener {

    @Inject
    lateinit var contactDetailsDynamicFormRestClient: ContactDetailsRestClient

    @Inject
    lateinit var dynamicFieldLabelFormatter: DynamicFieldLabelFormatter

    @Inject
    lateinit var login: LoginManager

    @Inject
    lateinit var loginLauncher: SsoLoginLauncher

    @Inject
    lateinit var appSchedulers: SchedulerProvider

    @Inject
    lateinit var features: FeatureChecker

    @Inject
    lateinit var tokenStore: EncryptedPreferenceStore

    /**
     * Form captured by submitForm and waiting for reauthentication. When it is null, a successful
     * reauthentication only refreshes the view model's state instead of submitting.
     */
    private var completedForm: CompletedForm? = null
    /**
     * Holds the in-app login subscription; onDestroy clears it so the subscription does not
     * outlive this activity.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set when the in-app login is started. onResume consumes it once, so only the first resume
     * after that start checks the login status.
     */
    private var reauthPending: Boolean = false

    public override fun createFormProvider(): DynamicFormRepository {
        return DynamicFormRepositoryImpl(contactDetailsDynamicFormRestClient, dynamicFieldLabelFormatter)
    }

    override val formId: String
        get() = getString(R.string.settings_account_details)

    public override fun finishForm() {
        showError(getString(R.string.error_message_unable_to_connect_to_server_suggesting_website))
    }

    /**
     * Clears errors and the stored snapshot, confirms the edit with a long snackbar, then reloads
     * the form through the view model.
     */
    override fun dismissForm() {
        clearErrorsAndSnapshot()

        SnackbarBuilder(this).apply {
            setText(R.string.settings_account_contact_details_edit_success)
            duration = Snackbar.LENGTH_LONG
        }.show()

        viewModel.loadForm()
    }

    override fun getPageViewEvent(): PageViewEvent {
        return PageViewEvent(PageId.CUSTOMER_DETAILS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses replace rather than add, so a header restored by the fragment manager after
        // recreation is swapped out instead of stacked.
        val headerFragment = HeaderFragment()
        val trans = supportFragmentManager.beginTransaction()
        trans.replace(R.id.customViewContainer, headerFragment)
        trans.commit()
    }

    /**
     * Persists the pending form and the in-app flag, so a reauthentication that outlives this
     * activity instance can still finish the submission.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(COMPLETED_FORM_KEY, completedForm)
        outState.putBoolean(REAUTH_PENDING_KEY, reauthPending)
    }

    /**
     * reauthPending falls back to false when the key is missing, and completedForm is null when
     * nothing was saved.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        completedForm = savedInstanceState.getParcelable(COMPLETED_FORM_KEY)
        reauthPending = savedInstanceState.getBoolean(REAUTH_PENDING_KEY, false)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles only the external path started with REAUTH_REQUEST_CODE. Any other result, such
        // as a cancelled login, submits nothing and leaves completedForm stored.
        if (requestCode == REAUTH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The token returned by the login screen authorises this one submission.
            val confirmationToken = loginLauncher.getReturnToken(data!!)
            val formSnapshot = completedForm
            if (formSnapshot != null) {
                viewModel.submit(formSnapshot, AuthenticationToken(confirmationToken))
            } else {
                viewModel.refreshState()
            }
        }
    }

    /**
     * Stores the form before showing the dialog because the dialog's confirmation callback carries
     * no form; this stored copy is what gets submitted after reauthentication.
     */
    override fun submitForm(completedForm: CompletedForm) {
        this.completedForm = completedForm
        hideKeyboard()
        ElevatedAuthorizationDialog().show(supportFragmentManager, "auth")
    }

    /**
     * Picks the reauthentication route. With NEW_AUTH on, it starts the in-app login and finishes
     * in onResume; otherwise it launches the external screen and finishes in onActivityResult.
     */
    override fun onAuthorizationConfirmed() {
        if (features.isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            // Set before the login starts so that the next onResume knows to check the login
            // status.
            reauthPending = true
            // The subscription only logs the outcome; the submission itself happens in onResume,
            // not here.
            disposables += login
                .start(true)
                .subscribeOn(appSchedulers.io)
                .observeOn(appSchedulers.mainThread)
                .subscribe({ Timber.d("Reauthentication requested.") }, { Timber.e(it, "Reauthenication failed.") })
        } else {
            loginLauncher.startReauthentication(this, REAUTH_REQUEST_CODE)
        }
    }

    override fun inject(productListMarker: ProductListMarker) {
        super.inject(productListMarker)
        (productListMarker as AppComponent.ActivityComponentImpl).inject(this)
    }

    override fun onResume() {
        super.onResume()

        // Finishes the submission once the in-app reauthentication has signed the user back in
        if (reauthPending) {
            // If the user is not authenticated on this resume, nothing is submitted and the form
            // stays stored.
            if (login.loginStatus.value == LoginManager.LoginStatus.Authenticated) {
                val formSnapshot = completedForm
                if (formSnapshot != null) {
                    viewModel.submit(formSnapshot, AuthenticationToken(tokenStore.getToken()))
                } else {
                    viewModel.refreshState()
                }
            }

            // Cleared whether or not login succeeded, so a later resume cannot submit again from
            // this flag.
            reauthPending = false
        }
    }

    /**
     * Header row for changing email and password. A tap swaps the arrow for a spinner, watches the
     * view model's state and, on success, opens the returned link through CustomTabLauncher.
     */
    class HeaderFragment() :
        Fragment() {

        @Inject
        lateinit var uriLauncher: CustomTabLauncher

        @Inject
        lateinit var ssoViewModelFactory: ViewModelFactory<SsoChangeCredentialsViewModel>

        private val viewModel: SsoChangeCredentialsViewModel by viewModels { ssoViewModelFactory }

        override fun onAttach(context: Context) {
            // Injects before super.onAttach, so both injected fields are set before the fragment
            // goes on to create its state.
            getFragmentComponent().inject(this)
            super.onAttach(context)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            return inflater.inflate(R.layout.fragment_contact_details_header, container, false)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            val header = requireView().findViewById<TextView>(androidx.work.R.id.title)
            header.text = getString(R.string.settings_account_details_email_password)
            val icon = requireView().findViewById<ImageView>(androidx.work.R.id.icon)
            icon.visibility = View.GONE
            requireView().findViewById<View>(R.id.changeCredentials).setOnClickListener {
                val arrow = requireView().findViewById<ImageView>(R.id.arrow)
                arrow.visibility = View.INVISIBLE
                val loadingSpinner = requireView().findViewById<ProgressBar>(R.id.arrow_loading_spinner)
                loadingSpinner.visibility = View.VISIBLE

                // Removing earlier observers first keeps repeated taps from stacking observers,
                // which would otherwise show the toast or launch the link once per tap. The
                // observers are bound to the activity's lifecycle, not the fragment's.
                viewModel.viewState.removeObservers(requireActivity())
                // Only Error and Success change the UI; any other state leaves the spinner
                // showing.
                viewModel.viewState.observe(requireActivity(), Observer { state ->
                    if (state is SsoChangeCredentialsViewModel.ViewState.Error) {
                        Toast.makeText(context, R.string.error_alert_offline_failure_message, Toast.LENGTH_LONG).show()
                        val arrow = requireView().findViewById<ImageView>(R.id.arrow)
                        arrow.visibility = View.VISIBLE
                        val loadingSpinner = requireView().findViewById<ProgressBar>(R.id.arrow_loading_spinner)
                        loadingSpinner.visibility = View.GONE
                    } else if (state is SsoChangeCredentialsViewModel.ViewState.Success) {
                        val arrow = requireView().findViewById<ImageView>(R.id.arrow)
                        arrow.visibility = View.VISIBLE
                        val loadingSpinner = requireView().findViewById<ProgressBar>(R.id.arrow_loading_spinner)
                        loadingSpinner.visibility = View.GONE
                        // Opens the change-credentials link only after the arrow is restored, so
                        // the row looks idle again if the user comes back.
                        uriLauncher.launch(state.ssoChangeCredentialsDetails.uri)
                    }
                })
                (requireActivity() as ContactDetailsActivity).trackPageView(PageViewEvent(PageId.LOGIN_DETAILS))
            }
        }
    }

    companion object {
        /**
         * Request code for the external reauthentication screen; onActivityResult matches on it.
         */
        const val REAUTH_REQUEST_CODE: Int = 61
        const val COMPLETED_FORM_KEY: String = "completed_form"
        const val REAUTH_PENDING_KEY: String = "reauth_pending"
    }
}
