package p.a.a.a.a.d.c.wallet.interactor

import app.checkout.wallet.AddPaymentRepository

internal class PaymentWidgetInteractor(
        private val paymentWidgetRepository: AddPaymentRepository
) {

}
