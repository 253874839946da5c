/*
 * Reports address page analytics in two ways. The show event and the change-address result are not
 * sent directly. They are registered with PageViewEventReporterHelper as reporter lambdas, which
 * wrap the response in EventTracker.Promise.fromResponse along with the expected event type and a
 * failure message. Every other call sends an event at once through analyticsManager: either a
 * SelectFulfillmentLocationEvent with parameters, or an AddressAnalyticsEvent that carries only a
 * name.
 */
package com.renmero.mobile.android.feature.address.analytics

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.toApiName
import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.lib.address.domain.AddressFlow
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

class AddressPageEventReporter(
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    val analyticsManager: AnalyticsManager,
) {

    /**
     * The flow is captured here and converted with toEvent only when mapEvent runs. For the show
     * event, addressScope is left null.
     */
    fun trackFlow(flow: AddressFlow) {
        pageViewEventReporterHelper.setReporter {
            EventTracker.Promise.fromResponse(
                response = it,
                expectedType = ShowEvent::class.java,
                failureMessage = "Cannot get response from page $ADDRESS_PAGE for event ${ShowEvent::class.java.simpleName}",
                mapEvent = {
                    ShowEvent(
                        page = ADDRESS_PAGE,
                        feature = APP_FEATURE_ADDRESS,
                        from = from,
                        addressScope = null,
                        flow = flow.toEvent(),
                    )
                },
            )
        }
    }

    // Analytics are events that depend on success of request or on response content, with attributes specific for page.
    fun reportResponse(
        method: String?,
        latestStatus: String?,
        deliveryAddressId: String?,
        responseStatus: String,
    ) {
        // The arguments are captured now and converted inside mapEvent. The nullable method yields
        // both the fulfillment method and the address scope, the address field is fixed to
        // ADDRESS_FORM, and responseStatus becomes the result.
        pageViewEventReporterHelper.setReporter {
            EventTracker.Promise.fromResponse(
                response = it,
                expectedType = ChangeAddressResultEvent::class.java,
                failureMessage = "Cannot get response from page $ADDRESS_PAGE" +
                    " for event ChangeAddressResult",
                mapEvent = {
                    ChangeAddressResultEvent(
                        page = ADDRESS_PAGE,
                        feature = APP_FEATURE_ADDRESS,
                        from = from,
                        method = method.toFulfillmentMethod(),
                        address = ADDRESS_FORM,
                        latestStatus = latestStatus.toLatestStatus(),
                        result = responseStatus.toCommonResultStatus(),
                        addressScope = method.addressScope(),
                        deliveryAddressId = deliveryAddressId,
                    )
                },
            )
        }
    }

    fun reportFulfillmentLocationSelected(
        method: DeliveryMethod,
        fulfillmentLocationId: AddressReference,
    ) {
        // The delivery method is sent as its API name, and the reference is unwrapped to its
        // string value.
        analyticsManager.sendEvent(
            SelectFulfillmentLocationEvent(
                method = method.toApiName(),
                fulfillmentLocationId = fulfillmentLocationId.value,
            ),
        )
    }

    // The map flow's taps, sent at once under the name of the button or step.
    fun logConfirmAddressEvent(distanceInMeters: Float) = sendNamedEvent("address_map_confirm")

    /**
     * Only buttonName reaches the event; hasAnyError and fields are not included in it.
     */
    fun trackButtonClicked(buttonName: String, hasAnyError: Boolean, fields: List<FieldState>) = sendNamedEvent(buttonName)

    /**
     * Only buttonClicked is sent, as the event name; the response status and the two emptiness
     * flags are not reported.
     */
    fun reportSaveAddressClicked(
        buttonClicked: String,
        responseStatus: String,
        additionalAddressInfoEmpty: Boolean,
        instructionsEmpty: Boolean,
    ) = sendNamedEvent(buttonClicked)

    /**
     * As above, only buttonClicked is sent.
     */
    fun reportEvent(buttonClicked: String, lookupIdMissing: Boolean, addressPos: Int, deliverable: Boolean) =
        sendNamedEvent(buttonClicked)

    /**
     * The back press and the three lookup outcomes below each use a fixed event name.
     */
    fun trackBackPressed() = sendNamedEvent("address_back_pressed")

    fun trackLookupSuccess() = sendNamedEvent("address_lookup_success")

    fun trackLookupFailedUndeliverable() = sendNamedEvent("address_lookup_failed_undeliverable")

    fun trackLookupFailedOther() = sendNamedEvent("address_lookup_failed_other")

    // Sent at once, like reportFulfillmentLocationSelected; the name alone tells these events apart.
    private fun sendNamedEvent(eventName: String) {
        analyticsManager.sendEvent(AddressAnalyticsEvent(eventName = eventName))
    }
}
