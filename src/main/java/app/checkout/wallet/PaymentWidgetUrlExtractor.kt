package app.checkout.wallet

import io.reactivex.functions.Function

object PaymentWidgetUrlExtractor : Function<PaymentWidgetResponseDto, String?> {
    /**
     * Passes a null redirect URL through unchanged, whereas AddPaymentRepository turns it into an
     * empty string.
     */
    override fun apply(response: PaymentWidgetResponseDto): String? = response.redirectUrl
}
