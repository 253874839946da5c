/*
 * Carries a required page view id and an optional wallet item id.
 */
package app.analytics.events2

import java.util.UUID

data class PlaceOrderEvent(
    val pageViewId: UUID,
    val walletItemId: String?,
)
