/*
 * Describes the redeem-loyalty page component shown for an order and turns it into a web analytics
 * JSON payload through the reporter services.
 */
package com.renmero.mobile.android.analytics

import com.renmero.mobile.android.analytics.reporters.webanalytics.dto.pagecomponents.RedeemLoyaltyPageComponentDto
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import java.util.Locale
import java.util.UUID
import org.joda.money.Money

data class RedeemLoyaltyPageComponentEvent(
    val pageViewId: UUID,
    val orderReference: OrderReference,
    val canRedeemLoyalty: Boolean,
    val loyaltyInUnits: Int,
    val loyaltyInMoney: Money
) : Event(), WebReportable {
    /**
     * Money is split into a plain decimal string and its currency code, e.g. EUR 12.50 gives
     * "12.50" and "EUR"; toPlainString avoids exponent notation. The time comes from common event
     * data when the payload is built, not when the event was created.
     */
    override fun buildPayload(services: WebReporterServices) = services.toJson2(
        RedeemLoyaltyPageComponentDto(
            RedeemLoyaltyPageComponentDto.Data(
                orderReference = orderReference,
                loyaltyInMoney = loyaltyInMoney.amount.toPlainString(),
                currency = loyaltyInMoney.currencyUnit.code,
                pageComponentEventId = eventIdText,
                loyaltyInUnits = loyaltyInUnits,
                canUseLoyalty = canRedeemLoyalty,
                pageViewId = pageViewId.toString().lowercase(Locale.US),
                time = services.getCommonEventData().time
            )
        )
    )
}
