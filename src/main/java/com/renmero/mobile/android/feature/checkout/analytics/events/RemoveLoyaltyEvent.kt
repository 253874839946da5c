/*
 * Reports loyalty removal as a Firebase remove_loyalty event. The bundle gets only the fields that
 * are non-null, so missing values are left out rather than sent as empty entries.
 */
package com.renmero.mobile.android.feature.checkout.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

data class RemoveLoyaltyEvent(
    val transactionId: String?,
    val loyaltyAmount: Double?,
    val groupId: String?,
) : Event(), FirebaseReportable {
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        // Starts from an empty bundle. For example, transactionId "T1" with loyaltyAmount and
        // groupId both null gives a bundle holding only osp_transaction_id. If all three are null,
        // the event is sent with no parameters.
        val bundle = bundleOf()
        transactionId?.let { bundle.putString("osp_transaction_id", it) }
        loyaltyAmount?.let { bundle.putDouble("loyalty_amount", it) }
        groupId?.let { bundle.putString("group_id", it) }
        return FirebaseAnalyticsEvent(bundle, "remove_loyalty")
    }
}
