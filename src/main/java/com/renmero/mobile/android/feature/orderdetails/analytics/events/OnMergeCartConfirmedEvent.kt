/*
 * Turns a confirmed merge of the active cart into an edited order into a Firebase analytics event,
 * carrying both order references.
 */
package com.renmero.mobile.android.feature.orderdetails.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

data class OnMergeCartConfirmedEvent(
    val activeCartCheckoutCorrelationId: OrderReference,
    val editedOrderId: OrderReference,
) : Event(), FirebaseReportable {

    /**
     * Builds a "merge_cart" event whose bundle marks the type as "edit-merge", puts the edited
     * order's value under the transaction id key and the active cart's checkout correlation value
     * under the previous transaction key.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        return FirebaseAnalyticsEvent(
            bundleOf(
                "type" to "edit-merge",
                "osp_transaction_id" to editedOrderId.value,
                "previous_transaction_id" to activeCartCheckoutCorrelationId.value,
            ),
            "merge_cart",
        )
    }
}
