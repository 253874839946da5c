/*
 * Turns one questionnaire outcome into a PageEvent. The constructor fixes the order, product,
 * delivery date, customer and result, and toEvent adds the page view id. Because the class is a
 * function of Any, it can be stored wherever a one-argument callback is expected.
 */
package com.renmero.mobile.android.feature.pharmacyform.domain.analtyics

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.events.PageEvent
import java.util.UUID
import org.joda.time.DateTime

/**
 * The page-view reporter the pharmacy form sets: for the page view id it is called with, it builds
 * the form's page event for the product, with the error's reason when the form failed.
 */
class ReportPageViewAction(
    private val reporter: PharmacyPageViewReporter,
    private val orderReference: OrderReference,
    private val productId: String,
    private val deliveryDate: DateTime,
    private val customerId: String,
    private val isSuccessful: Boolean,
    private val errorReason: PharmacyPageViewReporter.ErrorReason?,
    private val resourceLoadingError: Boolean?,
    private val errorCode: Int?,
    private val extra: String?,
) : (Any) -> Unit {

    /**
     * listOfNotNull drops the optional attributes that are null. A successful form with no error
     * data yields five attributes, and an errorCode of 7 adds a sixth with the value "7".
     */
    fun toEvent(pageViewId: UUID): PageEvent = PageEvent(
        pageViewId = pageViewId,
        type = PageEvent.Type("PHARMACY_QUESTIONNAIRE", "Pharmacy questionnaire of a product"),
        attributes = listOfNotNull(
            PageEvent.PageAttribute("orderId", orderReference.value),
            PageEvent.PageAttribute("productId", productId),
            PageEvent.PageAttribute("deliveryDate", deliveryDate.toString()),
            PageEvent.PageAttribute("customerId", customerId),
            PageEvent.PageAttribute("isSuccessful", isSuccessful.toString()),
            errorReason?.let { PageEvent.PageAttribute("errorReason", it.description) },
            resourceLoadingError?.let { PageEvent.PageAttribute("resourceLoadingError", it.toString()) },
            errorCode?.let { PageEvent.PageAttribute("errorCode", it.toString()) },
            extra?.let { PageEvent.PageAttribute("extra", it) },
        ),
    )

    override fun invoke(pageViewId: Any) {
        // The argument must be a UUID; any other type throws ClassCastException.
        toEvent(pageViewId as UUID)
    }
}
