/*
 * Reports promotion code removal as a Firebase remove_promotion_code event. The transaction, group
 * and voucher ids are each added to the bundle only when non-null.
 */
package com.renmero.mobile.android.feature.checkout.analytics.events

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

data class RemovePromotionCodeEvent(
    val transactionId: String?,
    val groupId: String?,
    val voucherId: String?,
) : Event(), FirebaseReportable {
    override fun buildEvent(services: FirebaseReporterServicesImpl): FirebaseAnalyticsEvent {
        val bundle = bundleOf()
        transactionId?.let { bundle.putString("osp_transaction_id", it) }
        groupId?.let { bundle.putString("group_id", it) }
        // The voucher id goes under the plain key id. If all three fields are null, the event is
        // sent with an empty bundle.
        voucherId?.let { bundle.putString("id", it) }
        return FirebaseAnalyticsEvent(bundle, "remove_promotion_code")
    }
}
