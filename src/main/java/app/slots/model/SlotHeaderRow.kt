/*
 * Pairs a day section string with a list of date strings.
 */
package app.slots.model

data class SlotHeaderRow(val daySection: String, val dates: List<String>)
