/*
 * Gson-serialisable shape of a loyalty redemption page component, with its fields nested under the
 * applicableLoyaltyPageComponentEvent key. The wrapper's data is non-null with no default, so it
 * must always be supplied.
 */
package com.renmero.mobile.android.analytics.reporters.webanalytics.dto.pagecomponents

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.OrderReference
import org.joda.time.DateTime

data class RedeemLoyaltyPageComponentDto(
    @SerializedName("applicableLoyaltyPageComponentEvent")
    var data: Data
) {
    /**
     * loyaltyInMoney and timeStamp differ from their keys, so the output uses loyaltyMoney and
     * timestamp.
     */
    data class Data(
        @SerializedName("orderId")
        var orderId: OrderReference? = null,
        @SerializedName("loyaltyMoney")
        var loyaltyInMoney: String? = null,
        @SerializedName("loyaltyCurrency")
        var loyaltyCurrency: String? = null,
        @SerializedName("loyaltyUnits")
        var loyaltyUnits: Int? = null,
        @SerializedName("canRedeemLoyalty")
        var canRedeemLoyalty: Boolean? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("pageViewId")
        var pageViewId: String? = null,
        @SerializedName("timestamp")
        var timeStamp: DateTime? = null
    )
}
