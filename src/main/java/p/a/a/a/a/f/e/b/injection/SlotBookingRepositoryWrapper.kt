/*
 * Wraps a booking slot source in one read-only property, with no logic of its own.
 */
package p.a.a.a.a.f.e.b.injection

import app.booking.slot.availability.BookingSlotSource

class SlotBookingRepositoryWrapper(val slotBookingRepository: BookingSlotSource)
