/*
 * Marker type with no members, implemented by the slot list row models.
 */
package app.booking.slots.ui

interface SlotRow
