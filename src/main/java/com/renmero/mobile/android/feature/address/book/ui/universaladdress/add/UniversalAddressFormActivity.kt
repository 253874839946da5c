/*
 * Hosts the Compose screen for adding an address and returns a confirmed DeliveryAddress to
 * whoever launched it for a result. The view model's state decides what the screen shows, and its
 * one-shot events open either the confirmation screen or the not-found screen. A result arriving
 * from those screens with an address is passed straight back to the caller, and this activity then
 * finishes. Leaving by system back or by the app bar back both run the same back callback, which
 * dismisses the view model first.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.feature.address.book.R
import com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation.UniversalAddressConfirmationActivity
import com.renmero.mobile.android.feature.address.book.ui.universaladdress.error.UniversalAddressNotFoundActivity
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.AppBar
import com.renmero.mobile.android.core.ui.DynamicFormScreen
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.DefaultEmptyOrErrorScreen

/**
 * Label for the alert dialog's confirm button, using the same text as the form's submit button.
 */
internal val outlinedButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.address_shared_confirm_address_button),
        color = colorResource(id = R.color.communication_actionBarBackgroundColor)
    )
}

@AndroidEntryPoint
public class UniversalAddressFormActivity : Hilt_UniversalAddressFormActivity(), PageViewEventProvider {

    @Inject
    internal lateinit var viewModelFactory: UniversalAddressFormViewModel.Factory

    // Builds the view model through the injected factory with the area lookup id
    private val viewModel: UniversalAddressFormViewModel by lazy {
        // ViewModelProvider keeps the instance in the activity's ViewModelStore, so create runs
        // only when none is stored yet; after a configuration change the stored instance is
        // returned and the factory is not called again.
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    UniversalAddressFormViewModelProvider(this@UniversalAddressFormActivity).get() as T
            }
        )[UniversalAddressFormViewModel::class.java]
    }

    /**
     * Returns null when the extra is missing or was put as null, and throws if the extra holds a
     * value that is not a String.
     */
    internal val areaLookupId: String? by lazy {
        val key = "areaLookupId"
        val value = intent.extras?.get(key)
        if (value == null || value is String) {
            return@lazy value as String?
        }
        if (value == null) {
            throw IllegalArgumentException("Key \"$key\" was not found")
        }
        throw IllegalArgumentException("Key \"$key\" was found with a value of a different type: \"$key\" = $value")
    }

    public companion object {

        /**
         * The caller gets the outcome in its own onActivityResult under requestCode; a null
         * areaLookupId is stored as a null extra and later read back as null.
         */
        public fun start(context: Activity, requestCode: Int, areaLookupId: String?) {
            val intent = Intent(context, UniversalAddressFormActivity::class.java).putExtra("areaLookupId", areaLookupId)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun providePageViewEvent(): PageViewEvent = PageViewEvent(PageId.ADD_ADDRESS_FORM)

    /**
     * Only results for request code 180 that carry a DeliveryAddress under "_address_result" are
     * relayed to the caller as RESULT_OK; any other result leaves this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 180 && data != null) {
            val extractedResult = data.getParcelableExtra<DeliveryAddress>("_address_result")
            extractedResult?.let { address ->
                val result = Intent().apply {
                    putExtra("_address_result", address)
                }
                setResult(Activity.RESULT_OK, result)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SaltTheme {
                UniversalAddressFormScreen(
                    onBackClick = { onBackPressedDispatcher.onBackPressed() }
                )
            }
        }
        // Observing the events here forces the lazy view model to be created in onCreate, before
        // the first composition asks for it.
        viewModel.events.observe(
            this,
            EventObserver { event ->
                when (event) {
                    is UniversalAddressFormEvent.CandidateAddressFound -> UniversalAddressConfirmationActivity.start(
                        this,
                        event.candidate
                    )
                    is UniversalAddressFormEvent.CandidateAddressNotFound -> UniversalAddressNotFoundActivity.start(
                        this,
                        isAddressDeliverable = true
                    )
                    is UniversalAddressFormEvent.CandidateAddressNotDeliverable -> UniversalAddressNotFoundActivity.start(
                        this,
                        isAddressDeliverable = false
                    )
                }
            }
        )
        // The app bar's back action also goes through this dispatcher, so both back paths call
        // dismiss before finishing.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {

                override fun handleOnBackPressed() {
                    viewModel.dismiss()
                    finish()
                }
            }
        )
    }
}

@Composable
fun UniversalAddressFormScreen(onBackClick: () -> Unit, viewModel: UniversalAddressFormViewModel = viewModel()) {
    val state = viewModel.state
    Scaffold(
        topBar = {
            AppBar(
                title = stringResource(R.string.feature_address_book_add_address_title),
                onBackClick = onBackClick
            )
        }
    ) { padding ->
        when {
            state.isLoading -> AnnouncingLoadingScreen()
            state.error != null -> DefaultEmptyOrErrorScreen(
                description = state.error,
                onAction = { viewModel.onRetryClicked() }
            )
            else -> DynamicFormScreen(
                modifier = Modifier.padding(padding),
                fieldsStates = state.form,
                submitButtonText = stringResource(R.string.address_shared_confirm_address_button),
                onValueChange = { id, value -> viewModel.onFieldChanged(id, value) },
                onSubmit = { viewModel.onSubmitClicked(it) },
                onAction = { viewModel.onCloseFormClicked(it) }
            )
        }

        // The dialog is drawn over whichever branch is showing whenever showOnDialog holds text,
        // and it stays until the view model clears that field.
        state.showOnDialog?.let { alertText ->
            AlertDialog(
                onDismissRequest = { viewModel.onAlertDismissed() },
                confirmButton = {
                    OutlinedButton(onClick = { viewModel.onAlertConfirmed() }) {
                        outlinedButtonContent()
                    }
                },
                text = {
                    Text(
                        text = alertText,
                        color = colorResource(id = R.color.renmero_colorPrimaryDark)
                    )
                }
            )
        }
    }
}
