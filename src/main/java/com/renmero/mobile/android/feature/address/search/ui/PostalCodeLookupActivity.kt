/*
 * Shows a postcode entry screen and hands back the delivery address that the universal address
 * form returns. The view model's Compose state drives the screen: a loading spinner while a search
 * runs, and otherwise the input field with its search and manual-entry buttons. A search result,
 * or the manual-entry button, opens the universal address form under REQUEST_CODE_ADDRESS_RESULT.
 * onActivityResult then passes the returned address to the caller and finishes. Errors come from
 * the view model's events LiveData and appear as toasts.
 */
package com.renmero.mobile.android.feature.address.search.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.AnnouncingLoadingScreen
import com.renmero.mobile.android.core.ui.AppBar
import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.inputfield.TextInput
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.feature.address.book.ui.universaladdress.add.UniversalAddressFormActivity
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PostalCodeLookupActivity :
    Hilt_PostalCodeLookupActivity(),
    PageViewEventProvider {
    /**
     * Hilt sets this during super.onCreate, so viewModel must not be read before that call.
     */
    @Inject
    lateinit var viewModelFactory: PostalCodeLookupViewModelFactory

    /**
     * Created lazily on first read. The provider keeps the same instance across configuration
     * changes.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[PostalCodeLookupViewModel::class.java] }

    @Composable
    private fun PostalCodeLookupContent() {
        // viewState is backed by Compose mutable state, so any change the view model makes
        // recomposes this content.
        val state = viewModel.viewState
        SaltTheme {
            Scaffold(
                topBar = { AppBar(title = stringResource(R.string.address_picker_postcode_title), onBackClick = { onBackPressed() }) },
            ) {
                // While a search runs the spinner replaces the form, so the buttons cannot trigger
                // a second search.
                if (state.loading) {
                    AnnouncingLoadingScreen()
                } else {
                    renderForm(state.postCodeFieldState)
                }
                // A non-null result opens the universal address form with its id once, and is then
                // cleared; the outcome comes back through onActivityResult.
                state.result?.let {
                    // Keyed on the result, so a recomposition with the same result does not launch
                    // the form again.
                    LaunchedEffect(it) {
                        UniversalAddressFormActivity.start(this@PostalCodeLookupActivity, REQUEST_CODE_ADDRESS_RESULT, it.id)
                        viewModel.onResultOpened()
                    }
                }
            }
        }
    }

    @Composable
    private fun renderForm(state: FieldState) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top) {
            TextInput(
                label = stringResource(R.string.address_add_form_postcode),
                modifier = Modifier.testTag(STATUS_POSTCODE_TAG),
                value = state.getValue(),
                maxLength = 8,
                errorMessage = state.getError(),
                isRequired = state.field.isRequired,
                onValueChange = state::updateValue,
            )
            SaltButton(
                modifier = Modifier
                    .testTag(STATUS_POSTCODE_SEARCH_TAG)
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(R.string.address_add_search),
                type = SaltButtonType.Primary,
                onClick = { viewModel.search() },
            )
            SaltButton(
                modifier = Modifier
                    .testTag(STATUS_POSTCODE_MANUAL_INPUT_BUTTON_TAG)
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                text = stringResource(R.string.address_add_manual_input),
                type = SaltButtonType.Secondary,
                onClick = { viewModel.onManualInputClicked(this@PostalCodeLookupActivity) },
            )
        }
    }

    override fun providePageViewEvent(): PageViewEvent = PageViewEvent(PageId.ADDRESS_POSTCODE)

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Results for any other request code are ignored.
        if (requestCode == REQUEST_CODE_ADDRESS_RESULT) {
            // A null intent, or one without an address extra (for example a cancelled form),
            // leaves this screen open.
            intent?.let { nonNullIntent ->
                nonNullIntent
                    .getParcelableExtra<DeliveryAddress>("_address_result")
                    ?.let { deliveryAddress ->
                        setResult(RESULT_OK, Intent().apply { putExtra("_address_result", deliveryAddress) })
                        finish()
                    }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set before the event observer is attached. Errors reach the user only as
        // toasts, never inside the composed UI.
        setContent { PostalCodeLookupContent() }

        // Each ShowError becomes a long toast. The when has one branch because the sealed class
        // has one subtype.
        viewModel.events.observe(
            this,
            EventObserver { event ->
                when (event) {
                    is PostalCodeLookupEvent.ShowError -> Toast.makeText(this, event.message, Toast.LENGTH_LONG).show()
                }
            },
        )

        // The enabled callback replaces the default back handling. It reports the press, then
        // finishes without setting a result, so the caller receives RESULT_CANCELED.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                    finish()
                }
            },
        )
    }

    companion object {
        /**
         * Must match the check in onActivityResult and the code PostalCodeLookupViewModel passes
         * for manual input.
         */
        const val REQUEST_CODE_ADDRESS_RESULT = 180
        /**
         * These tags are matched by UI tests through testTag.
         */
        private const val STATUS_POSTCODE_TAG = "postcode_input"
        private const val STATUS_POSTCODE_SEARCH_TAG = "postcode_search_button"
        private const val STATUS_POSTCODE_MANUAL_INPUT_BUTTON_TAG = "postcode_manual_input_button"
    }
}
