package com.renmero.mobile.android.lib.address.domain.analytics

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

internal class DeliverySelectorPageViewReporter(
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val deliverySelectorEventMapper: DeliverySelectorEventMapper,
) {

    /**
     * The helper supplies the UUID passed in as it, and deliveryType is taken from the reference's
     * raw value.
     */
    fun reportDeliverySelected(deliveryMethod: DeliveryMethod, deliveryReference: DeliveryReference) {
        pageViewEventReporterHelper.setReporter(
            {
                deliverySelectorEventMapper.mapToDeliverySelected(
                    eventId = it,
                    deliveryMethod = deliveryMethod,
                    deliveryType = deliveryReference.value
                )
            }
        )
    }

    fun reportStandardSlotsButtonClickedEvent() {
        // These method references match the same UUID-to-event shape that the lambda above
        // provides to setReporter.
        pageViewEventReporterHelper.setReporter(deliverySelectorEventMapper::standardSlotsButtonClickedEvent)
    }

    fun reportSaverSlotsButtonClickedEvent() {
        pageViewEventReporterHelper.setReporter(deliverySelectorEventMapper::saverSlotsButtonClickedEvent)
    }
}
