/*
 * Saves a delivery address chosen on the confirmation screen and publishes the outcome. It is an
 * extension on UniversalAddressConfirmationViewModel, so it reads and writes that view model's
 * state, events and injected collaborators directly. The flow marks the state as loading and sends
 * an add-address request. On success it posts a one-shot saved event. On failure it clears loading
 * and puts an error message on the dialog, with analytics sent first in both branches when the
 * flag is on.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.confirmation

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.toApiName
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.PreconditionFailedException
import com.renmero.mobile.android.feature.address.analytics.AddressAnalyticsEvent
import com.renmero.mobile.android.feature.address.book.data.datasource.network.dto.AddAddressDto
import java.util.concurrent.CancellationException

internal suspend fun UniversalAddressConfirmationViewModel.saveAddress(
    address: DeliveryAddress,
    addressName: String
) {
    // Loading is set before the request; only the failure branch sets it back to false.
    state.value = state.value.copy(loading = true)

    runCatching {
        with(address) {
            // Inside with(address), the bare addressName is the function parameter, which shadows
            // the receiver's property. So formattedAddress gets the argument, while nickname gets
            // address.addressName through this.
            val addressDto = AddAddressDto(
                candidateId = addressId.value,
                nickname = this.addressName,
                notes = deliveryInstructions,
                additionalInformation = additionalInformation,
                formattedAddress = addressName
            )
            // The request goes straight to the network data source reached through the use case's
            // repository. Its return value is the saved address handed to onSuccess.
            addAddressUseCase.repository.networkDataSource.addAddress(addressDto)
        }
    }.onSuccess { deliveryAddressDto ->
        if (isFeatureEnabledUseCase.isEnabled(FeatureFlag.ADDRESS_LOOKUP_ANALYTICS)) {
            addressPageEventReporter.analyticsManager.sendEvent(
                AddressAnalyticsEvent(
                    eventName = "add_address_success"
                )
            )

            // Success reporting uses the method and id of the address returned by the server, not
            // the one passed in.
            addressPageEventReporter.reportResponse(
                method = deliveryAddressDto.deliveryMethod?.toApiName(),
                latestStatus = null,
                deliveryAddressId = deliveryAddressDto.addressId.value,
                responseStatus = "success"
            )
        }
        events.postValue(Event(UniversalAddressConfirmationEvent.AddressSuccessfullySaved(deliveryAddressDto)))
    }.onFailure { errorToHandle ->
        // Cancellation propagates to the coroutine instead of being shown as an error
        if (errorToHandle is CancellationException) throw errorToHandle

        if (isFeatureEnabledUseCase.isEnabled(FeatureFlag.ADDRESS_LOOKUP_ANALYTICS)) {
            addressPageEventReporter.analyticsManager.sendEvent(
                AddressAnalyticsEvent(
                    eventName = "add_address_failure"
                )
            )

            // Failure reporting has no server response, so it uses the method and id of the
            // address that was submitted.
            addressPageEventReporter.reportResponse(
                method = address.deliveryMethod?.toApiName(),
                latestStatus = null,
                deliveryAddressId = address.addressId.value,
                responseStatus = "failure"
            )
        }
        // A PreconditionFailedException gets the confirm-address message; any other error gets the
        // general error text.
        state.value = state.value.copy(
            loading = false,
            showOnDialog = if (errorToHandle is PreconditionFailedException) {
                resources.getString(R.string.error_confirm_address_failed)
            } else {
                resources.getString(R.string.ups_general_error)
            }
        )
    }
}
