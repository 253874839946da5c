/*
 * Describes a use_promotion_code analytics event and builds it as a Firebase event whose bundle
 * holds only the identifiers that are present.
 */
package com.renmero.mobile.android.feature.voucher.analytics

import androidx.core.os.bundleOf
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsEvent
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReportable
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseReporterServicesImpl

internal data class UsePromotionCodeEvent(
    private val transactionId: String?,
    private val groupId: String?,
    private val voucherId: String?,
) : Event(), FirebaseReportable {
    /**
     * The bundle starts empty and each non-null id is added under its own key, so a null id leaves
     * its key out rather than storing null.
     */
    override fun buildEvent(services: FirebaseReporterServicesImpl) =
        FirebaseAnalyticsEvent(
            bundleOf().apply {
                // For example, a transactionId with null groupId and voucherId yields a bundle
                // holding only osp_transaction_id.
                transactionId?.let { putString("osp_transaction_id", it) }
                groupId?.let { putString("group_id", it) }
                // The voucher id goes under the plain key "id".
                voucherId?.let { putString("id", it) }
            },
            eventName = "use_promotion_code",
        )
}
