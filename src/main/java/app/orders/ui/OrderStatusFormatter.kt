package app.orders.ui

import android.content.res.Resources
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.order.model.PlacedOrder
import app.prefs.MoneyFormatter
import app.ui.RelativeDateFormatter
import com.morrisons.atm.mobile.android.R

/**
 * Messages for describing the status of an order.
 */
class OrderStatusFormatter(
    val resources: Resources,
    private val features: FeatureChecker,
    val moneyPresentationFormatter: MoneyFormatter,
    val dateAndTimePresentationFormatter: RelativeDateFormatter
) {
    /**
     * Describes the status of a [placedOrder]. The first element of the resulting [Pair] is the
     * status text, and the second element is a content description for accessibility.
     */
    fun describeOrderStatus(placedOrder: PlacedOrder): Pair<String, String> {
        // The failed-payment text replaces the order's own statusText only while the flag is on.
        // Otherwise statusText is shown unchanged.
        return if (isCheckoutBlockedByFailedPayment() && placedOrder.hasFailedPayment) {
            val status = resources.getString(R.string.order_card_status_failed)
            // Both branches fill the same accessibility template with the status text shown, so
            // the two Pair values always match.
            Pair(
                status,
                resources.getString(R.string.accessibility_content_description_order_status, status)
            )
        } else {
            Pair(
                placedOrder.statusText,
                resources.getString(
                    R.string.accessibility_content_description_order_status,
                    placedOrder.statusText
                )
            )
        }
    }

    /**
     * The flag is read on every call, so a flag change applies to the next description.
     */
    fun isCheckoutBlockedByFailedPayment(): Boolean =
        features.areFeaturesEnabled(FeatureFlag.FAILED_PAYMENTS_PREVENT_CHECKOUT)
}
