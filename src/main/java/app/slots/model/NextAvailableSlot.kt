/*
 * Pairs a nested slot with the delivery address it applies to.
 */
package app.slots.model

import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.common.reference.SlotReference

import org.joda.time.DateTime

import org.joda.money.Money

data class NextAvailableSlot(
    val slot: Slot,
    val address: DeliveryAddress
) {
    /**
     * Every field here is a var, so a held instance can change after it is built.
     */
    data class Slot(
        var slotReference: SlotReference,
        var startDate: DateTime,
        var endDate: DateTime,
        var minimumOrder: Money,
        var price: Money
    )
}
