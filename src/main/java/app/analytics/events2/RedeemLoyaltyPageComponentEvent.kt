/*
 * Page view id, order reference and redeem flag, with loyalty given both as Int units and as
 * Money.
 */
package app.analytics.events2

import com.renmero.mobile.android.common.reference.OrderReference
import java.util.UUID
import org.joda.money.Money

data class RedeemLoyaltyPageComponentEvent(
    val pageViewId: UUID,
    val orderReference: OrderReference,
    val canRedeemLoyalty: Boolean,
    val loyaltyInUnits: Int,
    val loyaltyInMoney: Money,
)
