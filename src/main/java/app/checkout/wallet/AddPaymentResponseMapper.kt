/*
 * Rx Function that turns a card form location DTO into the domain CardFormLocation, using the
 * mapper held by the repository.
 */
package app.checkout.wallet

import p.a.a.a.a.d.c.wallet.cardform.dto.CardFormLocation
import p.a.a.a.a.d.c.wallet.payment.dto.CardFormLocationDto
import io.reactivex.functions.Function

internal class AddPaymentResponseMapper(private val repository: AddPaymentRepository) :
    Function<CardFormLocationDto, CardFormLocation> {
    override fun apply(cardFormLocationDto: CardFormLocationDto): CardFormLocation =
        repository.cardFormLocationMapper.mapToDomainModel(cardFormLocationDto)
}
