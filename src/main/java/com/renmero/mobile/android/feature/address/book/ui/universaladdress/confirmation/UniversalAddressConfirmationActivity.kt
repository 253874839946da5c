package com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.navigation.navArgs
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UniversalAddressConfirmationActivity :
    Hilt_UniversalAddressConfirmationActivity(),
    PageViewEventProvider {

    companion object

    private val viewModel: UniversalAddressConfirmationViewModel by viewModels()

    private val args by navArgs<UniversalAddressConfirmationActivityArgs>()

    /**
     * Passed to the screen as a lambda, so the screen decides when the page view is sent.
     */
    override fun providePageViewEvent(): PageViewEvent = PageViewEvent(PageId.CONFIRM_ADDRESS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SaltTheme {
                // Full address, id and additional info come from the navigation args, and only
                // name and delivery instructions come from the form. onSubmit expects both form
                // keys to be present, because a missing one throws NullPointerException.
                UniversalAddressConfirmationScreen(
                    pageViewEventSender = { providePageViewEvent() },
                    universalAddress = args.candidateName,
                    universalAddressAdditionalInfo = args.candidateAdditionalInfo,
                    onEdit = {
                        viewModel.pageViewEventReporterHelper.report(ClearFocusAction)
                        onBackPressedDispatcher.onBackPressed()
                    },
                    onSubmit = { fields ->
                        val address = DeliveryAddress(
                            addressId = AddressReference(args.candidateId),
                            fullAddress = args.candidateName,
                            addressName = fields["address_name_field"]!!,
                            additionalInformation = args.candidateAdditionalInfo,
                            deliveryInstructions = fields["address_instructions_field"]!!
                        )
                        val fullAddress = args.candidateName
                        viewModel.saveAddress(address, fullAddress)
                    }
                )
            }
        }

        // The activity closes only on AddressSuccessfullySaved, not directly from onSubmit.
        viewModel.events.observe(
            this,
            EventObserver { event ->
                when (event) {
                    is UniversalAddressConfirmationEvent.AddressSuccessfullySaved -> {
                        // Callers read the saved address from the "_address_result" extra, so the
                        // key must match on both sides.
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("_address_result", event.deliveryAddress)
                        )
                        // setResult must come before finish, or the caller does not receive the
                        // address.
                        finish()
                    }
                }
            }
        )
    }
}
