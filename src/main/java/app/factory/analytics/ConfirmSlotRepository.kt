package app.factory.analytics

import app.booking.slot.availability.rest.SlotApi
import app.booking.slot.dto.BookSlotConfirmRequestDto
import io.reactivex.Completable

/**
 * Keeps the slot REST client private and declares no other members.
 */
class ConfirmSlotRepository(private val restClient: SlotApi) {

    /**
     * Confirms the changes of the booked slot with the booking's token.
     */
    fun confirmSlot(token: String): Completable = restClient.confirmSlotChange(BookSlotConfirmRequestDto(token))
}
