package p.a.a.a.a.d.c.wallet.payment.mapping

import p.a.a.a.a.d.c.wallet.cardform.dto.CardFormLocation
import p.a.a.a.a.d.c.wallet.payment.dto.CardFormLocationDto

class PaymentProviderDtoMapper {

    /** The card form's location and the prefix of its return pages; missing ones are empty. */
    fun mapToDomainModel(dto: CardFormLocationDto): CardFormLocation =
        CardFormLocation(url = dto.location.orEmpty(), redirectUrl = dto.redirectUrl.orEmpty())
}
