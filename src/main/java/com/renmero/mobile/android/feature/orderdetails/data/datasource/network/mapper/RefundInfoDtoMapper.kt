/*
 * Converts the generated V2 refund info DTO into the domain RefundInfo, translating the
 * availability status string into the app's enum while copying the cutoff date and request link
 * unchanged.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

import com.renmero.mobile.android.generated.dto.RefundAvailabilityDtoV2
import com.renmero.mobile.android.generated.dto.RefundInfoDtoV2
import com.renmero.mobile.android.lib.order.domain.model.RefundAvailability
import com.renmero.mobile.android.lib.order.domain.model.RefundAvailability.AvailabilityStatus
import com.renmero.mobile.android.lib.order.domain.model.RefundInfo

class RefundInfoDtoMapper() {

    // No refund info gives none; a status the app does not know reads as not applicable.
    fun map(dto: RefundInfoDtoV2?): RefundInfo? = dto?.refundAvailability?.let {
        // A DTO that is present but lacks refundAvailability also yields null, because the let
        // never runs.
        RefundInfo(
            RefundAvailability(
                availabilityStatus = when (it.availabilityStatus) {
                    // The string is compared with each generated enum constant's name, so the
                    // match is exact: "REFUND_AVAILABLE" gives AVAILABLE, while "refund_available"
                    // falls to the else branch.
                    RefundAvailabilityDtoV2.AvailabilityStatus.REFUND_AVAILABLE.name -> AvailabilityStatus.AVAILABLE
                    RefundAvailabilityDtoV2.AvailabilityStatus.REFUND_NOT_YET_AVAILABLE.name -> AvailabilityStatus.NOT_AVAILABLE_YET
                    RefundAvailabilityDtoV2.AvailabilityStatus.REFUND_NOT_AVAILABLE_ANYMORE.name -> AvailabilityStatus.NOT_AVAILABLE_TOO_LATE
                    RefundAvailabilityDtoV2.AvailabilityStatus.NO_PRODUCTS_ELIGIBLE_FOR_REFUND.name -> AvailabilityStatus.NOT_AVAILABLE
                    RefundAvailabilityDtoV2.AvailabilityStatus.REFUND_UNAVAILABLE_DUE_TO_OTHER_REASONS.name -> AvailabilityStatus.TEMPORARILY_UNAVAILABLE
                    else -> AvailabilityStatus.NOT_APPLICABLE
                },
                date = it.refundCutoffDateTime,
                refundRequestLink = it.refundRequestLink,
            )
        )
    }
}
