package p.a.a.a.a.d.c.wallet.interactor

import app.checkout.wallet.AddPaymentRepository
import app.checkout.wallet.AddPaymentResponseMapper
import io.reactivex.Single
import p.a.a.a.a.d.c.wallet.cardform.dto.CardFormLocation

class PaymentWidgetInteractor(
        private val paymentWidgetRepository: AddPaymentRepository
) {

    /** Where the psp's card form is and the prefix of the pages it returns to. */
    operator fun invoke(psp: String): Single<CardFormLocation> =
        paymentWidgetRepository.restClient.getCardFormLocation(psp).map(AddPaymentResponseMapper(paymentWidgetRepository))
}
