/*
 * Maps each warning type to its title and description string resources, so a WarnerMessage can be
 * shown as readable text.
 */
package app.cutoff

import android.content.res.Resources
import app.cutoff.WarnerMessage.WarnerType
import com.morrisons.atm.mobile.android.R

class WarnerTextProvider(private val resources: Resources) {

    /**
     * Used as an expression, the when must cover all three sealed subtypes, so it needs no else
     * branch and a new type must be added here before this compiles.
     */
    fun getTitle(warnerType: WarnerType) = when (warnerType) {
        is WarnerType.SlotExpired -> {
            resources.getString(R.string.alert_your_delivery_slot_expire_title)
        }
        is WarnerType.OrderEditingExpired -> {
            resources.getString(R.string.alert_generic_editing_order_expire_title)
        }
        is WarnerType.SlotExpiry -> {
            resources.getString(R.string.alert_expiry_slot_title)
        }
    }

    /**
     * Mirrors getTitle, using the matching description strings.
     */
    fun getDescription(warnerType: WarnerType) = when (warnerType) {
        is WarnerType.SlotExpired -> {
            resources.getString(R.string.alert_your_delivery_slot_expire_description)
        }
        is WarnerType.OrderEditingExpired -> {
            resources.getString(R.string.alert_generic_editing_order_expire_description)
        }
        is WarnerType.SlotExpiry -> {
            resources.getString(R.string.alert_expiry_slot_description)
        }
    }
}
