package p.a.a.a.a.d.c.wallet.interactor

import app.checkout.wallet.AddPaymentRepository

class PaymentWidgetInteractor(
        private val paymentWidgetRepository: AddPaymentRepository
) {

}
