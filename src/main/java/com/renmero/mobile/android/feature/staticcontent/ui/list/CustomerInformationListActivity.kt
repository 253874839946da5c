/*
 * Shows a list of static customer-information pages and sends the user on to a detail page, the
 * phone dialer, an e-mail sheet or the open-source licence list. List rows and error-screen
 * buttons never navigate themselves; they post a SettingsAction wrapped in Event to the view
 * model's events, and the events observer set up in onCreate does the navigation. A second
 * observer on staticContents switches between spinner, list and offline layout, and for errors
 * picks the icon, texts and button set from the ErrorState. The injected fields are read from
 * onCreate on, so inject must have run before it.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.activity.web.BaseActivity
import app.activity.web.ProductListMarker
import app.activity.web.SnackbarBuilder
import app.analytics.events.EventReporter
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.common.viewmodel.Event
import app.common.viewmodel.EventObserver
import app.common.viewmodel.State
import app.config.reader.AppSettings
import app.di.AppComponent
import app.di.ViewModelFactory
import app.email.viewmodel.SendEmailBottomSheet
import app.settings.view.ErrorState
import app.settings.view.SettingsAction
import app.settings.view.SettingsViewModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.LoadingStateView
import com.renmero.mobile.android.feature.staticcontent.ui.details.CustomerInformationDetailActivity
import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent
import javax.inject.Inject

class CustomerInformationListActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingsViewModel>

    @Inject
    lateinit var controller: CustomerInformationEpoxyController

    @Inject
    lateinit var analyticsManager: EventReporter

    @Inject
    lateinit var config: AppSettings

    private lateinit var viewModel: SettingsViewModel

    /**
     * Runs the base injection first, then casts to ActivityComponentImpl to fill this class's
     * lateinit fields; any other ProductListMarker implementation makes the cast throw
     * ClassCastException.
     */
    override fun inject(activityComponent: ProductListMarker) {
        super.inject(activityComponent)
        (activityComponent as AppComponent.ActivityComponentImpl).inject(this)
    }

    override fun getPageViewEvent(): PageViewEvent = PageViewEvent(pageId = PageId.STATIC_CONTENT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_information_list)
        setupToolbar(this, getString(R.string.settings_help_and_information), true)

        // The controller is attached once here; each later setData call from the staticContents
        // observer rebuilds the rows it shows.
        findViewById<EpoxyRecyclerView>(R.id.customer_information_list).apply {
            setController(controller)
        }
        // These callbacks read viewModel only when a row is clicked, not when the object is built,
        // so assigning viewModel a few lines later still works. Each one only posts an action, and
        // the events observer below decides what happens.
        controller.callbacks =
            object : CustomerInformationEpoxyController.Callbacks {
                override fun onItemClick(data: StaticContent) {
                    viewModel.events.value = Event(SettingsAction.CustomerInformationSelected(data))
                }

                override fun onEmailClick() {
                    viewModel.events.value = Event(SettingsAction.RetryClicked)
                }

                override fun onOpenSourceLicencesClick() {
                    viewModel.events.value = Event(SettingsAction.DismissClicked)
                }
                override fun onCallSupportClick() {
                    viewModel.events.value = Event(SettingsAction.ContactUsSelected)
                }
            }
        // Built through the injected factory, so the activity gets back the same SettingsViewModel
        // after a configuration change and keeps its loaded state.
        viewModel =  ViewModelProvider(
            this,
            viewModelFactory
        )[SettingsViewModel::class.java]

        // Each branch sets all three areas (spinner, list, offline layout) so that exactly one is
        // visible, whatever state came before; any state type not listed here leaves the screen as
        // it is.
        viewModel.staticContents.observe(
            this,
            Observer { state ->
                when (state) {
                    is State.Loading -> {
                        findViewById<LoadingStateView>(R.id.loading_spinner).visibility = View.VISIBLE
                        findViewById<EpoxyRecyclerView>(R.id.customer_information_list).visibility = View.GONE
                        findViewById<ScrollView>(R.id.call_us_email_us_offline_layout).visibility = View.GONE
                    }
                    is State.Success -> {
                        findViewById<LoadingStateView>(R.id.loading_spinner).visibility = View.GONE
                        findViewById<EpoxyRecyclerView>(R.id.customer_information_list).visibility = View.VISIBLE
                        findViewById<ScrollView>(R.id.call_us_email_us_offline_layout).visibility = View.GONE
                        // The unchecked cast assumes the Success payload is a list of
                        // StaticContent; a null list is passed on unchanged to the controller.
                        controller.setData(state.data as List<StaticContent>?)
                    }
                    is State.Error -> {
                        findViewById<LoadingStateView>(R.id.loading_spinner).visibility = View.GONE
                        findViewById<ScrollView>(R.id.call_us_email_us_offline_layout).visibility = View.VISIBLE
                        findViewById<EpoxyRecyclerView>(R.id.customer_information_list).visibility = View.GONE
                        // Casting throws if the error payload is not an ErrorState.
                        val error = state.error as ErrorState

                        // The first error type stands for a missing internet connection
                        when(error.backendErrorType.ordinal) {
                            0 -> {
                                findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.no_internet)
                                findViewById<TextView>(R.id.offline_title).text = getString(R.string.error_screen_no_internet_title)
                                // With contact details available, the user gets call and e-mail
                                // buttons instead of a retry button; without them, only retry is
                                // offered.
                                if(error.areContactDetailsAvailable) {
                                    findViewById<TextView>(R.id.offline_error_message).text = getString(R.string.call_us_email_us_error_message_no_internet)
                                    showCallUsEmailUsButtons()
                                } else {
                                    findViewById<TextView>(R.id.offline_error_message).text = getString(R.string.error_screen_no_internet_description)
                                    showTryAgainButton()
                                }
                            }
                            else -> {
                                // Reached for every backendErrorType ordinal other than 0, so all
                                // remaining error types share one generic icon and title.
                                findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.info_error)
                                findViewById<TextView>(R.id.offline_title).text = getString(R.string.generic_error_title)

                                if(error.areContactDetailsAvailable) {
                                    findViewById<TextView>(R.id.offline_error_message).text = getString(R.string.call_us_email_us_error_message)
                                    showCallUsEmailUsButtons()
                                } else {
                                    findViewById<TextView>(R.id.offline_error_message).text = getString(R.string.generic_action_error_message)
                                    showTryAgainButton()
                                }
                            }
                        }
                    }
                    else -> Unit
                }
            }
        )
        viewModel.events.observe(
            this,
            EventObserver { action ->
                when (action) {
                    is SettingsAction.CustomerInformationSelected -> {
                        val customerInformation = action.customerInformation
                        // The detail activity receives only the HTML body and the title as string
                        // extras, so it has to read these exact key names.
                        val intent = Intent(this, CustomerInformationDetailActivity::class.java)
                        intent.putExtra("extraCustomerInformation", customerInformation.htmlContent)
                        intent.putExtra("extraCustomerInformationTitle", customerInformation.title)
                        startActivity(intent)
                    }
                    SettingsAction.ContactUsSelected -> {
                        analyticsManager.trackMenuView(PageViewEvent(pageId = PageId.NEED_HELP))
                        // If customerServicesPhone is null, the !! throws, the empty catch leaves
                        // intent null, and the code falls through to the snackbar below.
                        val uri: String? = config.customerServicesPhone
                        var intent: Intent? = null
                        try {
                            intent = Intent(
                                Intent.ACTION_DIAL, Uri.parse("tel:" + uri!!)
                            )
                        } catch (e: NullPointerException) {
                        }

                        // The dialer starts only when an intent was built and
                        // confirmationTracker.canHandle accepts it; otherwise the not-supported
                        // snackbar is shown. For example, a null phone number always ends in the
                        // snackbar.
                        if (intent != null && confirmationTracker.canHandle(this, intent)) {
                            startActivity(intent)
                        } else {
                            SnackbarBuilder(this).apply {
                                setText(R.string.nav_drawer_phone_not_supported)
                                show()
                            }
                        }

                    }
                    // Posted both by the list's e-mail callback and by the error screen's e-mail
                    // button, so both paths open the same bottom sheet.
                    SettingsAction.RetryClicked ->{
                        val dialog = SendEmailBottomSheet()
                        dialog.show(supportFragmentManager, "SendEmailBottomSheetDialogFragment")
                    }

                    SettingsAction.DismissClicked -> {
                        // The title is set on the library's static setter before the activity
                        // starts, so the licence screen opens with this title.
                        OssLicensesMenuActivity.setActivityTitle(
                            getString(R.string.settings_open_source_licenses)
                        )
                        startActivity(Intent(this, OssLicensesMenuActivity::class.java))
                    }
                    else -> {}
                }
            }
        )
    }
    /**
     * Shows the call and e-mail buttons instead of the retry button.
     */
    private fun showCallUsEmailUsButtons() {
        // setOnClickListener replaces any listener set earlier, so showing the error state again
        // does not stack handlers. The call button posts the same action as the list's
        // call-support row.
        findViewById<ConstraintLayout>(R.id.try_again_button_container).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.offline_contact_buttons_container).visibility = View.VISIBLE
        findViewById<Button>(R.id.button_call_us).setOnClickListener {
            viewModel.events.value = Event(SettingsAction.ContactUsSelected)
        }
        findViewById<Button>(R.id.button_email_us).setOnClickListener {
            viewModel.events.value = Event(SettingsAction.RetryClicked)
        }
    }

    /**
     * Shows the retry button instead of the call and e-mail buttons.
     */
    private fun showTryAgainButton() {
        // Try again calls loadStaticContents directly rather than posting an action; its new
        // Loading, Success or Error states come back through the staticContents observer above.
        findViewById<ConstraintLayout>(R.id.offline_contact_buttons_container).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.try_again_button_container).visibility = View.VISIBLE
        findViewById<Button>(R.id.button_try_again).setOnClickListener {
            viewModel.loadStaticContents()
        }
    }
}
