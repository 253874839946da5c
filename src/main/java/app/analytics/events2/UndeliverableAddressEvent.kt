/*
 * Pairs a nullable page-view UUID with an address string; equality compares both.
 */
package app.analytics.events2

import java.util.UUID

data class UndeliverableAddressEvent(
    val pageViewId: UUID?,
    val address: String
) {

}
