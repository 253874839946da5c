package com.renmero.mobile.android.lib.payment.mapper

import com.renmero.mobile.android.lib.payment.dto.CardFormLocationDto
import com.renmero.mobile.android.lib.payment.model.CardFormLocation

class CardFormLocationMapper {

    /**
     * The card form's address is the response's location; the redirect address is kept as is.
     */
    fun toCardFormLocation(dto: CardFormLocationDto): CardFormLocation =
        CardFormLocation(url = dto.location, redirectUrl = dto.redirectUrl)
}
