/*
 * Pairs a string resource ID for a title with its slots.
 */
package app.slots.model

import androidx.annotation.StringRes

data class SlotDaySection(@StringRes val titleRes: Int, val slots: List<Slot>)
