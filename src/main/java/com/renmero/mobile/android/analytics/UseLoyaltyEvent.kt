/*
 * Builds a Firebase "use_loyalty" event whose bundle carries only the parameters that are present.
 */
package com.renmero.mobile.android.analytics

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

class UseLoyaltyEvent(
    private val transactionId: String?,
    private val loyaltyAmount: Double?,
    private val groupId: String?
) : Event(), FirebaseReportable {
    override fun buildEvent(services: FirebaseReporterServicesImpl) =
        FirebaseAnalyticsEvent(
            bundleOf().apply {
                // Null values are skipped rather than stored, so with only a transaction ID the
                // bundle holds a single key, osp_transaction_id; with all three null it is empty.
                transactionId?.let { putString("osp_transaction_id", it) }
                loyaltyAmount?.let { putDouble("loyalty_amount", it) }
                groupId?.let { putString("group_id", it) }
            }, "use_loyalty"
        )
}
