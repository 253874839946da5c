/*
 * Epoxy row that carries a Slot through SlotProvider but binds nothing, so its layout shows no
 * slot data.
 */
package app.booking.slots.ui

import android.view.View
import app.slots.model.Slot
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

internal abstract class PlaceholderSlotItem : EpoxyModelWithHolder<PlaceholderSlotItem.PlaceholderViewHolder>(), SlotProvider, SlotRow {

    /**
     * Must be set before the model is used, although bind never reads it.
     */
    override lateinit var slot: Slot

    override fun bind(holder: PlaceholderSlotItem.PlaceholderViewHolder) {
    }

    internal class PlaceholderViewHolder : EpoxyHolder() {

        override fun bindView(itemView: View) {
        }

    }
}
