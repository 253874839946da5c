/*
 * Turns delivery selector actions into analytics events by handing a reporter lambda to
 * PageViewEventReporterHelper, with the mapper building each event. Each report method only
 * registers its lambda through setReporter, and the lambda receives its argument from the helper.
 */
package com.renmero.mobile.android.lib.address.domain.analytics

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import java.util.UUID

internal class DeliverySelectorPageViewReporter(
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val deliverySelectorEventMapper: DeliverySelectorEventMapper,
) {

    /**
     * The lambda casts its argument to UUID, so a non-UUID value from the helper throws
     * ClassCastException; the delivery reference's value becomes the event's delivery type.
     */
    fun reportDeliverySelected(deliveryMethod: DeliveryMethod, deliveryReference: DeliveryReference) {
        pageViewEventReporterHelper.setReporter(
            {
                deliverySelectorEventMapper.mapToDeliverySelected(
                    eventId = it as UUID,
                    deliveryMethod = deliveryMethod,
                    deliveryType = deliveryReference.value
                )
            }
        )
    }

    fun reportStandardSlotsButtonClickedEvent() {
        // These take the UUID the helper passes in, as the lambda above does, and map it to the
        // button event.
        pageViewEventReporterHelper.setReporter { deliverySelectorEventMapper.standardSlotsButtonClickedEvent(it as UUID) }
    }

    fun reportSaverSlotsButtonClickedEvent() {
        pageViewEventReporterHelper.setReporter { deliverySelectorEventMapper.saverSlotsButtonClickedEvent(it as UUID) }
    }

    /**
     * This lambda ignores its argument and returns the given delivery method, which may be null,
     * rather than a mapped event.
     */
    fun reportCustomerUpdateAddressButtonClicked(deliveryMethod: DeliveryMethod?) {
        pageViewEventReporterHelper.setReporter { deliveryMethod }
    }
}
