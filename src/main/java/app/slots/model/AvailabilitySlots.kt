/*
 * Pairs a list of slots with a footer message that may be null.
 */
package app.slots.model

data class AvailabilitySlots(val slots: List<Slot>, val footerMessage: String?)
