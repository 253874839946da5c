/*
 * Carries a page view id plus an optional order reference, basket value and basket quantity.
 */
package app.analytics.events2

import com.renmero.mobile.android.common.reference.OrderReference
import java.util.UUID
import org.joda.money.Money

data class CurrentOrderEvent(
    val pageViewId: UUID,
    val orderReference: OrderReference?,
    val basketValue: Money?,
    val totalBasketQuantity: Int?,
)
