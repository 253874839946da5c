package app.factory.analytics

import app.booking.slot.availability.rest.SlotApi

/**
 * Keeps the slot REST client private and declares no other members.
 */
class ConfirmSlotRepository(private val restClient: SlotApi)
