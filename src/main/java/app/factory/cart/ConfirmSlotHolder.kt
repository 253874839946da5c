/*
 * Passes slot confirmation to ConfirmSlotRepository and returns its Completable unchanged for the
 * caller to subscribe to.
 */
package app.factory.cart

import app.factory.analytics.ConfirmSlotRepository
import io.reactivex.Completable

class ConfirmSlotHolder(val confirmSlotRepository: ConfirmSlotRepository) {

    fun confirmSlot(token: String): Completable = confirmSlotRepository.confirmSlot(token)
}
