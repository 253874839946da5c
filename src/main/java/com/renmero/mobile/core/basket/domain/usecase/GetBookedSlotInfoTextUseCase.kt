/*
 * Contract that turns an optional fulfillment into booked slot text, or null.
 */
package com.renmero.mobile.core.basket.domain.usecase

import com.renmero.mobile.core.basket.domain.model.Fulfillment

interface GetBookedSlotInfoTextUseCase {

    fun getSlotInfoText(fulfillment: Fulfillment?): CharSequence?
}
