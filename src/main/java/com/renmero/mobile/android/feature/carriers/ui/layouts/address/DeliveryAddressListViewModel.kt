/*
 * Turns user actions in a delivery-address list into view events and host callbacks. Picking a
 * location passes it to the host and flags a non-current address with an error event. Adding an
 * address always logs an analytics click, then checks the configured address limit and picks a
 * flow event from the address flow. The host has to assign onLocationSelected and onCloseClick;
 * while either is null, its click is silently ignored.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.address

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.ui.BaseViewModel
import com.renmero.mobile.android.feature.address.search.domain.usecase.GetAddressFlowUseCaseImpl
import com.renmero.mobile.android.feature.addresslist.delivery.DeliveryAddressListCallback
import com.renmero.mobile.android.feature.addresslist.delivery.DeliveryAddressListEvent
import com.renmero.mobile.android.feature.addresslist.delivery.DeliveryAddressListViewState
import com.renmero.mobile.android.lib.address.domain.AddressFlow
import com.renmero.mobile.android.lib.address.domain.analytics.DeliverySelectorPageViewReporter
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.config.model.Config
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@Suppress("LongParameterList")
@HiltViewModel
internal class DeliveryAddressListViewModel @Inject constructor(
    private val config: Config,
    private val deliverySelectorPageViewReporter: DeliverySelectorPageViewReporter,
    private val getAddressFlowUseCase: GetAddressFlowUseCaseImpl,
) : BaseViewModel<DeliveryAddressListViewState, DeliveryAddressListEvent>(DeliveryAddressListViewState()),
    DeliveryAddressListCallback {

    override fun onDeliveryLocationClicked(
        location: DeliveryLocation,
        hasTermsAndConditionsBeenAccepted: Boolean,
        hasKycBeenAccepted: Boolean,
        isCarriersWebKycEnabled: Boolean,
    ) {
        // The host gets the location before the current-address check, so it receives it even when
        // an AddressSelectionError follows.
        onLocationSelected?.invoke(location)

        if (!location.deliveryLocationAddress.isCurrent) {
            sendEvent(DeliveryAddressListEvent.AddressSelectionError)
        }
    }

    override fun onRetryClicked() {
        TODO("This code should never be reached")
    }

    override fun onChangeAddressClicked() {
        // Changing the address is handed to the host's close callback; the view model holds no
        // navigation of its own.
        onCloseClick?.invoke()
    }

    override fun onAddNewAddressClicked() {
        deliverySelectorPageViewReporter.reportCustomerUpdateAddressButtonClicked(DeliveryMethod.HOME_DELIVERY)

        // The check is strict: with maxDeliveryAddresses 5 and a list size of 4 a flow event is
        // sent, but at size 5 it sends AddAddressError.
        val event = if (
            config.maxDeliveryAddresses > viewState.value.currentAddressListSize
        ) {
            // This when is the value of an expression and has no else branch, so a new AddressFlow
            // value will not compile until it is mapped here.
            when (getAddressFlowUseCase()) {
                AddressFlow.INTERNATIONAL -> DeliveryAddressListEvent.ShowAddAddressInternationalFlow
                AddressFlow.JAPAN -> DeliveryAddressListEvent.ShowAddAddressJapanFlow
                AddressFlow.MANUAL_FORM_MAP -> DeliveryAddressListEvent.ShowAddAddressMapFlow
                // These five flows share the generic add-address screen; only the three flows
                // above get a screen of their own.
                AddressFlow.DEFAULT,
                AddressFlow.DEFAULT_CARRIERS_WEB,
                AddressFlow.DEFAULT_DELIVER_TO,
                AddressFlow.MANUAL_FORM,
                AddressFlow.MANUAL_FORM_POSTCODE,
                -> DeliveryAddressListEvent.ShowAddAddress
            }
        } else {
            DeliveryAddressListEvent.AddAddressError
        }

        // Exactly one event is sent per click, and the analytics report above was already made
        // even if the limit blocked adding.
        sendEvent(event)
    }

    /**
     * Set by the host and called on each location click; null makes the selection a no-op apart
     * from the error event.
     */
    var onLocationSelected: ((DeliveryLocation) -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null
}
