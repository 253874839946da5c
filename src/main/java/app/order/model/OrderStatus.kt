/*
 * Maps a server status string to an order status, and each status carries a drawable for its icon.
 */
package app.order.model

import com.morrisons.atm.mobile.android.R

enum class OrderStatus(val iconResId: Int) {
    PICKING(R.drawable.orders_pending),
    FUTURE(R.drawable.orders_placed),
    NO_STATUS(R.drawable.orders_placed),
    DELIVERED(R.drawable.orders),
    CANCELLED(R.drawable.orders_cancelled),
    SCRATCHED(R.drawable.orders_cancelled);

    companion object {

        @JvmStatic
        fun fromStatusCode(status: String?): OrderStatus = when {
            // Matches are exact and case-sensitive: only null gives NO_STATUS, and any other
            // unlisted string, such as "picked", falls through to FUTURE.
            status == null -> NO_STATUS
            status == "PICKED" -> PICKING
            status == "DELIVERED" -> DELIVERED
            status == "SCRATCHED" -> SCRATCHED
            status == "CANCELLED" -> CANCELLED
            // Both cancellation codes map to CANCELLED.
            status == "CANCELLED_ON_ROUTE" -> CANCELLED
            else -> FUTURE
        }
    }
}
