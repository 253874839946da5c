/*
 * Reports page views of the pharmacy form to analytics. Each reportPageView call packs the
 * product, order, delivery date, customer, a success flag and the optional error fields into a
 * ReportPageViewAction, together with the reporter itself. It then hands that action to
 * PageViewEventReporterHelper through setReporter. reportFormSaved and reportFormCompleted are
 * shorthands for successful views that only set extra. ErrorReason reduces each failure kind to a
 * single description string.
 */
package com.renmero.mobile.android.feature.pharmacyform.domain.analtyics

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.feature.pharmacyform.ui.compose.WebViewError
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

import org.joda.time.DateTime

class PharmacyPageViewReporter(
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    val pharmacyAnalyticsMapper: PharmacyAnalyticsEventMapper
) {

    fun reportPageView(
        productId: String,
        orderReference: OrderReference,
        deliveryDate: DateTime,
        customerId: String,
        isSuccessful: Boolean,
        errorReason: ErrorReason?,
        resourceLoadingError: Boolean?,
        errorCode: Int?,
        extra: String?
    ) {
        pageViewEventReporterHelper.setReporter(
            ReportPageViewAction(
                this,
                orderReference,
                productId,
                deliveryDate,
                customerId,
                isSuccessful,
                errorReason,
                resourceLoadingError,
                errorCode,
                extra
            )
        )
    }
    /**
     * Successful view with every error field null and extra set to "form_saved";
     * reportFormCompleted differs only in "form_completed".
     */
    fun reportFormSaved(productId: String, orderReference: OrderReference, deliveryDate: DateTime, customerId: String) =
        reportPageView(productId, orderReference, deliveryDate, customerId, true, null, null, null, "form_saved")

    fun reportFormCompleted(productId: String, orderReference: OrderReference, deliveryDate: DateTime, customerId: String) =
        reportPageView(productId, orderReference, deliveryDate, customerId, true, null, null, null, "form_completed")

    sealed class ErrorReason(val description: String) {
        // For webViewVersion "96.0", description becomes "web_view_not_supported-96.0".
        data class WebViewNotSupported(val webViewVersion: String) : ErrorReason("web_view_not_supported-$webViewVersion")
        // Uses the load error's errorDescription, or "broken_connection" when that is null.
        data class BrokenConnection(val error: WebViewError.LoadError) : ErrorReason(error.errorDescription ?: "broken_connection")
        // A null message yields an empty description.
        data class IframeMessageReason(val message: String?) : ErrorReason(message ?: "")
    }
}
